/*
 * Shows one dream entry as a preview and, once unlocked, its full text and similar keywords.
 * loadData builds a preference key from the user, the entry and the date, then asks the view model
 * for the keyword and the detail. The keyword observer reads the saved unlock flag into the
 * loading LiveData, and that LiveData's observer switches between the locked and unlocked views.
 * Confirming the unlock dialog posts true, which saves the flag and, unless the group is "梦的百科",
 * loads similar keywords built from the keyword's characters.
 */
package com.jallenia.calendar.ui.almanac.activity

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.jallenia.base.data.bean.JiemengDetailBean
import com.jallenia.base.data.model.JiemengGroup
import com.jallenia.base.data.model.JiemengKeyword
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.base.util.CacheUtil
import com.jallenia.calendar.BaseSplashActivity
import com.jallenia.calendar.base.DialogHelper
import com.jallenia.calendar.ui.almanac.viewmodel.JiemengDetailViewModel
import com.jallenia.calendar.util.DateUtils
import com.csxx.flowcalendar.R
import kotlinx.coroutines.launch
import unnamed.ActivityJiemengDetailBinding
import unnamed.JiemengKeywordAdapter

class JiemengDetailActivity : BaseSplashActivity<JiemengDetailViewModel, ActivityJiemengDetailBinding>() {

    //唯一标识
    private var jiemengId= 0
    /**
     * Holds the keyword text from the latest keyword emission; getAlikeKeyword splits it into
     * characters.
     */
    private var keyword = ""
    //分组名
    private var groupName = ""
    //锁的状态
    private var lockStatusKey = "jiemengLockStatus:"

    override fun getLayoutId(): Int = R.layout.activity_jiemeng_detail

    override fun initDataObserver() {
        mViewModel.detail.observe(this){ bindDetail(it) }
        mViewModel.keyword.observe(this){ onKeywordSelected(it) }
        mViewModel.group.observe(this){ onGroupSelected(it) }
        mViewModel.loading.observe(this){ onLockStatusChanged(it)}
        mViewModel.keywordList.observe(this){ bindAlikeKeywords(it) }
    }



    override fun initVar() {
        intent?.also {
            jiemengId = it.getIntExtra("jiemengId", 0)
        }
    }

    override fun initView() {
        bindClickListeners()
    }

    override fun loadData() {
        // 0 is the default when the intent has no id, so nothing loads and the key keeps its bare
        // prefix.
        if (jiemengId!=0){
            // The key includes DateUtils.currentDate(), so a stored unlock is found again only for
            // the same user, the same entry and the same date value.
            lockStatusKey = "jiemengLockStatus:${UserInfoManager.id}:" +
                    "${jiemengId}:" +
                    DateUtils.currentDate()
            mViewModel.findKeywordById(jiemengId)
            mViewModel.loadJiemengDetail(jiemengId)
        }
    }

    /**
     *  绑定梦的详情
     *  @param bean 解梦的详情
     */
    private fun bindDetail(bean: JiemengDetailBean) {
        // The preview keeps the first 30 characters: a 45-character text shows 30 characters here,
        // while fullText gets all 45.
        if (bean.text.length>30){
            mDataBinding.contentText.text = bean.text.substring(0, 30)
        }else{
            mDataBinding.contentText.text = bean.text
        }
        mDataBinding.fullText.text = bean.text
    }

    private fun onKeywordSelected(keyword: JiemengKeyword) {
        this.keyword = keyword.keyword.toString()
        mDataBinding.keywordText.text = this.keyword
        mDataBinding.dreamText.text = "梦见“${this.keyword}”意味着什么？会是不好的预兆吗？"


        val isUnlocked = CacheUtil.getSharedPreferencesBoolean(lockStatusKey, false)
        // Sets the value synchronously, so onLockStatusChanged runs at once with the stored flag,
        // which is false when nothing was saved.
        mViewModel.loading.value = isUnlocked
        keyword.groupId?.let {
            mViewModel.findGroupById(it)
        }
    }

    private fun onGroupSelected(group: JiemengGroup) {
        this.groupName = group.name.toString()
    }

    /**
     *  绑定相似的关键字
     *  @param list 相似的关键字
     */
    private fun bindAlikeKeywords(list: List<JiemengKeyword>) {
        // An empty result leaves any earlier adapter in place.
        if (list.size<=0){
            return
        }
        val adapter = JiemengKeywordAdapter(list)
        adapter.setOnKeywordClickListener(object : JiemengKeywordAdapter.OnKeywordClickListener{
            override fun onClick(item: JiemengKeyword) {
                // Reuses this activity: loadData rebuilds lockStatusKey for the new id and
                // requests the keyword and detail again, so the lock state is read again for that
                // entry.
                jiemengId = item.id
                loadData()
            }

        })
        mDataBinding.alikeRecycler.layoutManager = GridLayoutManager(this, 2)
        mDataBinding.alikeRecycler.adapter = adapter
    }

    private fun onLockStatusChanged(unlocked: Boolean) {
        if (unlocked) {
            CacheUtil.updateSharedPreferencesBoolean(lockStatusKey, true)
            mDataBinding.lockedView.visibility = View.GONE
            mDataBinding.unlockedView.visibility = View.VISIBLE

            if (groupName!="梦的百科"){
                mDataBinding.alikeContainer.visibility = View.VISIBLE
                getAlikeKeyword()
            }
        }else{
            mDataBinding.lockedView.visibility = View.VISIBLE
            mDataBinding.unlockedView.visibility = View.GONE
            mDataBinding.alikeContainer.visibility = View.GONE
        }
    }

    private fun getAlikeKeyword() {
        //将关键字拆成单个字符
        val charList = keyword.split("").filterNot { it.isBlank() }.toList()
        launch {
            mViewModel.getAlikeKeyword(charList)
        }
    }

    /**
     * 绑定点击事件
     */
    private fun bindClickListeners() {
        mDataBinding.unlockButton.setOnClickListener(::onLockClick)
        mDataBinding.closeButton.setOnClickListener(::onCloseClick)
        mDataBinding.backButton.setOnClickListener(::onBackClick)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun onLockClick(view: View) {
        // Both callbacks use postValue, so the loading observer applies the result on the main
        // thread.
        DialogHelper.showConfirmDialog(this, {
            //解锁成功
            mViewModel.loading.postValue(true)
        }, {
            //解锁失败
            mViewModel.loading.postValue(false)
        })
    }
}
