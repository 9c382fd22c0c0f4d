/*
 * Loads Sign records for an id through a lazily opened database and its DAO.
 */
package unnamed

import com.jallenia.base.data.model.Sign
import com.jallenia.base.util.Utils
import com.jallenia.calendar.ui.almanac.db.database.SignDataBase

object SignHelper {

    /**
     * The database is opened on the first query and reused afterwards.
     */
    private val dbInstance by lazy { SignDataBase.getDatabase(Utils.getApp()) }

    private val daoInstance by lazy { dbInstance?.getSignDao() }

    suspend fun querySignsById(id: Int): MutableList<Sign> {
        return daoInstance?.querySigns(id) as MutableList<Sign>
    }
}
