/*
 * Shows a compass screen for one almanac entry, with five labels placed around a rotating dial at
 * the day positions a LunarCalendar reports. The id and starting index come from the intent and go
 * to CompassViewModel.loadById. Each lunarLiveData emission re-runs showDirection for the stored
 * index. CompassView orientation callbacks drive rotateCompass, which animates ivCompass and
 * regroups the mini labels by direction. Both paths read the LiveData value and fall back to a
 * LunarCalendar for the current date. The sensor is started and stopped along with the activity
 * lifecycle.
 */
package com.jallenia.calendar.ui.almanac.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import com.jallenia.ad.util.LogUtil
import com.jallenia.ad.util.ReSplashHelper
import com.jallenia.calendar.BaseSplashActivity
import com.jallenia.calendar.share.ShareActivity
import com.jallenia.calendar.ui.almanac.viewmodel.CompassViewModel
import com.jallenia.calendar.util.DateUtils
import com.jallenia.calendar.util.ScreenshotUtil
import com.jallenia.calendar.view.CompassView
import com.csxx.flowcalendar.R
import java.util.Date
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import unnamed.ActivityCompassBinding as CompassBinding
import unnamed.LunarCalendar
import unnamed.showView

class NewCompassActivity : BaseSplashActivity<CompassViewModel, CompassBinding>() {

    /**
     * Created in onCreate rather than declared with a value, so it must exist before onStart and
     * onResume call startSensor on it.
     */
    private lateinit var compass: CompassView
    /**
     * Which of the five entries (0 to 4) showDirection highlights each time lunar data arrives;
     * set only from the intent, so a click's selection is replaced by this one on a later
     * emission.
     */
    private var index=0
    /**
     * Orientation from the previous callback, used as the starting point of the next rotation
     * animation; 0 before the first reading.
     */
    private var lastAngle  : Float = 0f

    /**
     * Returning true opts this screen into the base class's cold-launch splash handling.
     */
    override fun isColdLaunchSplashEnabled(): Boolean = true

    override fun getLayoutId()=R.layout.activity_compass

    /**
     * Hands the status-bar spacer view to the base class; isImmersionEnabled returns false here.
     */
    override fun getImmersionTargetView(): View {
        return mDataBinding.vStatusBar
    }
    override fun isImmersionEnabled()=false

    override fun initDataObserver() {
        // Fires for every new LunarCalendar value, so the highlighted label and its direction text
        // always reflect the latest loaded data.
        mViewModel.lunarLiveData.observe(this){
            showDirection(index)
        }
    }

    override fun initView() {
        // Extras are read before the click listeners are set, so index holds the intent value
        // before any observer callback uses it.
        readIntentExtras()
        initClickListeners()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupCompass()
    }

    /**
     * Pairs with onStop, so the sensor stops as soon as the screen loses focus.
     */
    override fun onPause() {
        super.onPause()
        compass.stopSensor()
    }

    /**
     * Starts the sensor again after onPause; onStart also starts it, so both calls run on a normal
     * return to the screen.
     */
    override fun onResume() {
        super.onResume()
        compass.startSensor()
        //重置闪屏
        if (ReSplashHelper.isReSplash()) return
        lastResumeDate = DateUtils.currentDate()
    }

    override fun onStart() {
        super.onStart()
        compass.startSensor()
    }

    override fun onStop() {
        super.onStop()
        compass.stopSensor()
    }
    fun readIntentExtras() {
        // Bundle.getInt returns 0 for a missing key, so id is -1 only when there are no extras at
        // all; an extras bundle without "id" gives 0.
        val id = intent.extras?.getInt("id") ?: -1
        // The key is "Index" with a capital I; without extras the first entry (0) is selected.
        index= intent.extras?.getInt("Index") ?: 0
        mViewModel.loadById(id)
    }

    private fun showDirection(type: Int) {
        // A fresh LunarCalendar for the current moment stands in until the view model has
        // published a value.
        var currentLunar = mViewModel.lunarLiveData.value ?: LunarCalendar(Date())
        // Each branch gives one label pair (full size and mini) the selected background and white
        // text, and resets the other four pairs to the plain background and cA56B22 text. It then
        // fills tvDirection and tvTip for that entry. A type outside 0 to 4 changes nothing.
        when (type) {
            0 -> {
                mDataBinding.tvCai.setBackgroundResource(R.drawable.icon_compass_god_select)
                mDataBinding.tvCaiMini.setBackgroundResource(R.drawable.icon_compass_god_select)
                mDataBinding.tvCai.setTextColor(resources.getColor(R.color.color_white))
                mDataBinding.tvCaiMini.setTextColor(resources.getColor(R.color.color_white))

                mDataBinding.tvXi.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvXiMini.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvXi.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvXiMini.setTextColor(resources.getColor(R.color.cA56B22))


                mDataBinding.tvFu.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvFuMini.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvFu.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvFuMini.setTextColor(resources.getColor(R.color.cA56B22))

                mDataBinding.tvYang.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvYangMini.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvYang.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvYangMini.setTextColor(resources.getColor(R.color.cA56B22))

                mDataBinding.tvYin.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvYinMini.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvYin.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvYinMini.setTextColor(resources.getColor(R.color.cA56B22))

                mDataBinding.tvDirection.text = "财神方位：${currentLunar.dayPositionCaiDesc}"
                mDataBinding.tvTip.text = "财神主管财源的神，打牌、游戏增强财运"
            }
            1 -> {
                mDataBinding.tvCai.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvCaiMini.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvCai.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvCaiMini.setTextColor(resources.getColor(R.color.cA56B22))

                mDataBinding.tvXi.setBackgroundResource(R.drawable.icon_compass_god_select)
                mDataBinding.tvXiMini.setBackgroundResource(R.drawable.icon_compass_god_select)
                mDataBinding.tvXi.setTextColor(resources.getColor(R.color.color_white))
                mDataBinding.tvXiMini.setTextColor(resources.getColor(R.color.color_white))


                mDataBinding.tvFu.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvFuMini.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvFu.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvFuMini.setTextColor(resources.getColor(R.color.cA56B22))

                mDataBinding.tvYang.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvYangMini.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvYang.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvYangMini.setTextColor(resources.getColor(R.color.cA56B22))

                mDataBinding.tvYin.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvYinMini.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvYin.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvYinMini.setTextColor(resources.getColor(R.color.cA56B22))

                mDataBinding.tvDirection.text = "喜神方位：${currentLunar.dayPositionXiDesc}"
                mDataBinding.tvTip.text = "喜神趋吉避凶，追求喜乐，恋爱结婚必看"
            }
            2 -> {
                mDataBinding.tvCai.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvCaiMini.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvCai.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvCaiMini.setTextColor(resources.getColor(R.color.cA56B22))

                mDataBinding.tvXi.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvXiMini.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvXi.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvXiMini.setTextColor(resources.getColor(R.color.cA56B22))


                mDataBinding.tvFu.setBackgroundResource(R.drawable.icon_compass_god_select)
                mDataBinding.tvFuMini.setBackgroundResource(R.drawable.icon_compass_god_select)
                mDataBinding.tvFu.setTextColor(resources.getColor(R.color.color_white))
                mDataBinding.tvFuMini.setTextColor(resources.getColor(R.color.color_white))

                mDataBinding.tvYang.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvYangMini.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvYang.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvYangMini.setTextColor(resources.getColor(R.color.cA56B22))

                mDataBinding.tvYin.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvYinMini.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvYin.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvYinMini.setTextColor(resources.getColor(R.color.cA56B22))

                mDataBinding.tvDirection.text = "福神方位：${currentLunar.dayPositionFuDesc}"
                mDataBinding.tvTip.text = "福神能让幸福降临，福运绵长，吉星高照"
            }
            3 ->{
                mDataBinding.tvCai.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvCaiMini.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvCai.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvCaiMini.setTextColor(resources.getColor(R.color.cA56B22))

                mDataBinding.tvXi.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvXiMini.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvXi.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvXiMini.setTextColor(resources.getColor(R.color.cA56B22))


                mDataBinding.tvFu.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvFuMini.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvFu.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvFuMini.setTextColor(resources.getColor(R.color.cA56B22))

                mDataBinding.tvYang.setBackgroundResource(R.drawable.icon_compass_god_select)
                mDataBinding.tvYangMini.setBackgroundResource(R.drawable.icon_compass_god_select)
                mDataBinding.tvYang.setTextColor(resources.getColor(R.color.color_white))
                mDataBinding.tvYangMini.setTextColor(resources.getColor(R.color.color_white))

                mDataBinding.tvYin.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvYinMini.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvYin.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvYinMini.setTextColor(resources.getColor(R.color.cA56B22))


                mDataBinding.tvDirection.text = "阳贵神方位：${currentLunar.dayPositionYangGuiDesc}"
                mDataBinding.tvTip.text = "阳贵在白天，在此方位容易求得贵人相助"

            }
            4 ->{
                mDataBinding.tvCai.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvCaiMini.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvCai.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvCaiMini.setTextColor(resources.getColor(R.color.cA56B22))

                mDataBinding.tvXi.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvXiMini.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvXi.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvXiMini.setTextColor(resources.getColor(R.color.cA56B22))


                mDataBinding.tvFu.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvFuMini.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvFu.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvFuMini.setTextColor(resources.getColor(R.color.cA56B22))

                mDataBinding.tvYang.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvYangMini.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvYang.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvYangMini.setTextColor(resources.getColor(R.color.cA56B22))

                mDataBinding.tvYin.setBackgroundResource(R.drawable.icon_compass_god_select)
                mDataBinding.tvYinMini.setBackgroundResource(R.drawable.icon_compass_god_select)
                mDataBinding.tvYin.setTextColor(resources.getColor(R.color.color_white))
                mDataBinding.tvYinMini.setTextColor(resources.getColor(R.color.color_white))

                mDataBinding.tvDirection.text = "阴贵神方位：${currentLunar.dayPositionYinGuiDesc}"
                mDataBinding.tvTip.text = "阴贵在晚上，在此方位容易求得贵人相助"

            }
        }
    }

    /**
     * 初始化指南针
     */
    private fun setupCompass() {
        // Built in code with the activity as context; only its listener and sensor methods are
        // used here.
        compass = CompassView(this)
        compass.setCompassListener(createCompassListener())
    }
    private fun createCompassListener(): CompassView.CompassListener {
        return object : CompassView.CompassListener {
            override fun onOrientationChanged(orientation: Float) {
                // Posts the work to the main thread, because rotateCompass starts animations and
                // sets view translations.
                runOnUiThread {
                    rotateCompass(orientation)
                }
            }
        }
    }

    private fun rotateCompass(angle : Float){
        val toDegree = angle
        // Negative angles turn the dial against the reported orientation around its own centre.
        // For example, a reading of 40 after 10 animates from -10 to -40 degrees.
        val rotate = RotateAnimation(-lastAngle, -toDegree, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        // Stored before the animation starts, so the next callback begins exactly where this
        // animation ends.
        lastAngle = toDegree
        //设置动画持续周期
        rotate.duration = 500
        // Zero plays the animation once without repeating.
        rotate.repeatCount = 0
        //设置动画结束之后的状态是否是动画的最终状态，true，表示是保持动画结束时的最终状态
        rotate.fillAfter = true
        mDataBinding.ivCompass.startAnimation(rotate)

        // 计算每个标签的位置
        groupLabelsByDirection(angle)
    }

    private fun groupLabelsByDirection(angle: Float) {
        var currentLunar = mViewModel.lunarLiveData.value ?: LunarCalendar(Date())
        // viewList and sourceList are parallel. Index i of each must refer to the same deity, in
        // the order Cai, Xi, Fu, YangGui, YinGui, or labels go to the wrong direction.
        val viewList = mutableListOf<View>()
        val sourceList = mutableListOf<String>()
        viewList.add(mDataBinding.tvCaiMini)
        viewList.add(mDataBinding.tvXiMini)
        viewList.add(mDataBinding.tvFuMini)
        viewList.add(mDataBinding.tvYangMini)
        viewList.add(mDataBinding.tvYinMini)

        //财神、喜神、福神、阳贵、阴贵
        sourceList.add(currentLunar.dayPositionCaiDesc)
        sourceList.add(currentLunar.dayPositionXiDesc)
        sourceList.add(currentLunar.dayPositionFuDesc)
        sourceList.add(currentLunar.dayPositionYangGuiDesc)
        sourceList.add(currentLunar.dayPositionYinGuiDesc)
        LogUtil.d("吉神罗盘", "sourceType = [${sourceList.joinToString(",")}]")
        //按方向分组
        val groups = mutableMapOf<String, MutableList<View>>()
        sourceList.forEachIndexed { index, type ->
            val group = groups.getOrPut(type) { mutableListOf() }
            group.add(viewList[index])
        }
        // mutableMapOf keeps insertion order, and each group keeps its views in the list order
        // above, so the first deity listed for a direction gets the unshifted spot.
        groups.forEach { (type, views) ->
        positionLabels(angle, type, views)
        }
    }

    // 根据方位获取对应的标签角度
    private fun directionToDegrees(type: String) = when (type) {
        "正北" -> 180
        "正南" -> 0
        "正东" -> 90
        "正西" -> -90
        "东北" -> 135
        "东南" -> 45
        "西北" -> -135
        "西南" -> -45
        else -> 180
    }


     /**
      * Places each view in one direction group on a circle whose radius is half the dial's width,
      * turned by the current orientation angle.
      */
     private fun positionLabels(angle: Float,direction:String,views:List<View>) {
        //半径
        val radius = mDataBinding.ivCompass.width/2
        // The radius is integer half-width; before layout the width is 0, so every label sits at
        // the centre until a later callback.
        val oldDirection = directionToDegrees(direction)
        LogUtil.d("吉神罗盘", "type = $direction")
        LogUtil.d("吉神罗盘", "oldDirection = $oldDirection")
        views.forEachIndexed { index, view ->
            // 同一方位的多个标签左右交错偏移
            val radians = (oldDirection+angle+(if(index>0) {((index-1)/2)+1}else{0})*8 *((-1.0).pow(index)))/180*Math.PI
            // Sine goes to x and cosine to y, with Android's y pointing down. Continuing the
            // example with radius 200, x is about 185.4 and y is about -74.9, which puts the label
            // right of centre and above it.
            val x = sin(radians) * radius
            val y = cos(radians) * radius
            if(view.translationX-x.toInt()>=0 || view.translationX-x.toInt()<=0 ){
                if(view.translationY-y.toInt()>=0 || view.translationY-y.toInt()<=0) {
                    // toInt truncates toward zero, so the example lands at translationX 185 and
                    // translationY -74, measured from each view's laid-out position.
                    view.translationX = x.toInt().toFloat()
                    view.translationY = y.toInt().toFloat()
                }
            }
        }
    }

    /**
     * 初始化点击监听器
     */
    private fun initClickListeners() {
        // run makes the binding the receiver, so this.slShare below is the binding's view and
        // this@NewCompassActivity is needed for the Intent context.
        mDataBinding.run {
            ivShare.showView()
            btnBack.setOnClickListener { finish() }
            ivShare.setOnClickListener {
                // The capture runs before ShareActivity is started, so slShare is captured as it
                // looks on this screen.
                ScreenshotUtil.captureView(this.slShare)
                startActivity(Intent(this@NewCompassActivity, ShareActivity::class.java))
            }
            // These clicks call showDirection with a fixed type but leave index unchanged.
            tvCai.setOnClickListener { showDirection(0) }
            tvXi.setOnClickListener { showDirection(1) }
            tvFu.setOnClickListener { showDirection(2) }
            tvYang.setOnClickListener { showDirection(3) }
            tvYin.setOnClickListener { showDirection(4) }
        }
    }

    companion object

}
