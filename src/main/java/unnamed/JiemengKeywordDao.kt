/*
 * Queries jiemeng_keyword by id, class, group, type or a substring of the keyword, and orders each
 * list by id.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Query
import com.jallenia.base.data.model.JiemengKeyword

@Dao
interface JiemengKeywordDao {
    @Query("SELECT * FROM jiemeng_keyword WHERE id = :id")
    suspend fun findById(id: Int): JiemengKeyword

    @Query("SELECT * FROM jiemeng_keyword WHERE class_id = :classId ORDER BY id")
    suspend fun getByClassId(classId: Int): List<JiemengKeyword>

    /**
     * SQLite treats a negative limit as no limit, so -1 returns every matching row; 0 returns
     * none.
     */
    @Query("SELECT * FROM jiemeng_keyword WHERE group_id = :groupId ORDER BY id LIMIT :limit")
    suspend fun getByGroupId(groupId: Int, limit: Int): List<JiemengKeyword>

    @Query("SELECT * FROM jiemeng_keyword WHERE type = :type ORDER BY id LIMIT :limit")
    suspend fun getByType(type: Int, limit: Int): List<JiemengKeyword>

    /** Keywords containing [keyword]; the caller gives no wildcards, the query adds them. */
    @Query("SELECT * FROM jiemeng_keyword WHERE keyword LIKE '%' || :keyword || '%' ORDER BY id LIMIT :limit")
    suspend fun search(keyword: String, limit: Int): List<JiemengKeyword>
}
