/*
 * Shows the child places of one Place in a four-column grid and lets the user either drill one
 * level deeper or add the tapped place. initVar reads the place, the existing address list and the
 * pending delete ids from the intent, and loadData passes them to the view model. The observers
 * then react to its results: a new list refills the adapter, a next-level result opens another
 * instance of this screen with the same extras, and a successful add broadcasts the change.
 * FinishEvent then closes every instance in the chain together.
 */
package com.jallenia.calendar.ui.city.activity

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.csxx.flowcalendar.R
import com.jallenia.base.R as BaseR
import com.jallenia.base.constants.Constants
import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.data.model.Place
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.BaseSplashActivity
import com.jallenia.calendar.ui.main.MainActivity
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActivitySecondaryCityBinding
import unnamed.AddressEventType
import unnamed.CityChangeEvent
import unnamed.FinishEvent
import unnamed.GridSpaceItemDecoration
import unnamed.PlaceAdapter
import unnamed.SecondaryCityViewModel

class SecondaryCityActivity : BaseSplashActivity<SecondaryCityViewModel, ActivitySecondaryCityBinding>() {

    /**
     * Created in initView; the placeList observer swaps its data with setNewInstance.
     */
    private lateinit var mPlaceAdapter: PlaceAdapter
    /**
     * Parent whose children are listed; it also supplies the title in loadData.
     */
    private var mPlace: Place? = null
    /**
     * Existing addresses, forwarded unchanged to each deeper screen and handed to the view model
     * before loading.
     */
    private var mListBean: ArrayList<MyAddressBean.ItemAddressBean>? = null
    /**
     * Ids carried through the chain; only their presence matters here, choosing the event type
     * when an add succeeds.
     */
    private var mDeleteIdList: ArrayList<Int>? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_secondary_city
    }

    override fun regEvent(): Boolean {
        return true
    }

    /**
     * With deleteIdList = [5] the event type is DELETE_AND_ADD; with a null or empty list it is
     * ADD.
     */
    private fun sendAddEvent() {

        EventBus.getDefault().post(
            CityChangeEvent(
                type =(if (!mDeleteIdList.isNullOrEmpty()) {
                    AddressEventType.DELETE_AND_ADD
                } else {
                    AddressEventType.ADD
                })
            )
        )
        //延迟关闭弹窗，跳转主页
        window.decorView.postDelayed({
            // Runs 200 ms later: the dialog closes, MainActivity starts, and FinishEvent makes
            // each receiving instance of this screen finish.
            LoadingUtils.closeDialog()
            startActivity(Intent(this, MainActivity::class.java))
            EventBus.getDefault().post(FinishEvent())
        }, 200)
    }


    override fun initDataObserver() {
        mViewModel.loadingState().observe(this) {
            if (it) {
                LoadingUtils.showLoadingDialog(this, "加载中")
            } else {
                LoadingUtils.closeDialog()
            }
        }
        // False means the view model refused the add, so the user gets a toast and stays on this
        // screen.
        mViewModel.addResult().observe(this) {
            if (it) {
                sendAddEvent()

            } else {
                ToastUtil.showShort("无法重复添加")
            }
        }
        mViewModel.nextLevelPlace().observe(this) {
            // Pushes a new screen for the chosen child, re-sending listBean and deleteIdList so
            // the final add still sees them.
            startActivity(Intent(this, SecondaryCityActivity::class.java).apply {
                putExtra("place", it)
                putExtra("listBean", mListBean)
                putExtra("deleteIdList", mDeleteIdList)
            })
        }
        mViewModel.placeList().observe(this) {
            mPlaceAdapter.setNewInstance(it)
        }
    }

    override fun initVar() {
        // A missing extra yields null; the listBean cast uses as?, so a value of the wrong type
        // also becomes null.
        mDeleteIdList = intent.getSerializableExtra("deleteIdList") as ArrayList<Int>?
        mListBean = intent.getSerializableExtra("listBean") as? ArrayList<MyAddressBean.ItemAddressBean>

        mPlace = intent.getParcelableExtra<Place>("place")
        // With no place there is nothing to list, so the screen closes; the null-safe let in
        // loadData skips loading.
        if (mPlace == null) {
            finish()
        }
    }

    override fun initView() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true)
            .titleBar(findViewById(BaseR.id.clTitleBar))
            .init()
        findViewById<TextView>(BaseR.id.tvTitle)!!.text = "添加"
        mPlaceAdapter = PlaceAdapter(arrayListOf())
        // Four columns, matching the span count given to GridSpaceItemDecoration with 12dp
        // spacing.
        mDataBinding.rvPlace.layoutManager = GridLayoutManager(this, 4)
        val space = resources.getDimensionPixelSize(R.dimen.dp12)
        mDataBinding.rvPlace.addItemDecoration(
            GridSpaceItemDecoration(
                4,
                space
            )
        )

        mDataBinding.rvPlace.adapter = mPlaceAdapter
        findViewById<ImageView>(BaseR.id.ivBack)!!.setOnClickListener {
            finish()
        }
        // The view model receives the index, not the Place. A municipality is added at once.
        // Otherwise a level "2" child under an ordinary province opens the next level, while a
        // level "3" child, or any child of the two regions checked by name, is added directly.
        mPlaceAdapter.setOnItemClickListener { baseQuickAdapter, _, i ->
            val placeBean = baseQuickAdapter.data[i] as Place
            if (Constants.MUNICIPALITY_ARR.contains(placeBean.name)) {
                //直辖市,直接加载
                mViewModel.addPlace(i)
            } else {
                // Same extra that initVar stored in mPlace, read again here.
                val pa = intent.getParcelableExtra<Place>("place")!!
                if (placeBean.level != "3" && (pa.name != "香港" && pa.name != "台湾省")) {
                    //进入下一级
                    mViewModel.loadNextLevel(i)
                } else {
                    //区县级或港台地区，直接加载
                    mViewModel.addPlace(i)
                }
            }
        }
    }

    override fun loadData() {
        // The address list is set before children load, so the view model has it when an add is
        // checked.
        mListBean?.let {
            mViewModel.setAddressList(it)
        }
        mPlace?.let {
            mDataBinding.tvName.text = it.name

            mViewModel.loadChildPlaces(it)
        }
    }

    // EventBus(MainThread) 接收到退出界面的消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: FinishEvent) {
        // Posted by sendAddEvent in whichever instance finished an add, so all stacked screens
        // close at once.
        finish()
    }

    companion object
}
