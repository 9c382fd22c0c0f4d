package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.WeatherWarningBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute

/** The weather warnings of one city (WeatherWarningActivity). */
class WeatherWarningViewModel : BaseViewModel<BaseRepository<*>>() {
    private val warnings = MutableLiveData<WeatherWarningBean?>()

    fun warningLiveData(): LiveData<WeatherWarningBean?> = warnings

    fun loadWarnings(cityId: String, lon: String, lat: String) {
        launch(
            block = { execute { api.getWeatherWarning(map { put("cityId", cityId); put("lon", lon); put("lat", lat) }) } },
            success = { warnings.value = (it as? Result.Success)?.data }
        )
    }
}
