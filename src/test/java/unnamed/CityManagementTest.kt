package unnamed

import android.os.Looper
import androidx.lifecycle.LiveData
import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import com.jallenia.base.util.CacheUtil
import com.jallenia.base.util.Utils
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer

/**
 * The city screens' view models over the place database (assets database/city.db) and the server stand-in: add a
 * city found by name (refused the second time), add a district through province and city, reorder and delete.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CityManagementTest {
    @Before
    fun up() {
        val app = RuntimeEnvironment.getApplication()
        // Utils and MMKV are initialised before the server or any view model is used.
        Utils.init(app)
        MMKV.initialize(app, MMKVLogLevel.LevelError)
        StandInServer.start()
        // Runs in every test before its first step, so held() only shows ids the test adds itself.
        runBlocking { execute { getApi().addAddressData(mapOf("handleType" to "3", "dataList" to "[]", "handleData" to "")) } }
    }

    @After
    fun down() = StandInServer.stop()

    /**
     * Idles the main looper up to 1000 times, 10 ms apart (about ten seconds), and returns the
     * first non-null value that passes until; if none does, it throws.
     */
    private fun <T> await(live: LiveData<T>, until: (T) -> Boolean = { true }): T {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            live.value?.takeIf(until)?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no value")
    }

    /**
     * The cast to Result.Success makes a failed request throw here instead of returning a list.
     */
    private fun held(): List<Int> = runBlocking {
        (execute { getApi().getMyAddressList(emptyMap()) } as Result.Success).data.list.map { it.areaId }
    }

    @Test
    fun searchAddsACityAndRefusesItAgain() {
        val vm = AddCityViewModel()
        vm.findPlaceByName("杭州")
        val found = await(vm.searchResultsLive)
        assertEquals(listOf("杭州市"), found.map { it.name })
        vm.addFromSearch(0)
        assertTrue(await(vm.alreadySelectedLive))
        // Hangzhou is saved locally under 330100.
        assertEquals(listOf(330100), AddressCache.getAddressList().map { it.areaId })
        // The server holds the same single id.
        assertEquals(listOf(330100), held())

        val again = AddCityViewModel()
        // The second model is given the saved list first, so the same city is refused:
        // alreadySelectedLive is false and the server's list stays as it was.
        again.setSelectedAddresses(AddressCache.getAddressList())
        again.findPlaceByName("杭州")
        await(again.searchResultsLive)
        again.addFromSearch(0)
        assertEquals(false, await(again.alreadySelectedLive))
        assertEquals(listOf(330100), held())
    }

    @Test
    fun provinceThenCityThenDistrictIsAdded() {
        val provinces = AddCityViewModel().apply { loadLevelOne() }
        val guangdong = await(provinces.levelPlacesLive).first { it.name == "广东省" }
        // The first level holds 34 places.
        assertEquals(34, provinces.levelPlacesLive.value!!.size)

        val cities = SecondaryCityViewModel().apply { loadChildPlaces(guangdong) }
        val cityNames = await(cities.placeList()).map { it.name }
        assertEquals(listOf("广州市", "深圳市", "珠海市"), cityNames)
        // The next level is picked by the place's position in the city list.
        cities.loadNextLevel(cityNames.indexOf("深圳市"))

        // The districts are loaded from the place that loadNextLevel posted, here Shenzhen.
        val districts = SecondaryCityViewModel().apply { loadChildPlaces(await(cities.nextLevelPlace())) }
        val names = await(districts.placeList()).map { it.name }
        districts.addPlace(names.indexOf("南山区"))
        assertTrue(await(districts.addResult()))
        // Adding the district also makes 440305 the current area.
        assertEquals(440305, AddressCache.getCurrentAreaId())
        assertEquals(listOf(440305), held())
    }

    @Test
    fun reorderAndDeleteChangeTheSavedListAndTheServer() {
        // Seeds three cities both locally and on the server, each with the same coordinates;
        // handleType 1 with one areaId in handleData adds it on the server.
        for ((id, name) in listOf(110100 to "北京市", 310100 to "上海市", 440100 to "广州市")) {
            val address = MyAddressBean.RequestAddressBean().apply { areaId = id; areaName = name; areaLevel = 2; lon = "116.4"; lat = "39.9" }
            AddressCache.saveAddress(address)
            runBlocking {
                execute { getApi().addAddressData(mapOf("handleType" to "1", "dataList" to "[]", "handleData" to "[{\"areaId\":$id}]")) }
            }
        }
        // each load fetches the places' weather last and caches it at the end: the edits below wait for that, as the
        // list a deletion changes is the one that loop runs over
        fun weatherLoaded() = !CacheUtil.getSharedPreferences("address_weather").isNullOrEmpty()
        // Emptied first, so weatherLoaded() only turns true once this load has cached its weather.
        CacheUtil.updateSharedPreferences("address_weather", "")
        val vm = EditCityViewModel()
        vm.getAddressList()
        // A mutable copy, so the test can reorder and remove rows as a drag and a delete would.
        val list = await(vm.addressListLiveData) { weatherLoaded() }.toMutableList()

        // a drag: Guangzhou first
        list.add(0, list.removeAt(2))
        // The reordered rows are turned into the request list before editPlaceByNet sends it.
        vm.convertToRequestList(list)
        // Emptied again, so the wait below needs the weather of the load that follows the edit.
        CacheUtil.updateSharedPreferences("address_weather", "")
        vm.editPlaceByNet()
        // Waits for Guangzhou to come first and for that load's weather.
        await(vm.addressListLiveData) { l -> l.first().areaId == 440100 && weatherLoaded() }
        assertEquals(listOf(440100, 110100, 310100), held())
        assertEquals(listOf(440100, 110100, 310100), AddressCache.getSavedPlaces().map { it.areaId })

        // the delete button of Beijing's row
        val beijing = list.removeAt(1)
        // The list without Beijing is converted before the delete is sent.
        vm.convertToRequestList(list)
        vm.deletePlace(beijing)
        await(vm.addressListLiveData) { l -> l.none { it.areaId == 110100 } }
        assertEquals(listOf(440100, 310100), held())
        assertEquals(listOf(440100, 310100), AddressCache.getSavedPlaces().map { it.areaId })
        // The view model records the id it deleted.
        assertEquals(listOf(110100), vm.deletedIds)
    }
}
