/*
 * loadWarnings asks for a city's warnings by id and coordinates and, on success, puts the result
 * in the LiveData that warningLiveData returns; a failure keeps the last value.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.WeatherWarningBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi

/** The weather warnings of a city (WeatherWarningActivity). */
class WeatherWarningViewModel : BaseViewModel<BaseRepository<*>>() {
    private val warnings = MutableLiveData<WeatherWarningBean?>()

    /**
     * Hands out the mutable LiveData itself.
     */
    fun warningLiveData() = warnings

    fun loadWarnings(cityId: String, lon: String, lat: String) {
        launch({
            execute { getApi().getWeatherWarning(map { put("cityId", cityId); put("lon", lon); put("lat", lat) }) }
        }, {
            if (it is Result.Success) warnings.value = it.data
        })
    }
}
