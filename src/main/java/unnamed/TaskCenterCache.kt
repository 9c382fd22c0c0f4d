package unnamed

import com.google.gson.Gson
import com.jallenia.base.data.bean.TaskCenterData
import com.jallenia.base.util.CacheUtil

/** The point task centre as last stored (JSON under the key taskCenterData); kept in memory once read. */
object TaskCenterCache {
    private var data: TaskCenterData? = null

    fun taskCenterData(): TaskCenterData? {
        // Storage is read only while nothing is cached. A missing entry leaves null, and storage
        // is read again on the next call.
        if (data == null) {
            data = CacheUtil.getSharedPreferences("taskCenterData")?.let { Gson().fromJson(it, TaskCenterData::class.java) }
        }
        return data
    }
}
