/*
 * Builds the rows of an edit-profile list, plus a nickname and a sync-status text, and exposes
 * each through read-only LiveData backed by a private MutableLiveData. fetchUserInfo builds a
 * fixed set of ten rows on the IO dispatcher. Back on the main thread, it swaps them into the
 * shared itemList and publishes it. The birthday, sex and place setters find a row by its type
 * code through indexOfType, replace that row and republish. They only take effect once
 * fetchUserInfo has filled the list, and every publish hands observers the same itemList instance
 * rather than a copy.
 */
package com.jallenia.calendar.ui.my.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.model.Place
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.calendar.ui.my.adapter.EditProfileModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class EditProfileViewModel : BaseViewModel<BaseRepository<*>>() {
    /**
     * 列表数据
     */
    private val mutableItems = MutableLiveData<List<EditProfileModel>>()
    val models: LiveData<List<EditProfileModel>> = mutableItems

    /**
     * 昵称（登录信息里的）
     */
    private val mutableNickname = MutableLiveData<String>()
    val nickname: LiveData<String> = mutableNickname

    /**
     * 同步结果
     */
    private val mutableSyncStatus = MutableLiveData<String>()
    val syncStatus: LiveData<String> = mutableSyncStatus

    /**
     * 列表数据
     */
    val itemList = mutableListOf<EditProfileModel>()

    /**
     * 类型索引
     */
    private fun indexOfType(type: Int): Int {
        // Linear scan that returns the first row whose type matches, or -1 when none does, for
        // example before fetchUserInfo has filled the list.
        itemList.forEachIndexed { index, editProfileModel ->
            if (type == editProfileModel.type) {
                return index
            }
        }
        return -1
    }

    /**
     * 设置生日
     */
    fun setBirthday(date: String) {
        // Type 2 is the code fetchUserInfo gives the birthday row.
        indexOfType(2).let {
            // Until fetchUserInfo has added the row of this type, the setter does nothing.
            if (it > -1) {
                // The whole model is replaced rather than edited. The array passed here repeats
                // the all-zero value the row had, so only the displayed value changes.
                itemList[it] =
                    EditProfileModel("生日", 2, date, floatArrayOf(0f, 0f, 0f, 0f))
                // setValue must be called on the main thread. It notifies observers even though
                // the list reference is unchanged.
                mutableItems.value = itemList
            }
        }
    }

    /**
     * 设置性别
     */
    fun setSex(sex: String) {
        indexOfType(3).let {
            if (it > -1) {
                itemList[it] =
                    EditProfileModel("性别", 3, sex, floatArrayOf(0f, 0f, 0f, 0f))
                mutableItems.value = itemList
            }
        }
    }

    /**
     * 设置居住地
     */
    fun setLivePlace(place: Place) {
        indexOfType(4).let {
            if (it > -1) {
                itemList[it] =
                    EditProfileModel("居住地", 4, place.name, floatArrayOf(0f, 0f, 0f, 0f))
                mutableItems.value = itemList
            }
        }
    }

    /**
     * 设置出生地
     */
    fun setBirthPlace(place: Place) {
        indexOfType(5).let {
            if (it > -1) {
                itemList[it] =
                    EditProfileModel("出生地", 5, place.name, floatArrayOf(0f, 0f, 0f, 0f))
                mutableItems.value = itemList
            }
        }
    }

    /**
     * 加载列表数据
     */
    fun fetchUserInfo(context: Context) {
        viewModelScope.launch {
            val data = async(Dispatchers.IO) {
                // This local list shadows the property, so the background block never touches the
                // shared list while the setters might be using it.
                val itemList = mutableListOf<EditProfileModel>()
                // Across the rows, the four-float array has its first two slots set on the first
                // row of a group and its last two on the last row. Types 0 to 6 form one group, 7
                // and 8 a pair, and type 9 has all four set.
                itemList.add(EditProfileModel("昵称", 0, "", floatArrayOf(11f, 11f, 0f, 0f)))
                itemList.add(EditProfileModel("真实姓名", 1, "张三", floatArrayOf(0f, 0f, 0f, 0f)))
                itemList.add(EditProfileModel("生日", 2, "请选择", floatArrayOf(0f, 0f, 0f, 0f)))
                itemList.add(EditProfileModel("性别", 3, "男", floatArrayOf(0f, 0f, 0f, 0f)))
                itemList.add(EditProfileModel("居住地", 4, "请选择", floatArrayOf(0f, 0f, 0f, 0f)))
                itemList.add(EditProfileModel("出生地", 5, "请选择", floatArrayOf(0f, 0f, 0f, 0f)))
                itemList.add(EditProfileModel("个性签名", 6, "请选择", floatArrayOf(0f, 0f, 11f, 11f)))
                itemList.add(EditProfileModel("手机号", 7, "18000000000", floatArrayOf(11f, 11f, 0f, 0f)))
                itemList.add(EditProfileModel("认证微信", 8, "未绑定", floatArrayOf(0f, 0f, 11f, 11f)))
                itemList.add(EditProfileModel("设置登录密码", 9, "去设置", floatArrayOf(11f, 11f, 11f, 11f)))
                itemList
            }
            // await resumes on the main dispatcher, so the clear and refill below cannot race with
            // the setters.
            val rows = data.await()
            // Clearing first keeps repeated fetches from appending a second set of ten rows.
            itemList.clear()
            itemList.addAll(rows)
            mutableItems.value = itemList
            // The nickname is read from UserInfoManager at this moment and is not refreshed later.
            // Row 0 itself carries an empty value.
            mutableNickname.value = UserInfoManager.nickname
            mutableSyncStatus.value = "上次02-09 15:43同步"
        }
    }
}
