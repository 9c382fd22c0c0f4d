/*
 * Reads dream groups from jiemeng_group: every group in id order, or the one row with a given id.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Query
import com.jallenia.base.data.model.JiemengGroup

@Dao
interface JiemengGroupDao {
    @Query("SELECT * FROM jiemeng_group ORDER BY id")
    suspend fun getAll(): MutableList<JiemengGroup>

    @Query("SELECT * FROM jiemeng_group WHERE id = :id")
    suspend fun findById(id: Int): JiemengGroup
}
