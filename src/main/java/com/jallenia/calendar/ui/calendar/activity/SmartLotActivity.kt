/*
 * Runs a lot-drawing screen where the user draws by tapping the shake button or by shaking the
 * device. A shake detected by the accelerometer listener is turned into a click on that button, so
 * both inputs share one path: play the animation and the optional sound, then ask the view model
 * to draw. When the view model's sign emits, the observer stops the animation and shows the
 * result. The shake listener unregisters itself when it fires, and resetShakeState re-registers it
 * and re-enables the button when the result is closed or its details are opened.
 */
package com.jallenia.calendar.ui.calendar.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.MMKVUtil
import com.jallenia.calendar.BaseSplashActivity
import com.jallenia.calendar.ui.calendar.adapter.SmartLotTabAdapter
import com.jallenia.calendar.ui.calendar.adapter.SmartLotTabModel
import com.jallenia.calendar.ui.calendar.viewmodel.SmartLotViewModel
import com.jallenia.calendar.util.SoundUtil
import com.csxx.flowcalendar.R
import kotlin.math.abs
import unnamed.ActivitySmartLotBinding
import unnamed.DensityUtil

class SmartLotActivity : BaseSplashActivity<SmartLotViewModel, ActivitySmartLotBinding>() {
    //传感器的管理器
    private var sensorManager: SensorManager? = null
    private val tabAdapter: SmartLotTabAdapter by lazy { SmartLotTabAdapter() }
    private val tabModels = mutableListOf<SmartLotTabModel>()
    private var soundEnabled = true
    private var isForeground = false
    private var shakeListener: ShakeListener? = null


    override fun getImmersionTargetView(): View {
        return mDataBinding.vStatusBar
    }

    override fun initDataObserver() {
        // Runs when the view model publishes a drawn sign. It stops the animation and sound
        // started by the shake button, then swaps the animation image for the result content. The
        // safe cast skips stopping if the background is not an AnimationDrawable.
        mViewModel.sign.observe(this) { sign ->

            val animationDrawable = mDataBinding.ivLotAnim.background as? AnimationDrawable
            animationDrawable?.stop()
            SoundUtil.stop()

            mDataBinding.ivLotAnim.visibility = View.INVISIBLE
            mDataBinding.tvJixiong.text = sign.jixiong
            mDataBinding.layoutResultContent.visibility = View.VISIBLE
        }

    }

    override fun initVar() {
        super.initVar()
        // All four tabs start selected, and their count also sets the grid's span count in
        // initView.
        tabModels.add(SmartLotTabModel("求事业", true))
        tabModels.add(SmartLotTabModel("求姻缘", true))
        tabModels.add(SmartLotTabModel("求健康", true))
        tabModels.add(SmartLotTabModel("求财富", true))
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // The listener unregisters itself first, so further shakes are ignored while a draw is
        // pending, then clicks the button so a shake runs exactly what a tap runs.
        val onShakeListener = ShakeListener {
            LogUtil.d("黄大仙灵签", "触发摇一摇")
            sensorManager?.unregisterListener(shakeListener)
            mDataBinding.btnShake.performClick()
        }
        shakeListener = onShakeListener
        sensorManager?.registerListener(
            onShakeListener, sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_NORMAL
        )
        // Falls back to true when nothing is stored; onDestroy writes the current value back under
        // the same key.
        soundEnabled = (MMKVUtil.get("SoundSwitch", true) ?: true) as Boolean
    }

    override fun initView() {
        mDataBinding.ivBack.setOnClickListener {
            onBackPressed()
        }

        mDataBinding.tvRecord.setOnClickListener {
            val intent = Intent(getThis(), SmartLotRecordActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }
        mDataBinding.rvTabs.run {
            setNestedScrollingEnabled(false)
            // The span count equals the number of tabs, so with four tabs the vertical grid is a
            // single row with one tab per column.
            layoutManager = StaggeredGridLayoutManager(tabModels.size, StaggeredGridLayoutManager.VERTICAL)
            addItemDecoration(
                com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration.Builder(self)
                    .size(DensityUtil.dp2px(8))
                    .color(0).build()
            )
            adapter = tabAdapter
        }

        // Flips only the clicked tab's select flag and leaves the others as they are. The list is
        // rebuilt from the adapter's data before setList, but it holds the same model objects.
        tabAdapter.setOnItemClickListener { _, view, position ->
            val mutableList = mutableListOf<SmartLotTabModel>()
            mutableList.addAll(tabAdapter.data)
            mutableList.forEachIndexed { index, smartLotTabModel ->
                if (index == position) {
                    smartLotTabModel.select = !smartLotTabModel.select
                }
            }
            tabAdapter.setList(mutableList)
        }

        mDataBinding.ivSound.setOnClickListener {
            soundEnabled = !soundEnabled
            mDataBinding.ivSound.setBackgroundResource(
                if (soundEnabled) R.drawable.icon_sound_on else R.drawable.icon_sound_off
            )
        }
        mDataBinding.ivSound.setBackgroundResource(
            if (soundEnabled) R.drawable.icon_sound_on else R.drawable.icon_sound_off
        )

        mDataBinding.btnShake.setOnClickListener {
            // Stays disabled until resetShakeState, so a second tap cannot start another draw
            // while one is shown.
            mDataBinding.btnShake.isEnabled = false
            val animationDrawable =
                ResourcesCompat.getDrawable(resources, R.drawable.hdx_qian_anim, null) as AnimationDrawable

            mDataBinding.ivLotAnim.background = animationDrawable
            mDataBinding.layoutResult.visibility = View.VISIBLE
            mDataBinding.layoutResultContent.visibility = View.INVISIBLE
            mDataBinding.ivLotAnim.visibility = View.VISIBLE
            animationDrawable.start()
            //是否需要播放响声
            if (soundEnabled) {
                SoundUtil.play(self, R.raw.yaoyiyao)
            }
            // The drawn result is not used here; it arrives through the sign observer set up in
            // initDataObserver.
            mViewModel.doShake()
        }
        mDataBinding.tvDetails.setOnClickListener {
            val intent = Intent(getThis(), SmartLotDetailsActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            // Passes the id of the latest draw to the details screen. The reset afterwards means
            // that on return the button is enabled and shaking works again.
            intent.putExtra("DBInsertId", mViewModel.lastShakeId)
            startActivity(intent)
            resetShakeState()
        }
        mDataBinding.ivClose.setOnClickListener {
            resetShakeState()
        }
    }

    override fun loadData() {
        super.loadData()
        tabAdapter.setList(tabModels)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_smart_lot
    }

    override fun isImmersionEnabled(): Boolean {
        return false
    }

    override fun onDestroy() {
        MMKVUtil.save("SoundSwitch", soundEnabled)
        sensorManager?.unregisterListener(shakeListener)
        SoundUtil.stop()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // While this is false, the shake listener drops every sensor event even though it stays
        // registered.
        isForeground = false
    }

    override fun onResume() {
        super.onResume()
        isForeground = true
    }

    override fun onStop() {
        super.onStop()
        isForeground = false
    }

    /**
     * Undoes what a draw set up: hides the result, re-enables the button and re-registers the
     * listener that removed itself when the shake fired.
     */
    private fun resetShakeState() {
        mDataBinding.layoutResult.visibility = View.INVISIBLE
        mDataBinding.btnShake.isEnabled = true
        sensorManager?.registerListener(
            shakeListener, sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_NORMAL
        )
    }

    /**
     * Turns raw accelerometer events into a single callback whenever any axis exceeds the
     * threshold.
     */
    inner class ShakeListener(private val onShakeListener: () -> Unit) : SensorEventListener {
        private var lastShakeTime = 0L
        override fun onSensorChanged(event: SensorEvent?) {
            if (event == null || !isForeground) {
                return
            }
            val currentTime = System.currentTimeMillis()
            // Handles at most one event per 100 ms. For example, an event at 1,000 ms is
            // processed, one at 1,050 ms is skipped, and one at 1,100 ms is processed again.
            if (currentTime - lastShakeTime < 100) {
                return
            }
            lastShakeTime = currentTime
            val (x, y, z) = event.values
            // Accelerometer values are in m/s², and gravity alone gives about 9.8, so a resting
            // device does not trigger. For example, x=3, y=17.2, z=9 triggers on y.
            if (abs(x) > 16 || abs(y) > 16 || abs(z) > 16) {
                onShakeListener.invoke()
            }
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

        }
    }
}
