/*
 * Wraps the smart-lot table of the app database in suspend functions, each running its DAO call on
 * the IO dispatcher so callers need not leave the main thread themselves. The database is obtained
 * lazily on first use. Records can be looked up by id, listed, inserted from a sign with a
 * formatted title, or have their ad status changed.
 */
package unnamed

import com.jallenia.base.data.model.Sign
import com.jallenia.base.util.Utils
import com.jallenia.calendar.data.db.daobase.AppDatabase
import com.jallenia.calendar.util.ChineseNumberUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object LocalRepository {
    private val db by lazy { AppDatabase.getInstance(Utils.getApp()) }

    //查询一条
    suspend fun queryItem(id: Long): SmartLotEntity? {
        return withContext(Dispatchers.IO) {
            db.smartLotDao().findById(id)
        }
    }

    //更新记录
    suspend fun updateSmartLotRecord(id: Long, adStatus: Boolean) {
        withContext(Dispatchers.IO) {
            val database = db
            val smartLotDao = database.smartLotDao()
            val record = smartLotDao.findById(id)
            // An unknown id is ignored silently, and no record is created.
            if (record != null){
                record.isAdStatus = adStatus
                smartLotDao.update(record)
            }
        }
    }

    //获取所有记录
    suspend fun getSmartLotRecord(): List<SmartLotEntity> {
        return withContext(Dispatchers.IO) {
            db.smartLotDao().query()
        }
    }

    //插入一条记录
    suspend fun insertSmartLotRecord(type: Int, signItem: Sign): Long {
        val insertId = withContext(Dispatchers.IO) {
            val database = db
            val smartLotDao = database.smartLotDao()
            val record = SmartLotEntity(type,
                "【第${ChineseNumberUtil.format(signItem.id)}签】",
                signItem.jixiong?:"")
            smartLotDao.insert(record)
        }
        return insertId
    }


}
