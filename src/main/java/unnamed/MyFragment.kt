/*
 * Shows the "my" page: the user's nickname, avatar, VIP badge, a list of entry items and an
 * optional ad banner. View-model LiveData drives the UI through the observers set in
 * initDataObserver. The item list loads once in lazyLoadData. The profile and VIP status reload on
 * every onResume, or the view resets to a logged-out state. EventBus handlers show or clear the ad
 * container. Taps on the profile, VIP entry and edit button go to the login screen while the user
 * is logged out.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.csxx.flowcalendar.R
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.base.util.LogUtil
import com.jallenia.calendar.base.LazyAdFragment
import com.jallenia.calendar.ui.login.activity.PasswordLoginActivity
import com.jallenia.calendar.ui.my.activity.EditProfileActivity
import com.jallenia.calendar.ui.my.activity.MoreToolsActivity
import com.jallenia.calendar.ui.my.activity.SettingActivity
import com.jallenia.calendar.ui.my.activity.VipActivity
import com.jallenia.calendar.ui.my.adapter.MyItemListAdapter
import com.jallenia.calendar.ui.my.adapter.MyItemListModel
import com.jallenia.calendar.ui.my.adapter.MyItemModel
import com.jallenia.calendar.ui.my.viewmodel.MyViewModel
import com.jallenia.calendar.ui.my.viewmodel.UserProfileModel
import com.jallenia.calendar.ui.web.WebViewActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements MyItemClickListener so the adapter can send item taps back to onItemClick and
 * onItemListClick.
 */
class MyFragment : LazyAdFragment<MyViewModel, FragmentMyBinding>(), MyItemClickListener {

    // 原生广告
    private var nativeAd: GMNativeAd? = null

    override fun getLayoutId(): Int = R.layout.fragment_my

    override fun initDataObserver() {
        // 用户信息变化
        mViewModel.userProfile.observe(this) { user ->
            updateUserProfile(user)
        }

        // 列表数据变化
        mViewModel.itemListData.observe(this) { items ->
            updateAdapterList(items)
        }

        // vip状态
        mViewModel.comboStatus.observe(this) { vipActive ->
            updateVipIcon(vipActive)
        }

    }

    override fun initView() {
        // 状态栏高度相关设置
        val statusBarHeight = com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(requireActivity())
        // The spacer's height is set to the status bar height. Reassigning layoutParams makes the
        // view lay out again with the new height.
        val layoutParams = mDataBinding.statusBarSpace.layoutParams
        layoutParams.height = statusBarHeight
        mDataBinding.statusBarSpace.layoutParams = layoutParams

        // 设置点击监听
        mDataBinding.settingsLayout.setOnClickListener { onSettingsClick(it) }
        mDataBinding.nicknameText.setOnClickListener { onLoginPromptClick(it) }
        mDataBinding.editProfile.setOnClickListener { onEditProfileClick(it) }
        mDataBinding.vipEntry.setOnClickListener { onVipClick(it) }

        // The VIP entry is made visible only when ads are on or in a develop build. Otherwise it
        // keeps the visibility set by the layout.
        if (ProjectConfig.config.isShowAd || ProjectConfig.config.isDevelop) {
            mDataBinding.vipEntry.visibility = View.VISIBLE
        }
        mDataBinding.recyclerView.apply {
            isNestedScrollingEnabled = false
            setLayoutManager(LinearLayoutManager(requireContext()))
            // A 10dp divider with color 0, which is fully transparent, acts as blank spacing
            // between rows.
            addItemDecoration(
                com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(requireContext())
                    .size(DensityUtil.dp(10))
                    .color(0).build()
            )
            // The qualifier is required here. Inside apply, a bare adapter would mean the
            // RecyclerView's own adapter property, not the fragment's lazy adapter.
            setAdapter(this@MyFragment.adapter)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdSwitchEvent(event: AdSwitchEvent) {
        // Turning ads off empties the container but leaves it visible. A later showAdBanner then
        // sees zero children and loads the feed again.
        if (event.isShowAd) {
            showAdBanner()
        } else {
            mDataBinding.adContainer.removeAllViews()
        }
    }

    override fun lazyLoadData() {
        mViewModel.loadItemList()
    }

    override fun regEvent() = true


    /**
     * Created on first access, which is in initView, with this fragment as the click listener.
     */
    private val adapter by lazy {
        MyItemListAdapter(this@MyFragment)
    }

    // 显示广告
    private fun showAdBanner() {
        // The load is skipped only when the container already has children and is not GONE. An
        // empty container, or a GONE container with children, loads the feed again.
        if (mDataBinding.adContainer.childCount > 0 && mDataBinding.adContainer.visibility != View.GONE) return
        adStartFeed(mDataBinding.adContainer)
        mDataBinding.adContainer.visibility = View.VISIBLE
    }

    // 更新用户信息
    private fun updateUserProfile(userData: UserProfileModel) {
        mDataBinding.nicknameText.text = userData.nickName
        // The default avatar is shown when loading the URL fails.
        Glide.with(this).load(userData.avatarUrl).error(R.drawable.icon_default_avatar).into(mDataBinding.avatarImage)
    }

    // 更新VIP图标
    private fun updateVipIcon(isActive: Boolean) {
        mDataBinding.vipIcon.visibility = if (isActive) View.VISIBLE else View.GONE
    }

    // 更新列表数据
    private fun updateAdapterList(items: List<MyItemListModel>) {
        adapter.setList(items)
    }

    /**
     * Runs on every return to the page. A logged-out user gets a reset UI set directly, without
     * going through the view model.
     */
    override fun onResume() {
        super.onResume()
        LogUtil.d("主页", "进入我的页面", )
        if (UserInfoManager.isLogin()) {
            mViewModel.loadUserProfile()
            mViewModel.loadComboStatus()
        } else {
            mDataBinding.vipIcon.visibility = View.GONE
            mDataBinding.nicknameText.text = "未登录"
            Glide.with(this).load(R.drawable.icon_default_avatar).into(mDataBinding.avatarImage)
        }
    }

    override fun onDestroyView() {
        // The ad reference is cleared before the base class tears the view down.
        nativeAd = null
        super.onDestroyView()

    }

    companion object {
        /**
         * Passes an empty arguments Bundle.
         */
        fun newInstance(): MyFragment {
            val args = Bundle()
            val fragment = MyFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /*---------------------------------------点击事件---------------------------------------*/
    fun onSettingsClick(v: View)  = startActivity(Intent(requireContext(), SettingActivity::class.java))

    /**
     * Does nothing when the user is already logged in.
     */
    fun onLoginPromptClick(v: View) {
        if (!UserInfoManager.isLogin()) {
            startActivity(Intent(requireActivity(), PasswordLoginActivity::class.java))
        }
    }

    fun onEditProfileClick(v: View) {
        if (UserInfoManager.isLogin()) {
            startActivity(Intent(requireContext(), EditProfileActivity::class.java))
        } else {
            startActivity(Intent(requireActivity(), PasswordLoginActivity::class.java))
        }
    }

    /**
     * A logged-out user is sent to the password login screen instead of the VIP page.
     */
    fun onVipClick(v: View) {
        if (UserInfoManager.isLogin()) {
            startActivity(Intent(requireActivity(), VipActivity::class.java))
        } else {
            startActivity(Intent(requireActivity(), PasswordLoginActivity::class.java))
        }
    }

    override fun onItemClick(model: MyItemModel) {
        // Schemas starting with "com." are treated as class names to start directly, and anything
        // else is opened as a web URL. A class that fails to load is swallowed by runCatching, so
        // the tap does nothing.
        if (model.schema.startsWith("com.")) {
            runCatching {
                startActivity(Intent(requireActivity(),  Class.forName(model.schema)))
            }
        } else {
            // The schema string itself is passed as the "url" extra.
            startActivity(Intent(requireActivity(), WebViewActivity::class.java).apply {
                putExtra("url", model.schema)
            })
        }
    }

    /**
     * Every list model opens the same screen; the model is not read.
     */
    override fun onItemListClick(model: MyItemListModel) {
        startActivity(Intent(requireActivity(), MoreToolsActivity::class.java))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: CityListEvent) {}

    /**
     * No threadMode is given here, unlike the other subscribers. Only the value 3 shows the
     * banner, and all other values are ignored.
     */
    @Subscribe
    fun pageSelectEvent(event: IntValueHolder) {
        if (event.value == 3) {
            showAdBanner()
        }
    }


}
