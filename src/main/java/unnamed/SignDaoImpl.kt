/*
 * Runs the lot query for one id through Room and turns each row into a Sign, matching columns by
 * name. The statement comes from Room's pool and is bound to the id. Both the statement and the
 * cursor are released once the query has run.
 */
package unnamed

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import com.jallenia.base.data.model.Sign
import java.util.concurrent.Callable

/**
 * SignDao as Room generates it, under the name SignDataBase_Impl (first commit, hand-written) calls:
 * new SignDaoImpl(db) and SignDaoImpl.getInstance() for the DAO's required type converters (none).
 */
class SignDaoImpl(private val db: RoomDatabase) : SignDao {

    override suspend fun querySigns(id: Int): List<Sign> {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM huangdaxian WHERE id = ?", 1)
        statement.bindLong(1, id.toLong())
        return CoroutinesRoom.execute(db, false, null, Callable {
            val cursor = query(db, statement, false, null)
            try {
                // Column indexes are looked up once per query; a missing column throws before any
                // row is read.
                val columns = listOf("id", "num", "biaoti", "jixiong", "qianshi", "qianshi_zhu", "jieqianshi",
                    "xianji", "shiyi", "jieshuo_biaoti", "jieshuo").map { getColumnIndexOrThrow(cursor, it) }
                // Reads column i of the list above as text, or null when the cell is null; for
                // example, text(2) reads biaoti.
                val text = { i: Int -> if (cursor.isNull(columns[i])) null else cursor.getString(columns[i]) }
                val list = ArrayList<Sign>(cursor.count)
                while (cursor.moveToNext()) {
                    // num keeps a null cell as null, while id is read directly.
                    list.add(Sign(cursor.getInt(columns[0]),
                        if (cursor.isNull(columns[1])) null else cursor.getInt(columns[1]),
                        text(2), text(3), text(4), text(5), text(6), text(7), text(8), text(9), text(10)))
                }
                list
            } finally {
                cursor.close()
                statement.release()
            }
        })
    }

    companion object {
        @JvmStatic
        fun getInstance(): List<Class<*>> = emptyList()
    }
}
