package unnamed

import com.jallenia.base.base.BaseDao
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.data.model.JiemengClass
import com.jallenia.base.data.model.JiemengGroup
import com.jallenia.base.data.model.JiemengKeyword
import com.jallenia.calendar.ui.city.dao.JiemengDataBase

/** The dream dictionary of the asset database database/jiemeng.db (JiemengDataBase). */
class JiemengRepository : BaseRepository<BaseDao>() {

    /**
     * A getter, not a stored value: each call asks JiemengDataBase.getDatabase() again.
     */
    private val db get() = JiemengDataBase.getDatabase()

    /**
     * All groups in id order.
     */
    suspend fun getAllGroups(): MutableList<JiemengGroup> = db.groupDao().getAll()

    suspend fun findGroup(id: Int): JiemengGroup = db.groupDao().findById(id)

    suspend fun getClassesByGroupId(groupId: Int): List<JiemengClass> = db.classDao().getByGroupId(groupId)

    /**
     * Looked up by exact id.
     */
    suspend fun findKeyword(id: Int): JiemengKeyword = db.keywordDao().findById(id)

    /**
     * Every keyword of the class, unbounded.
     */
    suspend fun getKeywordsByClassId(classId: Int): List<JiemengKeyword> = db.keywordDao().getByClassId(classId)

    /** The first [limit] keywords of group [groupId]. */
    suspend fun getKeywordsById(groupId: Int, limit: Int): List<JiemengKeyword> =
        db.keywordDao().getByGroupId(groupId, limit)

    /**
     * At most limit keywords with the given type value, in id order. A negative limit returns them
     * all.
     */
    suspend fun getKeywordsByType(type: Int, limit: Int): List<JiemengKeyword> = db.keywordDao().getByType(type, limit)

    /** At most [limit] keywords containing [keyword]. */
    suspend fun searchKeywords(keyword: String, limit: Int): List<JiemengKeyword> =
        db.keywordDao().search(keyword, limit)

    /** The search screen's results: keywords containing [keyword]. */
    suspend fun getKeywordsByKeyword(keyword: String): List<JiemengKeyword> = db.keywordDao().search(keyword, -1) // LIMIT -1: no limit
}
