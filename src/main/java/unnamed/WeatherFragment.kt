/*
 * Shows the weather for one address: it fills a RecyclerView with placeholder rows, hands the
 * adapter whatever the view model publishes, and supports pull-to-refresh. A spoken forecast is
 * built from today's and tomorrow's entries and converted to audio by the view model. The fragment
 * writes that audio to a file for the area, then plays it through a SoundPool over a bundled
 * background track while the tapped ImageView pulses. The view model's loading flag, the
 * SoundPool, the stop task and the stored WeatherHomeBean are shared by these paths. loadData must
 * run before refresh or audio, because both dereference address with !!, and onAudioClick expects
 * a weather result to have set weatherHomeBean.
 */
package unnamed

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.media.SoundPool
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.data.bean.HomeWeatherItemData
import com.jallenia.base.data.bean.HomeWeatherTotalData
import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.base.util.FileUtil
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.ToastUtil
import com.jallenia.base.util.Utils
import com.jallenia.calendar.base.AdFragment
import com.jallenia.calendar.util.SkyconFormatter
import com.csxx.flowcalendar.R
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import java.io.File
import java.io.FileOutputStream

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WeatherFragment :AdFragment<WeatherViewModel, FragmentWeatherBinding>() {


    companion object {
        /**
         * Stores the address as a Serializable under "address", the key loadData reads back;
         * fragment arguments survive recreation, so the address is restored with them.
         */
        fun newInstance(address: MyAddressBean.ItemAddressBean): WeatherFragment {

            val args = Bundle()
            val fragment = WeatherFragment()
            args.putSerializable("address", address)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set by loadData or updateAddress and null before either runs; its areaId also picks the
     * audio folder, so each area keeps its own forecast file.
     */
    var address: MyAddressBean.ItemAddressBean?=null
        private set
    /**
     * Holds one empty item per row, tagged with its row position; the adapter draws rows from
     * weatherData, not from these items.
     */
    private val dataList = ArrayList<HomeWeatherItemData>()
    private var adapter: HomeWeatherAdapter? = null
    /**
     * Schedules stopTask for the end of the forecast audio; onAudioClick clears every callback on
     * it when playback is stopped.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Built once by startAnimation and reused; its ObjectAnimators keep the view that was
     * lottieView when they were created.
     */
    var animatorSet: AnimatorSet? = null
    private var lottieView: ImageView? = null

    private var soundPool: SoundPool? = null
    /**
     * Stream ids returned by SoundPool.play, kept so a second tap can stop both streams.
     */
    private var firstStreamId: Int? = null
    private var secondStreamId: Int? = null
    /**
     * Set only in onWeatherDataLoaded; reportWeatherState checks isInitialized before reading it.
     */
    private lateinit var weatherHomeBean: WeatherHomeBean
    private val gson by lazy { Gson() }

    /**
     * Stops the pulse but keeps animatorSet, so the next startAnimation restarts the same set
     * instead of building a new one.
     */
    private fun stopAnimation(){
        animatorSet?.end()
        animatorSet?.cancel()
        lottieView?.clearAnimation()
    }

    /**
     * For areaId 101 this resolves to the app's external Download folder plus
     * /audio/101/weatherforecast.mp3; saveAudioFile writes this path and loadAudio reads it.
     */
    private fun audioFilePath(): String {
        return Utils.getApp().getExternalFilesDir("/Download/")?.path + "/audio/" + address?.areaId + "/" + "weatherforecast.mp3"
    }

    /**
     * Does nothing until onAudioClick has set lottieView; each animator runs 1000 ms and repeats
     * forever with RESTART, so the view snaps back to full size and opacity every second.
     */
    private fun startAnimation(){
        if (lottieView != null){
            if (animatorSet == null) {
                val animatorScaleX = ObjectAnimator.ofFloat(
                    lottieView,
                    "scaleX",
                    1.0f,
                    0.95f
                )
                val animatorScaleY = ObjectAnimator.ofFloat(
                    lottieView,
                    "scaleY",
                    1.0f,
                    0.95f
                )
                animatorScaleX.repeatMode = ValueAnimator.RESTART
                animatorScaleX.duration = 1000
                animatorScaleX.repeatCount = ValueAnimator.INFINITE
                animatorScaleY.repeatMode = ValueAnimator.RESTART
                animatorScaleY.duration = 1000
                animatorScaleY.repeatCount = ValueAnimator.INFINITE
                val animatorAlpha = ObjectAnimator.ofFloat(
                    lottieView,
                    "alpha",
                    1.0f,
                    0.8f,
                    1.0f,
                    0.8f
                )
                animatorAlpha.repeatMode = ValueAnimator.RESTART
                animatorAlpha.repeatCount = ValueAnimator.INFINITE
                animatorAlpha.duration = 1000
                animatorSet =
                    AnimatorSet().apply { playTogether(listOf(animatorScaleX, animatorAlpha, animatorScaleY)) }
            }
            animatorSet?.start()
        }
    }

    private fun setupRefresh() {
        // A pull gesture triggers refreshWeather, which also forces the spinner off after three
        // seconds.
        mDataBinding.swipeRefresh.setOnRefreshListener { refreshWeather() }
    }

    /**
     * Runs once per sample as the SoundPool finishes loading, and both calls from one loadAudio
     * share the counter. Example: the background track loads first and the count becomes 1, so
     * nothing plays. The forecast then loads, the count reaches 2, and both play once (loop 0,
     * rate 1), the background at 0.6 volume. A failed load (status not 0) shows a toast and leaves
     * the count short of 2, so neither sample plays.
     */
    private fun onAudioLoaded(
        audioSuccessLoadCount: AudioLoadCounter,
        backSoundEffectId: Int?,
        audioSoundEffectId: Int?,
        audioLength: Long,
        soundPool: SoundPool,
        sampleId: Int,
        status: Int
    ) {
        LoadingUtils.closeDialog()
        if (status == 0) { // 音频加载成功
            startAnimation()
            audioSuccessLoadCount.count++

            // play only once both the background music and the forecast audio are loaded
            if (audioSuccessLoadCount.count == 2) {
                backSoundEffectId?.let { firstStreamId = soundPool.play(it, 0.6f, 0.6f, 1, 0, 1f) }
                audioSoundEffectId?.let {
                    secondStreamId = soundPool.play(it, 1f, 1f, 1, 0, 1f)
                    // The forecast length from MediaPlayer, in ms, sets when stopTask clears the
                    // loading flag and stops the pulse.
                    handler.postDelayed(stopTask,audioLength)
                }
            }
        } else {
            ToastUtil.showShort("播放失败，请重试")
        }
    }

    /**
     * Builds a fresh two-stream SoundPool on each call and queues both samples. It returns when no
     * forecast file exists, before any listener is attached.
     */
    private fun loadAudio() {
        // 初始化 SoundPool
        soundPool = SoundPool.Builder().setMaxStreams(2).build()
        val backSoundEffectId = soundPool?.load(requireContext(), R.raw.weatherbeijingmusic, 1)
        val audioSoundEffectId = soundPool?.load(audioFilePath(), 1)

        val file = File(audioFilePath())
        if (!file.exists()) return
        // The MediaPlayer is used here only to read the file's duration; prepare() runs
        // synchronously on the calling thread.
        val mediaPlayer = MediaPlayer()
        mediaPlayer.setDataSource(audioFilePath())
        mediaPlayer.prepare()
        val audioLength = mediaPlayer.duration.toLong()
        val audioSuccessLoadCount = AudioLoadCounter()
        // Passes the counter and both sample ids to onAudioLoaded, which decides when both have
        // loaded.
        soundPool?.setOnLoadCompleteListener { soundPool, sampleId, status ->
            onAudioLoaded(
                audioSuccessLoadCount,
                backSoundEffectId,
                audioSoundEffectId,
                audioLength,
                soundPool,
                sampleId,
                status
            )
        }
    }

    private fun stopRefreshing() {
        mDataBinding.swipeRefresh.isRefreshing = false
    }

    /**
     * Index 1 of weatherDailyList is the entry onAudioClick treats as today, so the list needs at
     * least two entries.
     */
    private fun postWeatherEvent() {
        EventBus.getDefault()
            .post(
                WeatherEvent(
                    weatherHomeBean.realtimeData,
                    weatherHomeBean.weatherDailyList[1] ,
                    true,
                    ProjectConfig.config.isShowAd
                )
            )
    }

    /**
     * The argument is Base64 text from textLiveData. The old pool is released and the pending
     * stopTask removed first, so an earlier playback cannot end the new one. The decoded bytes go
     * to audioFilePath(), which loadAudio then reads.
     */
    private fun saveAudioFile(it: String) {
        soundPool?.release()
        handler.removeCallbacks(stopTask)
        var fos : FileOutputStream?= null
        if (FileUtil.createOrExistsFile(audioFilePath())) {
            fos = FileOutputStream(audioFilePath())
        } else {
            LogUtil.e("create " + audioFilePath() + " failed!")
        }

        val by = android.util.Base64.decode(it, android.util.Base64.DEFAULT)
        fos?.write(by)
        loadAudio()
    }

    /**
     * Kept as a single instance so removeCallbacks(stopTask) can find the exact runnable that
     * postDelayed scheduled.
     */
    @SuppressLint("Range")
    val stopTask = Runnable {
        stopLoading()
    }

    /**
     * Clearing the flag makes the next onAudioClick start a new playback instead of stopping one.
     */
    private fun stopLoading(){
        mViewModel.loadingLiveData.value = false
        stopAnimation()
    }

    /**
     * Also turns off the spinner that initView turned on. For non-members the list has all nine
     * rows, so adapter positions match row numbers and rows 1, 4 and 7 are left to
     * notifyVipChanged. For members the list has six rows, so every row is rebound.
     */
    private fun onWeatherDataLoaded(it: HomeWeatherTotalData) {
        mDataBinding.swipeRefresh.isRefreshing = false

        weatherHomeBean = it.weatherHomeBean
        SkyconFormatter.applySkycon(
            mDataBinding.ivBgTop,
            mDataBinding.ivBgTopImg,
            weatherHomeBean.realtimeData.skycon
        )
        if (address != null) EventBus.getDefault()
            .post(AreaIdEvent(address!!.areaId))
        adapter?.weatherData = it
        if (ProjectConfig.config.isNotMember) {
            adapter?.apply {
                notifyItemChanged(0)
                notifyItemChanged(2)
                notifyItemChanged(3)
                notifyItemChanged(5)
                notifyItemChanged(6)
            }
        } else {
            adapter?.notifyDataSetChanged()
        }
    }


    private fun refreshWeather() {
        // The second argument true marks this as a refresh; address must already be set by
        // loadData.
        mViewModel.initData(address!!, true)
        mDataBinding.swipeRefresh.postDelayed({
            stopRefreshing()
        }, 3000)
    }

    /**
     * Membership is read once here: non-members get nine rows (0 to 8), members get six (0, 2, 3,
     * 5, 6, 8). Later membership changes only re-notify rows and never add or remove them. The 10
     * dp divider colour depends on which calendar variant is running.
     */
    private fun setupRecyclerView() {
        repeat(9) { i ->
            if (ProjectConfig.config.isNotMember || !arrayOf(1, 4, 7).contains(i)) {
                dataList.add(HomeWeatherItemData().apply {
                    this.position = i
                })
            }
        }
        val layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        layoutManager.isSmoothScrollbarEnabled = true
        mDataBinding.recyclerView.layoutManager = layoutManager
        adapter = HomeWeatherAdapter(childFragmentManager).apply {
            setList(dataList)
        }
        mDataBinding.recyclerView.adapter = adapter
        (mDataBinding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        // A cache of 20 exceeds the nine rows, so every row view stays cached while scrolling; the
        // line above turns off change animations so notifyItemChanged rebinds rows without a
        // crossfade.
        mDataBinding.recyclerView.setItemViewCacheSize(20)
        mDataBinding.recyclerView.setHasFixedSize(true)
        if (CalendarFeatureUtils.isSafetyCalendar()){
            mDataBinding.recyclerView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(requireContext())
                    .size(DensityUtil.dpToPx(10))
                    .color(requireContext().resources.getColor(R.color.color_E6EFFF)).build()
            )
        }else if (CalendarFeatureUtils.isLuckyCalendar()||CalendarFeatureUtils.isFlowCalendar()) {
            mDataBinding.recyclerView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(requireContext())
                    .size(DensityUtil.dpToPx(10))
                    .color(requireContext().resources.getColor(R.color.transparent)).build()
            )

        } else {
            mDataBinding.recyclerView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(requireContext())
                    .size(DensityUtil.dpToPx(10))
                    .color(requireContext().resources.getColor(R.color.cf5f5f8)).build()
            )
        }
    }

    fun refreshAdapter() {
        adapter?.showAdLayouts()
    }

    /**
     * Returns without calling back if no data has arrived or the list has fewer than two daily
     * entries. selectPlace from the current weather value is dereferenced with !!. On the weather
     * page the callback runs at once and the event goes out three seconds later; elsewhere the
     * event is posted at once.
     */
    fun reportWeatherState(isOnWeatherPage: Boolean, callBack: () -> Unit) {
        if (!this::weatherHomeBean.isInitialized || weatherHomeBean.weatherDailyList.size < 2) return
        val addressCache = AddressCache
        addressCache.saveAddress((mViewModel.weatherLiveData.value as HomeWeatherTotalData?)?.selectPlace!!)
        addressCache.saveRealtimeData(weatherHomeBean.realtimeData)
        if (isOnWeatherPage) {
            callBack.invoke()
            mDataBinding.swipeRefresh.postDelayed({
                postWeatherEvent()
            }, 3000)
        } else {
            EventBus.getDefault().post(
                WeatherEvent(
                    weatherHomeBean.realtimeData,
                    weatherHomeBean.weatherDailyList[1],
                    true,
                    ProjectConfig.config.isShowAd
                )
            )
        }
    }

    fun scrollToTop() {
        mDataBinding.recyclerView.scrollToPosition(0)
    }


    override fun regEvent(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closeRemoveRed(event: UnusedMarker) {
        adapter?.notifyItemChanged(0)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun doubleSignSuccessEvent(event: DoubleSignSuccessEvent) {
        adapter?.notifyItemChanged(0)
    }

    /**
     * Weather results redraw the list, and converted-audio text is saved and played.
     */
    override fun initDataObserver() {
        mViewModel.weatherLiveData.observe(this) { onWeatherDataLoaded(it) }
        mViewModel.textLiveData.observe(this) { saveAudioFile(it) }
    }

    override fun initView() {
        ImmersionBar.with(this)
            .titleBar(mDataBinding.statusBar)
            .init()
        mDataBinding.swipeRefresh.setColorSchemeResources(R.color.colorPrimary)
        // The spinner stays on until the first weather result or the three-second timeout from a
        // refresh.
        mDataBinding.swipeRefresh.isRefreshing = true
        setupRecyclerView()
        setupRefresh()

    }

    /**
     * Rows 1, 4 and 7 exist only for non-members, so those are rebound; members get a full rebind
     * of the six rows built at setup.
     */
    fun notifyVipChanged() {
        if (ProjectConfig.config.isNotMember) {
            adapter?.apply {
                notifyItemChanged(1)
                notifyItemChanged(4)
                notifyItemChanged(7)
            }

        } else {
            adapter?.notifyDataSetChanged()
        }
    }


    override fun loadData() {
        // Reads the key written by newInstance; the !! that follows throws if the fragment was
        // created without an address.
        address = arguments?.get("address") as MyAddressBean.ItemAddressBean?
        mViewModel.initData(address!!)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_weather
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdSwitchEvent(event: AdSwitchEvent) {
        // Shows or hides the adapter's ad rows to match the switch event.
        if (event.isShowAd) refreshAdapter() else hideAdLayouts()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // A non-null bundle means the fragment was recreated, so any loading dialog left open is
        // closed.
        if (savedInstanceState != null) {
            //取消dialog
            LoadingUtils.closeDialog()
        }
    }

    /**
     * Works as a toggle on loadingLiveData. When playback is running, a tap stops both streams,
     * clears every handler callback, releases the pool and stops the pulse. Otherwise it builds
     * the forecast text, which needs at least three daily entries (index 1 today, index 2
     * tomorrow). With fewer entries no audio is requested.
     */
    fun onAudioClick(ivTextItemAudio: ImageView) {
        lottieView = ivTextItemAudio
        MMKVUtil.save("isClickWeatherAudio", "1")
        startAnimation()
        LogUtil.d("hbt", "语音1")
        if (mViewModel.loadingLiveData.value == true) {
            mViewModel.loadingLiveData.value = false
            firstStreamId?.let { soundPool?.stop(it) }
            secondStreamId?.let { soundPool?.stop(it) }
            handler.removeCallbacksAndMessages(null)
            soundPool?.release()
            stopAnimation()
        } else {
            mViewModel.loadingLiveData.value = true
            val list = weatherHomeBean.weatherDailyList
            val realtimeData = weatherHomeBean.realtimeData
            if (list.size > 2) {
                val todayBean = list[1]
                val tomorrowBean = list[2]
                // Example: minimum 12 and maximum 20 give "12到20度"; 18 and 18 give "18度".
                val todayTem =
                    if (todayBean.minTemperature == todayBean.maxTemperature) "${todayBean.maxTemperature}度"
                    else "${todayBean.minTemperature}到${todayBean.maxTemperature}度"
                val tommorowTem =
                    if (tomorrowBean.minTemperature == tomorrowBean.maxTemperature) "${tomorrowBean.maxTemperature}度"
                    else "${tomorrowBean.minTemperature}到${tomorrowBean.maxTemperature}度"
                val morningSkycon =
                    SkyconFormatter.skyconName(tomorrowBean.morningSkyconNum)
                val afterSkycon =
                    SkyconFormatter.skyconName(tomorrowBean.afternoonSkyconNum)
                // The weather name is given once when morning and afternoon match; otherwise it is
                // joined as morning 转 afternoon.
                val tommorowWeather =
                    if (morningSkycon == afterSkycon) morningSkycon
                    else "${morningSkycon}转$afterSkycon"
                val content = StringBuilder()
                    .append("福\u4635万年历，").append("为您播报，")
                    .append("今天天气").append(SkyconFormatter.skyconDescription(realtimeData.skycon)).append("，")
                    .append("温度").append(todayTem).append("，")
                    .append("空气质量").append(SkyconFormatter.airQualityLevel(todayBean.airQuality)).append("，")
                    .append("明天天气").append("，")
                    .append(tommorowWeather).append("，")
                    .append("温度").append(tommorowTem).append("，")
                    .append("空气质量").append(SkyconFormatter.airQualityLevel(tomorrowBean.airQuality))
                    .toString()
                // cityName holds the last forecast text sent for conversion. If the text is
                // unchanged, the saved file is replayed without a new request; otherwise a dialog
                // opens and the result comes back through textLiveData to saveAudioFile.
                if (mViewModel.cityName == content) {
                    loadAudio()
                } else {
                    mViewModel.cityName = content
                    LoadingUtils.showAudioLoadingDialog(requireContext())
                    mViewModel.text2audio(content)
                }

            }
        }
    }

    fun hideAdLayouts() {
        adapter?.hideAdLayouts()
    }

    /**
     * Changing the address also changes audioFilePath(), so the next forecast is stored under the
     * new area's folder.
     */
    fun updateAddress(address: MyAddressBean.ItemAddressBean) {
        this.address = address
        mViewModel.initData(address)
    }


    /**
     * A mutable holder created once per loadAudio call, so both load callbacks update the same
     * count.
     */
    class AudioLoadCounter {
        var count = 0
    }
}
