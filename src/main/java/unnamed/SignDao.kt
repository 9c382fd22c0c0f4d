package unnamed

import androidx.room.Dao
import androidx.room.Query
import com.jallenia.base.data.model.Sign

/**
 * An id with no row gives an empty list, and several rows with the same id all come back.
 */
@Dao
interface SignDao {
    /** The lot of number id. */
    @Query("SELECT * FROM huangdaxian WHERE id = :id")
    suspend fun querySigns(id: Int): List<Sign>
}
