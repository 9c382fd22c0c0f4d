/*
 * Keeps the user's chosen addresses as request beans and feeds a city picker through LiveData: hot
 * cities, search results and places by level. When the user taps an unselected entry, it is
 * appended to selectedAddresses and handed to addPlace. addPlace posts the whole list plus the new
 * entry to the API. A success caches the address, while a rejection or error removes the entry
 * again by reference. Call setSelectedAddresses before loading lists, because filterSelected marks
 * places by matching ids against that list.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.constants.Constants
import com.jallenia.base.data.bean.MyAddressBean.ItemAddressBean
import com.jallenia.base.data.bean.MyAddressBean.RequestAddressBean
import com.jallenia.base.data.model.Place
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import com.jallenia.calendar.util.CityUtil
import com.google.gson.Gson
import java.util.HashMap

class AddCityViewModel : BaseViewModel<CityRepository>() {

    /**
     * Keeping the Lazy separately lets gson be built only on its first use, inside addPlace.
     */
    private val gsonLazy = lazy { Gson() }
    private val gson: Gson by gsonLazy

    /**
     * Replaced wholesale by setSelectedAddresses; the add methods append to it before calling
     * addPlace, which removes the entry again when the add does not succeed.
     */
    var selectedAddresses: MutableList<RequestAddressBean> = mutableListOf()
        private set

    val placeListLive: MutableLiveData<List<Place>> = MutableLiveData()

    val searchResultsLive: MutableLiveData<List<Place>> = MutableLiveData()

    val levelPlacesLive: MutableLiveData<List<Place>> = MutableLiveData()

    /**
     * Set true inside the launched request block and reset in both result blocks; addPlace checks
     * it to allow one add at a time.
     */
    private var loading = false

    private var draftPlace = Place()

    /**
     * False means the tapped place was already selected; true means an add request succeeded.
     */
    val alreadySelectedLive: MutableLiveData<Boolean> = MutableLiveData()

    val addInProgressLive: MutableLiveData<Boolean> = MutableLiveData()

    val selectedPlaceLive: MutableLiveData<Place> = MutableLiveData()

    val loadingStateLive: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Copies each item field by field into a new list, so earlier selections are dropped, not
     * merged.
     */
    fun setSelectedAddresses(list: List<ItemAddressBean>) {
        val converted = mutableListOf<RequestAddressBean>()
        for (address in list) {
            val request = RequestAddressBean()
            request.lat = address.lat
            request.lon = address.lon
            request.areaId = address.areaId
            request.areaName = address.areaName
            request.areaLevel = address.areaLevel
            request.defaultPush = address.defaultPush
            converted.add(request)
        }

        selectedAddresses = converted
    }

    // Marks every place that is already among the selected addresses.
    private fun filterSelected(list: List<Place>): List<Place> {
        val marked = mutableListOf<Place>()
        for (item in list) {
            for (address in selectedAddresses) {
                // Sets the flag on the same Place object, so the caller's list changes too; a flag
                // is never cleared back to false.
                if (item.id == address.areaId) {
                    item.isSelect = true
                }
            }
            marked.add(item)
        }
        return marked
    }

    fun addFromSearch(index: Int) {
        // A null list returns quietly, but an index outside the list throws.
        val selected = searchResultsLive.value?.get(index) ?: return
        if (selected.isSelect) {
            alreadySelectedLive.value = false
            return
        }

        val address = RequestAddressBean()
        address.lat = selected.lat
        address.lon = selected.lon
        address.areaName = selected.name
        address.areaId = selected.id
        // A level of "2" gives 2, while null or "" gives 0; a non-numeric level throws
        // NumberFormatException.
        address.areaLevel = selected.level?.takeIf { it.isNotEmpty() }?.toInt() ?: 0
        address.defaultPush = 0

        // Appended first so the dataList JSON built in addPlace already contains the new entry.
        selectedAddresses.add(address)
        addPlace(address)
    }

    fun onLevelPlaceSelected(index: Int) {
        val place = levelPlacesLive.value?.get(index) ?: return
        if (place.isSelect) {
            alreadySelectedLive.value = false
            return
        }

        // A name in MUNICIPALITY_ARR is not published itself; only its first child place is. Other
        // names are published at once and may then be replaced by their first child.
        if (!Constants.MUNICIPALITY_ARR.contains(place.name)) {
            selectedPlaceLive.value = place
        }

        launch(
            {
                mRepository.childPlaces(place.id.toString())
            },
            { result ->
                result.firstOrNull()?.let { selectedPlaceLive.value = it }
            }
        )
    }

    /**
     * Marks the draft as selected; a null bean gives id 0 and empty name and coordinates.
     */
    fun setDraftPlace(addressBean: ItemAddressBean?) {
        draftPlace.isSelect = true
        draftPlace.id = addressBean?.areaId ?: 0
        draftPlace.name = addressBean?.areaName ?: ""
        draftPlace.lat = addressBean?.lat ?: ""
        draftPlace.lon = addressBean?.lon ?: ""
    }

    fun addPlace(obj: RequestAddressBean) {
        addInProgressLive.value = true
        // Holds only the new entry, serialized as handleData.
        val targetList = mutableListOf(obj)
        // Only one add request at a time.
        if (loading) {
            // Removes by identity, so an earlier entry with equal fields stays in the list.
            selectedAddresses.removeAll { it === obj }
            return
        }

        launch(
            {
                loading = true
                val sourceJson = gson.toJson(selectedAddresses)
                val targetJson = gson.toJson(targetList)

                val paramsMap = HashMap<String, String>()
                paramsMap["dataList"] = sourceJson
                paramsMap["handleType"] = "1"
                paramsMap["handleData"] = targetJson

                execute {
                    getApi().addAddressData(paramsMap)
                }
            },
            {
                // On success the id and address are saved to AddressCache; otherwise the new entry
                // is taken back out of selectedAddresses.
                if (it is Result.Success) {
                    AddressCache.saveAreaId(obj.areaId)
                    AddressCache.saveAddress(obj)
                    alreadySelectedLive.value = true
                } else {
                    selectedAddresses.removeAll { address -> address === obj }
                    addInProgressLive.value = false
                }
                loading = false
            },
            {
                // Undoes the add the same way as the failure branch and clears both flags.
                selectedAddresses.removeAll { address -> address === obj }
                loading = false
                addInProgressLive.value = false
            }
        )
    }

    /**
     * Hot cities reload at once; level-one places arrive later through levelPlacesLive.
     */
    fun refresh() {
        loadLocalPlaces()
        loadLevelOne()
    }

    fun addFromPlaces(index: Int) {
        val selected = placeListLive.value?.get(index) ?: return
        if (selected.isSelect) {
            alreadySelectedLive.value = false
            return
        }

        val address = RequestAddressBean()
        address.lat = selected.lat
        address.lon = selected.lon
        address.areaName = selected.name
        address.areaId = selected.id
        // Same conversion as in addFromSearch: for example "3" gives 3, and an empty level gives
        // 0.
        address.areaLevel = if (!selected.level.isNullOrEmpty()) {
            selected.level?.toInt() ?: 0
        } else {
            0
        }
        address.defaultPush = 0

        selectedAddresses.add(address)
        addPlace(address)
    }

    fun loadLevelOne() {
        findPlaceByLevel("1")
    }

    fun findPlaceByName(name: String) {
        launch(
            {
                mRepository.searchPlaces(name)
            },
            { response ->
                searchResultsLive.value = filterSelected(response)
            }
        )
    }

    fun loadLocalPlaces() {
        val cities = CityUtil.getHotCities()
        // Marks each hot city whose id matches a selected address.
        placeListLive.value = filterSelected(cities)
    }

    fun findPlaceByLevel(level: String) {
        launch(
            {
                mRepository.placesByLevel(level)
            },
            { response ->
                levelPlacesLive.value = response
            }
        )
    }
}
