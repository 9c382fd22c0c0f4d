/*
 * Drives a place-picking screen. The screen hands over its saved cities through setAddressList,
 * then loadChildPlaces posts a place's children, each flagged when already saved. A tapped index
 * either posts that place for the next level or goes to addPlace. savedAddresses flags saved
 * places, forms the full list sent with each add and grows after each successful one. The loading
 * flag lets only one add run at a time.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.MyAddressBean.ItemAddressBean
import com.jallenia.base.data.bean.MyAddressBean.RequestAddressBean
import com.jallenia.base.data.model.Place
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi

/**
 * SecondaryCityActivity: the children of one place; a leaf is added to the saved cities (server addAddressData,
 * handleType 1, then the local store), another place opens the next level.
 */
class SecondaryCityViewModel : BaseViewModel<CityRepository>() {

    private val gson = Gson()

    private var savedAddresses: MutableList<RequestAddressBean> = mutableListOf()

    private val loadingLive = MutableLiveData<Boolean>()
    private val addResultLive = MutableLiveData<Boolean>()
    private val nextLevelLive = MutableLiveData<Place>()
    private val placeListLive = MutableLiveData<List<Place>>()

    private var loading = false

    fun loadingState(): LiveData<Boolean> = loadingLive

    /** true: added; false: already among the saved cities. */
    fun addResult(): LiveData<Boolean> = addResultLive

    fun nextLevelPlace(): LiveData<Place> = nextLevelLive

    fun placeList(): LiveData<List<Place>> = placeListLive

    /** The saved cities, so that their places are drawn selected and refused. */
    fun setAddressList(list: ArrayList<ItemAddressBean>) {
        savedAddresses = list.map { address ->
            RequestAddressBean().also {
                it.areaId = address.areaId
                it.areaName = address.areaName
                it.areaLevel = address.areaLevel
                it.lat = address.lat
                it.lon = address.lon
                it.defaultPush = address.defaultPush
            }
        }.toMutableList()
    }

    fun loadChildPlaces(place: Place) {
        launch({ mRepository.childPlaces(place.id.toString()) }, { places ->
            places.forEach { child -> child.isSelect = savedAddresses.any { it.areaId == child.id } }
            placeListLive.value = places
        })
    }

    fun loadNextLevel(index: Int) {
        // With no list loaded, nothing is posted; an index outside the list throws.
        nextLevelLive.value = placeListLive.value?.get(index) ?: return
    }

    fun addPlace(index: Int) {
        val place = placeListLive.value?.get(index) ?: return
        // This check comes before the loading flag, so a saved place reports false even while
        // another add is running.
        if (place.isSelect) {
            addResultLive.value = false
            return
        }
        if (loading) return
        loading = true
        loadingLive.value = true
        val address = RequestAddressBean().also {
            it.areaId = place.id
            it.areaName = place.name
            // A level of "3" gives 3; a missing or non-numeric level gives 0.
            it.areaLevel = place.level?.toIntOrNull() ?: 0
            it.lat = place.lat
            it.lon = place.lon
            it.defaultPush = 0
        }
        // dataList carries the saved cities plus the new one, while handleData carries only the
        // new one.
        val dataList = gson.toJson(savedAddresses + address)
        launch({
            execute {
                getApi().addAddressData(
                    hashMapOf("dataList" to dataList, "handleType" to "1", "handleData" to gson.toJson(listOf(address)))
                )
            }
        }, {
            loading = false
            loadingLive.value = false
            // Only a success appends the address and posts true; any other result just clears the
            // loading state.
            if (it is Result.Success) {
                savedAddresses.add(address)
                AddressCache.saveAreaId(address.areaId)
                AddressCache.saveAddress(address)
                addResultLive.value = true
            }
        }, {
            loading = false
            loadingLive.value = false
        })
    }
}
