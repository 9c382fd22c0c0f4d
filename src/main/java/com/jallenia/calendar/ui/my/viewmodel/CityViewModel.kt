/*
 * Loads place data for a city chooser through the repository on the IO dispatcher and publishes it
 * on the main thread through LiveData. The province list is cached in memory after its first load.
 * Search results replace the chooser list, while child places go to a separate stream.
 */
package com.jallenia.calendar.ui.my.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.model.Place
import unnamed.CityRepository
import com.jallenia.calendar.ui.my.adapter.ChooseCityModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class CityViewModel : BaseViewModel<CityRepository>() {

    private val cities = MutableLiveData<List<ChooseCityModel>>()
    val citiesLiveData: LiveData<List<ChooseCityModel>> = cities

    private val provinces = mutableListOf<Place>()

    //选中地区的下级地区列表
    private val places = MutableLiveData<List<Place>>()
    val placesLiveData: LiveData<List<Place>> = places


    //获取全部省
   fun loadAllProvinces()
    {
        viewModelScope.launch {

            val list = mutableListOf<ChooseCityModel>()

            val result = async(Dispatchers.IO) {
                // Fetch only while the cache is empty, so later calls reuse it; an empty
                // repository result is fetched again next time.
                if(provinces.isEmpty())
                {
                    provinces.addAll(mRepository.childPlaces("1"))
                }

                list.add(
                    ChooseCityModel(
                        "国内城市",
                        provinces
                    )
                )
                return@async list
            }

            // Await resumes on viewModelScope's main dispatcher, so setting value directly is
            // allowed here.
            cities.value = result.await()
        }
    }

    fun searchCity(keywords : String)
    {
        viewModelScope.launch {

            val result = async(Dispatchers.IO) {

                val placeList = mRepository.searchPlaces(keywords)

                //只保留 level 为 "3" 的地区
                val searchList = placeList.filter { it.level == "3" }

                return@async searchList
            }

            val newList = result.await()

            // Search results use the same single group shape as the provinces; no matches gives a
            // group with an empty list.
            cities.value = listOf(
                ChooseCityModel(
                    "国内城市",
                    newList
                )
            )
        }
    }

    //根据 id 获取子类数据
    fun loadCities(id : String) {

        viewModelScope.launch {

            val result = async(Dispatchers.IO) {
                return@async mRepository.childPlaces(id)
            }

            // This goes to its own stream, so loading child places leaves the chooser list
            // unchanged.
            places.value = result.await()

        }
    }
}
