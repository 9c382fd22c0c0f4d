/*
 * Builds the data for the personal page and publishes it through three LiveData streams: a profile
 * snapshot, a list of menu sections and a membership flag. Each load method starts its own
 * coroutine in viewModelScope, does its work on the IO dispatcher, then writes the result on the
 * main thread after await. The methods share no state and need no call order, and each call
 * replaces the last value its stream published. The menu content depends only on build flags in
 * ProjectConfig. The membership check also writes the returned data into UserInfoManager.
 */
package com.jallenia.calendar.ui.my.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.calendar.ui.my.adapter.MyItemListModel
import com.jallenia.calendar.ui.my.adapter.MyItemModel
import com.csxx.flowcalendar.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * 我的页面 ViewModel
 * 
 * 提供用户信息和工具列表数据
 */
class MyViewModel : BaseViewModel<BaseRepository<*>>() {

    /**
     * Stays empty until loadUserProfile first finishes. Each later call replaces the whole value
     * rather than merging fields.
     */
    private val _userProfile = MutableLiveData<UserProfileModel>()
    /**
     * Exposed read-only, so only this class can write it.
     */
    val userProfile: LiveData<UserProfileModel> = _userProfile

    /**
     * Sections in display order: a titled tool section, then an untitled link section. It receives
     * an empty list when neither build flag selects any content.
     */
    private val _itemList = MutableLiveData<List<MyItemListModel>>()
    val itemListData: LiveData<List<MyItemListModel>> = _itemList

    /**
     * There is no value until loadComboStatus finishes once; after that it is true only for a
     * confirmed member.
     */
    private val _comboStatus = MutableLiveData<Boolean>()
    /**
     * Read-only view of the membership flag. A failed request and a confirmed non-member both give
     * false, so an observer cannot tell them apart from this value alone.
     */
    val comboStatus: LiveData<Boolean> = _comboStatus

    /**
     * 加载工具列表数据
     */
    fun loadItemList() {
        // Because the coroutine belongs to viewModelScope, it is cancelled when the ViewModel is
        // cleared, and nothing is posted after that.
        viewModelScope.launch {
            // The lists are built off the main thread and handed back through await. The LiveData
            // write therefore happens only after the coroutine resumes on the scope's main
            // dispatcher.
            val result = async(Dispatchers.IO) {
                // Every call creates fresh lists, so repeated calls never add duplicate entries to
                // an earlier result.
                val myItemListModels: ArrayList<MyItemListModel> = ArrayList()
            val funList: ArrayList<MyItemModel> = ArrayList()
            val bannerList: ArrayList<MyItemModel> = ArrayList()

            // The develop flag takes priority over the ad flag. With isDevelop true you get 5
            // tools and 8 links, whatever isShowAd says. With isDevelop false, isShowAd true and
            // isShowDivination false you get 1 tool and 5 links. With both outer flags false you
            // get an empty list.
            if (ProjectConfig.config.isDevelop) {
                // The third argument is either a fully qualified Activity class name or a web
                // address. Tool entries use class names held in plain strings, so renaming or
                // moving one of those activities still compiles but leaves its entry pointing
                // nowhere.
                funList.add(
                    MyItemModel(
                        R.drawable.icon_my_jrjq,
                        "节日节气",
                        "com.jallenia.calendar.ui.calendar.activity.FestivalAndSolarTermActivity"
                    )
                )
                funList.add(
                    MyItemModel(
                        R.drawable.icon_my_zrcx,
                        "择日查询",
                        "com.jallenia.calendar.ui.almanac.activity.TabooActivity"
                    )
                )
                funList.add(
                    MyItemModel(
                        R.drawable.icon_my_scyj,
                        "时辰宜忌",
                        "com.jallenia.calendar.ui.almanac.activity.TimeAvoidDetailsActivity"
                    )
                )
                funList.add(
                    MyItemModel(
                        R.drawable.icon_my_hdxlq,
                        "黄大仙灵签",
                        "com.jallenia.calendar.ui.calendar.activity.SmartLotActivity"
                    )
                )
                funList.add(
                    MyItemModel(
                        R.drawable.icon_my_jslp,
                        "吉神罗盘",
                        "com.jallenia.calendar.ui.almanac.activity.NewCompassActivity"
                    )
                )
                // The tool section is added before the link section, and the order of these adds
                // sets the order on screen.
                myItemListModels.add(MyItemListModel("我的工具", funList, false))

                // Link icons come from two resource classes, the base module's R and this app's R.
                // The qualifier must match the module that actually holds each drawable.
                bannerList.add(
                    MyItemModel(
                        com.jallenia.base.R.drawable.icon_my_hnys,
                        "虎年运势",
                        "https://wf.siouc.cn/bdnewmllniunianyuncheng/index?channel=sw_fxqx_00002"
                    )
                )
                bannerList.add(
                    MyItemModel(
                        com.jallenia.base.R.drawable.icon_my_bzhh,
                        "八字合婚",
                        "https://zx.tengzhibb.com/bazihehun/index?channel=sw_fxqx_00002"
                    )
                )
                bannerList.add(
                    MyItemModel(
                        com.jallenia.base.R.drawable.icon_my_ysyy,
                        "一生姻缘",
                        "https://zx.tengzhibb.com/yishenghunyin/index?channel=sw_fxqx_00002"
                    )
                )
                bannerList.add(
                    MyItemModel(
                        com.jallenia.base.R.drawable.icon_my_bbqm,
                        "宝宝起名",
                        "https://zx.caijiexinxi.cn/baziqiming/index?channel=sw_fxqx_00002"
                    )
                )
                bannerList.add(
                    MyItemModel(
                        R.drawable.icon_my_qwphb,
                        "气温排行榜",
                        "https://waptianqi.2345.com/h5/rank/index.html?source=temperature"
                    )
                )
                bannerList.add(
                    MyItemModel(
                        R.drawable.icon_my_tflj,
                        "台风路径",
                        "http://typhoon.nmc.cn/mobile.html"
                    )
                )
                bannerList.add(
                    MyItemModel(
                        R.drawable.icon_my_lstq,
                        "历史天气",
                        "https://m.tianqi.com/lishi/"
                    )
                )
                bannerList.add(
                    MyItemModel(
                        R.drawable.icon_my_kqphb,
                        "空气排行榜",
                        "https://waptianqi.2345.com/h5/rank/index.html?source=air"
                    )
                )
                // The link section has an empty title. Like the tool section, it passes false as
                // its third argument.
                myItemListModels.add(
                    MyItemListModel(
                        "",
                        bannerList,
                        false
                    )
                )

            } else if (ProjectConfig.config.isShowAd) {
                // This branch repeats the develop branch entry for entry. Any change to one must
                // be copied to the other to keep the two builds matching.
                if (ProjectConfig.config.isShowDivination) {
                    funList.add(
                        MyItemModel(
                            R.drawable.icon_my_jrjq,
                            "节日节气",
                            "com.jallenia.calendar.ui.calendar.activity.FestivalAndSolarTermActivity"
                        )
                    )
                    funList.add(
                        MyItemModel(
                            R.drawable.icon_my_zrcx,
                            "择日查询",
                            "com.jallenia.calendar.ui.almanac.activity.TabooActivity"
                        )
                    )
                    funList.add(
                        MyItemModel(
                            R.drawable.icon_my_scyj,
                            "时辰宜忌",
                            "com.jallenia.calendar.ui.almanac.activity.TimeAvoidDetailsActivity"
                        )
                    )
                    funList.add(
                        MyItemModel(
                            R.drawable.icon_my_hdxlq,
                            "黄大仙灵签",
                            "com.jallenia.calendar.ui.calendar.activity.SmartLotActivity"
                        )
                    )
                    funList.add(
                        MyItemModel(
                            R.drawable.icon_my_jslp,
                            "吉神罗盘",
                            "com.jallenia.calendar.ui.almanac.activity.NewCompassActivity"
                        )
                    )
                    myItemListModels.add(MyItemListModel("我的工具", funList, false))

                    bannerList.add(
                        MyItemModel(
                            com.jallenia.base.R.drawable.icon_my_hnys,
                            "虎年运势",
                            "https://wf.siouc.cn/bdnewmllniunianyuncheng/index?channel=sw_fxqx_00002"
                        )
                    )
                    bannerList.add(
                        MyItemModel(
                            com.jallenia.base.R.drawable.icon_my_bzhh,
                            "八字合婚",
                            "https://zx.tengzhibb.com/bazihehun/index?channel=sw_fxqx_00002"
                        )
                    )
                    bannerList.add(
                        MyItemModel(
                            com.jallenia.base.R.drawable.icon_my_ysyy,
                            "一生姻缘",
                            "https://zx.tengzhibb.com/yishenghunyin/index?channel=sw_fxqx_00002"
                        )
                    )
                    bannerList.add(
                        MyItemModel(
                            com.jallenia.base.R.drawable.icon_my_bbqm,
                            "宝宝起名",
                            "https://zx.caijiexinxi.cn/baziqiming/index?channel=sw_fxqx_00002"
                        )
                    )
                    bannerList.add(
                        MyItemModel(
                            R.drawable.icon_my_qwphb,
                            "气温排行榜",
                            "https://waptianqi.2345.com/h5/rank/index.html?source=temperature"
                        )
                    )
                    bannerList.add(
                        MyItemModel(
                            R.drawable.icon_my_tflj,
                            "台风路径",
                            "http://typhoon.nmc.cn/mobile.html"
                        )
                    )
                    bannerList.add(
                        MyItemModel(
                            R.drawable.icon_my_lstq,
                            "历史天气",
                            "https://m.tianqi.com/lishi/"
                        )
                    )
                    bannerList.add(
                        MyItemModel(
                            R.drawable.icon_my_kqphb,
                            "空气排行榜",
                            "https://waptianqi.2345.com/h5/rank/index.html?source=air"
                        )
                    )
                    myItemListModels.add(
                        MyItemListModel(
                            "",
                            bannerList,
                            false
                        )
                    )
                } else {
                    // The reduced set keeps only the first tool. Its links drop the first three of
                    // the full set and keep the last five, in the same order.
                    funList.add(
                        MyItemModel(
                            R.drawable.icon_my_jrjq,
                            "节日节气",
                            "com.jallenia.calendar.ui.calendar.activity.FestivalAndSolarTermActivity"
                        )
                    )
                    myItemListModels.add(MyItemListModel("我的工具", funList, false))

                    bannerList.add(
                        MyItemModel(
                            com.jallenia.base.R.drawable.icon_my_bbqm,
                            "宝宝起名",
                            "https://zx.caijiexinxi.cn/baziqiming/index?channel=sw_fxqx_00002"
                        )
                    )
                    bannerList.add(
                        MyItemModel(
                            R.drawable.icon_my_qwphb,
                            "气温排行榜",
                            "https://waptianqi.2345.com/h5/rank/index.html?source=temperature"
                        )
                    )
                    bannerList.add(
                        MyItemModel(
                            R.drawable.icon_my_tflj,
                            "台风路径",
                            "http://typhoon.nmc.cn/mobile.html"
                        )
                    )
                    bannerList.add(
                        MyItemModel(
                            R.drawable.icon_my_lstq,
                            "历史天气",
                            "https://m.tianqi.com/lishi/"
                        )
                    )
                    bannerList.add(
                        MyItemModel(
                            R.drawable.icon_my_kqphb,
                            "空气排行榜",
                            "https://waptianqi.2345.com/h5/rank/index.html?source=air"
                        )
                    )
                    myItemListModels.add(
                        MyItemListModel(
                            "",
                            bannerList,
                            false
                        )
                    )
                }
            }
            // This is the async block's result. When no branch ran it is the empty list, and
            // posting it still clears any list shown before.
            myItemListModels
            }
            // Assigning value (setValue) is allowed only on the main thread. It works here because
            // await resumes on the scope's main dispatcher, not on IO.
            _itemList.value = result.await()
        }
    }

    /**
     * 加载用户信息
     */
    fun loadUserProfile() {
        viewModelScope.launch {
            val result = async(Dispatchers.IO) {
                // Takes a snapshot of nickname and avatar at call time. Later changes in
                // UserInfoManager are not seen until this method runs again.
                UserProfileModel(UserInfoManager.nickname, UserInfoManager.avatar)
            }
            // The new profile replaces the previous one, even when its fields are unchanged.
            _userProfile.value = result.await()
        }
    }

    /**
     * 查询会员信息并更新会员状态
     */
    fun loadComboStatus() {
        viewModelScope.launch {
            val resultDeferred=  async(Dispatchers.IO) {
                // The member request is sent with an empty parameter map.
                val params = hashMapOf<String, String>()
                // execute wraps the API call into a Result. Only Success is inspected below, and
                // every other outcome takes the else branch.
                execute {
                    api.doCalendarMemberInfo(params)
                }
            }
            val result = resultDeferred.await()
            if(result is Result.Success) {
                // Only an isMember value of exactly 1 counts as a member: 1 gives true, while 0 or
                // 2 give false. setValue notifies active observers before the next line runs, so
                // an observer that reads UserInfoManager in its callback still sees the previous
                // member info.
                _comboStatus.value = 1==result.data.isMember
                // Member info is stored on every successful response, including non-members. A
                // failed request leaves the previously stored info untouched.
                UserInfoManager.updateMemberInfo(result.data)
            }else {
                // A failure forces false, even when an earlier call had published true.
                _comboStatus.value = false
            }
        }
    }

}
