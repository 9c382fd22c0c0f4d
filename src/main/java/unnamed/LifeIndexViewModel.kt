/*
 * Loads life index details for a location and publishes them through LiveData. loadLifeIndexDetail
 * packs the city id, coordinates and index type into a parameter map and runs the request through
 * launch and execute. On a Result.Success it sets lifeIndexDetail; any other result leaves the
 * LiveData unchanged.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.LifeIndexDetailBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi

/**
 * 生活指数ViewModel
 */
class LifeIndexViewModel : BaseViewModel<BaseRepository<*>>() {

    // Primary data model to provide UI state to the view
    val lifeIndexDetail = MutableLiveData<LifeIndexDetailBean?>()

    /**
     * 获取生活指数详情
     */
    fun loadLifeIndexDetail(cityId: String,lon:String,lat:String,lifeIndexType: String) {
        launch(block = {
            val host = HashMap<String, String>().apply {
                put("cityId", cityId)
                put("lon", lon)
                put("lat", lat)
                put("lifeIndexType", lifeIndexType)
            }
            execute { getApi().lifeIndexDetail(host) }
        }, success = {
            when (it) {
                is Result.Success<LifeIndexDetailBean> -> {
                    // MutableLiveData.value may only be set on the main thread, so this success
                    // callback must run there.
                    lifeIndexDetail.value = it.data
                }
                else -> {}
            }
        })
    }
}
