package unnamed

import com.jallenia.base.base.BaseDao
import com.jallenia.base.base.BaseRepository

/** The almanac screens' repository: their data is worked out from the lunar calendar or asked of the server. */
class AlmanacRepository : BaseRepository<BaseDao>()
