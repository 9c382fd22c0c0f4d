package unnamed

import com.jallenia.base.base.BaseDao
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.data.model.Sign

/**
 * The calendar's local data: the Wong-Tai-Sin lots of the lot database.
 */
class CalendarRepository : BaseRepository<BaseDao>() {

    /** The lot of number id (1-100). */
    suspend fun getSigns(id: Int): List<Sign> = SignHelper.querySignsById(id)
}
