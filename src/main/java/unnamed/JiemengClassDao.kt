/*
 * Loads the classes of one group from jiemeng_class, ordered by id.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Query
import com.jallenia.base.data.model.JiemengClass

@Dao
interface JiemengClassDao {
    @Query("SELECT * FROM jiemeng_class WHERE group_id = :groupId ORDER BY id")
    suspend fun getByGroupId(groupId: Int): List<JiemengClass>
}
