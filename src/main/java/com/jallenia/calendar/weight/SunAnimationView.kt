/*
 * Draws an arc with rise and set time labels beneath it, and moves a sun or moon bitmap along a
 * semicircle according to how much of the rise-to-set span has passed. setSunTimes turns three
 * timestamps into an angle of 0–180 degrees and animates it up from 0 over five seconds. Each
 * frame, updateSunPosition recomputes sunX and sunY and invalidates. onMeasure sets viewWidth, and
 * the arc, labels and bitmap are all centred on viewWidth / 2 with the shared radius. One Paint is
 * shared, so each drawing step sets the style and colour it needs.
 */
package com.jallenia.calendar.weight

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.RectF
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.WindowManager
import com.jallenia.base.util.SizeUtil
import com.jallenia.calendar.R
import com.csxx.flowcalendar.R as FlowR
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.sin

/**
 * 日出日落组件
 */
open class SunAnimationView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet?,
    defInt: Int = 0
) : View(context, attr, defInt) {
    private var paint: Paint? = null
    private var arcRect: RectF? = null
    private var topMargin: Int = 20
    private var textSize: Float = 0f
    private var textColor: Int = 0
    private var radius: Int = 0
    private var sunBitmap: Bitmap? = null
    private var arcColor: Int = 0
    private var isSun = false
    private var sunHeight: Float = 0.toFloat()
    private var sunWidth: Float = 0.toFloat()
    private var sunX: Float = 0.toFloat()
    private var sunY: Float = 0.toFloat()
    private var windowManager: WindowManager? = null
    private var viewWidth: Int = 0

    /**
     * Fraction of the span elapsed; 0.25 means a quarter of the way from rise to set.
     */
    private var progressPercent = 0f//进度(相差百分比)
    /**
     * Degrees along the semicircle, equal to 180 × progressPercent: 0 is the left end, 90 the top
     * and 180 the right end.
     */
    private var progressAngle = 0f//进度(相差角度)
    private var isDaytime = false//当前是否在白天

    private var sunriseText: String? = null
    private var sunsetText: String? = null
    private var currentTimeText: String? = null
    private var totalTime = 0f//从日出到日落的总的时间
    private var needTime = 0f//从日出到现在经过的时间

    init {
        initAttributes(context, attr)
    }

    private fun initAttributes(context: Context, attr: AttributeSet?) {
        // Without attributes, paint and sunBitmap stay null and the bitmap size stays 0, so the
        // drawing steps, which all check for null, draw nothing.
        if (null != attr) {
            val typeArray = context.obtainStyledAttributes(attr, R.styleable.SunAnimationView)
            arcColor = typeArray.getColor(1, Color.BLACK)
            textColor = typeArray.getColor(3, Color.BLACK)
            isSun = typeArray.getBoolean(0, true)
            radius = typeArray.getInteger(2, 10)
            // The integer attribute is taken as dp (default 10) and passed through SizeUtil.dp2px.
            radius = SizeUtil.dp2px(radius.toFloat()).toInt()
            textSize = typeArray.getDimension(4, 16f)
            typeArray.recycle()

            paint = Paint(Paint.ANTI_ALIAS_FLAG)
            sunBitmap = if (isSun)
                BitmapFactory.decodeResource(context.resources, FlowR.drawable.weather_sun)
            else
                BitmapFactory.decodeResource(context.resources, FlowR.drawable.weather_moon)
            // The bitmap size feeds measuring, the arc's top edge and the label baseline.
            sunHeight = sunBitmap!!.height.toFloat()
            sunWidth = sunBitmap!!.width.toFloat()
        }
    }

    private fun updateSunPosition() {
        // The bitmap sits on a circle of the given radius centred at (viewWidth / 2, radius). With
        // viewWidth 1080 and radius 300, angle 90 gives sunX = 540 − sunWidth / 2 and sunY =
        // sunHeight / 4, while angle 0 gives sunX = 240 − sunWidth / 2 and sunY = 300 + sunHeight
        // / 4.
        sunX =
            (viewWidth / 2).toFloat() - radius.toFloat() * cos(progressAngle * Math.PI / 180.0).toFloat() - sunWidth / 2
        sunY =
            radius.toFloat() - radius.toFloat() * sin(progressAngle * Math.PI / 180.0).toFloat() + sunHeight / 4
        invalidate()
    }

    private fun drawSun(canvas: Canvas) {
        // Outside the rise-to-set span the bitmap is hidden, but the arc and labels are still
        // drawn.
        if (!isDaytime)
            return

        if (null != sunBitmap)
            canvas.drawBitmap(sunBitmap!!, sunX, sunY, paint)
    }

    //计算文本宽度
    fun measureTextWidth(paint: Paint?, str: String?): Int {
        var iRet = 0
        // Each character's width is rounded up before summing, so 7.2 + 7.2 gives 16. Null or
        // empty text gives 0, and with a null paint the widths stay 0.
        if (str != null && str.isNotEmpty()) {
            val len = str.length
            val widths = FloatArray(len)
            paint?.getTextWidths(str, widths)
            for (j in 0 until len) {
                iRet += ceil(widths[j].toDouble()).toInt()
            }
        }
        return iRet
    }

    private fun drawTimeLabels(canvas: Canvas) {
        paint?.color = textColor
        paint?.textSize = textSize
        paint?.style = Paint.Style.FILL
        //===========画日出日落时间==========
        val startText = if (TextUtils.isEmpty(sunriseText)) "" else sunriseText
        val endText = if (TextUtils.isEmpty(sunsetText)) "" else sunsetText
        val startTips = (if (isSun) "日出" else "月出") + ":" + startText
        val endTips = (if (isSun) "日落" else "月落") + ":" + endText
        paint?.let {
            // The start label begins at the arc's left end; both labels share the baseline radius
            // + sunHeight + topMargin.
            canvas.drawText(
                startTips,
                (viewWidth / 2 - radius).toFloat(),
                radius + sunHeight + topMargin,
                it
            )
        }

        paint?.let {
            // Subtracting the measured width right-aligns the end label on the arc's right end.
            canvas.drawText(
                endTips,
                (viewWidth / 2 + radius - measureTextWidth(it, endTips)).toFloat(),
                radius + sunHeight + topMargin, it
            )
        }
    }


    /**
     * 画弧
     */
    private fun drawArc(canvas: Canvas) {
        // The arc's box is the diameter centred on viewWidth / 2, with its top pushed down by half
        // the bitmap height.
        arcRect = RectF(
            (viewWidth / 2 - radius).toFloat(),
            topMargin + sunHeight / 2, (viewWidth / 2 + radius).toFloat(),
            (radius * 2 + topMargin).toFloat()
        )
        paint?.style = Paint.Style.STROKE
        paint?.isDither = true
        paint?.color = arcColor

        paint?.let {
            // Angles run clockwise from 3 o'clock, so 185° to 355° is the upper half with a 5° gap
            // at each end; useCenter false draws an open stroke.
            canvas.drawArc(
                arcRect!!,
                185f,
                170f,
                false,
                it
            )
        }
    }

    override fun onDraw(canvas: Canvas) {
        // The arc goes down first, so the bitmap is painted over it.
        drawArc(canvas)
        canvas.save()
        drawSun(canvas)
        drawTimeLabels(canvas)
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(
            changed,
            viewWidth / 2 - radius,
            topMargin,
            viewWidth / 2 + radius,
            radius * 2 + topMargin
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        if (windowManager != null) {
            val point = Point()
            windowManager!!.defaultDisplay.getSize(point)
            // Defaults assume the view spans the display width until the measured width below
            // replaces viewWidth.
            sunX = point.x / 2 - radius - sunWidth / 2
            sunY = radius - sunHeight / 2
            viewWidth = point.x
        }

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        var standardWidthSpec = widthMeasureSpec
        var standardHeightSpec = heightMeasureSpec

        if (widthMode == MeasureSpec.EXACTLY) {//具体的值和FILL_PARENT

            // An exact width narrower than the diameter is widened to diameter plus bitmap width,
            // yet viewWidth keeps the given size.
            if (radius * 2 > widthSize) {
                standardWidthSpec =
                    MeasureSpec.makeMeasureSpec((radius * 2 + sunWidth).toInt(), MeasureSpec.EXACTLY)
            }

            viewWidth = widthSize

        } else {//wrap_content 和 UNSPECIFIED：按弧的直径加图片宽度
            // For wrap_content or unspecified, with radius 300 and a bitmap 80 wide, the width
            // becomes exactly 680.
            standardWidthSpec =
                MeasureSpec.makeMeasureSpec((radius * 2 + sunWidth).toInt(), MeasureSpec.EXACTLY)
            viewWidth = (radius * 2 + sunWidth).toInt()
        }

        // Only an exact height smaller than the diameter is replaced; other height specs pass
        // through unchanged.
        if (heightMode == MeasureSpec.EXACTLY) {
            if (radius * 2 > heightSize) {
                standardHeightSpec =
                    MeasureSpec.makeMeasureSpec((radius * 2 + sunHeight).toInt(), MeasureSpec.EXACTLY)
            }
        }

        super.onMeasure(standardWidthSpec, standardHeightSpec)
    }

    private fun animateProgress(from: Float, to: Float, duration: Int) {
        val progressAnimator = ValueAnimator.ofFloat(from, to)
            .setDuration(duration.toLong())
        progressAnimator.setTarget(to)
        // Each animated value becomes the current angle and moves the bitmap at once.
        progressAnimator.addUpdateListener { animation ->
            progressAngle = animation.animatedValue as Float
            updateSunPosition()
        }
        progressAnimator.start()
    }

    /**
     * 计算时间百分比
     */
    private fun formatRatio(total: Float, need: Float): String {
        // A zero span would divide by zero, so it returns no progress instead.
        if (total == 0f) {
            return "0.00"
        }
        // Locale.US forces '.' as the decimal mark so the toFloat() in setSunTimes can parse the
        // result; 150 of 600 gives "0.25".
        return DecimalFormat("0.00", DecimalFormatSymbols(Locale.US)).format(need / total)
    }

    fun setSunTimes(start: Long, end: Long, now: Long) {
        // Timestamps are epoch milliseconds, as Date(long) expects, and "daytime" means strictly
        // between rise and set.
        isDaytime = now in (start + 1)..<end
        val format = SimpleDateFormat("HH:mm")
        sunriseText = format.format(Date(start))
        sunsetText = format.format(Date(end))
        currentTimeText = format.format(Date(now))
        // Both spans are scaled by the same factor, so it cancels in the ratio.
        totalTime = (end - start) * 1000 * 60f
        needTime = (now - start) * 1000 * 60f
        progressPercent = formatRatio(totalTime, needTime).toFloat()
        // Rise 06:00, set 18:00 and now 12:00 give "0.50" and an angle of 90, putting the bitmap
        // at the top of the arc.
        progressAngle = 180 * progressPercent
        // The animation starts from 0, so on each call the bitmap sweeps from the left end to its
        // position.
        animateProgress(0f, progressAngle, 5000)
    }

}
