/*
 * Draws a row of rounded dots for pager pages, with the selected dot stretched into a wider pill
 * whose extra width moves to the next dot as the page scrolls. Styled attributes fix sizes,
 * colours, shadow and scroll mode at construction. setupWithViewPager must then run to read the
 * page count, size the view and register a page listener. That listener writes currentPosition and
 * offset and invalidates, and onDraw places every dot from those two values.
 */
package com.jallenia.calendar.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.jallenia.calendar.R

class CuteIndicator : LinearLayout {
    /**
     * 指示点的数量
     */
    private var count = 0

    /**
     * 指示点的尺寸：宽度和高度都是这个尺寸
     */
    private var dotSize = 0f

    /**
     * 指示点的颜色
     */
    private var dotColor = 0xFFFFFFFFL

    /**
     * 选中指示点的宽度
     */
    private var selectedWidth = 0f

    /**
     * 指示点的间距
     */
    private var spacing = 0f

    /**
     * 当前选中的位置
     */
    private var currentPosition = 0

    /**
     * 偏移百分比，0-1
     */
    private var offset = 0f

    /**
     * 指示点阴影的模糊半径
     */
    private var shadowRadius = 0f

    /**
     * 阴影颜色
     */
    private var shadowColor = 0x88000000L

    /**
     * 是否跟随页面滑动实时显示
     */
    private var followScroll = true

    /**
     * 是否有阴影
     */
    private var hasShadow = true

    /**
     * Set in initAttributes, which the only constructor runs, so it is initialised before any
     * draw.
     */
    lateinit var paint: Paint

    /**
     * Reused for each dot in onDraw instead of allocating a new rectangle per dot.
     */
    private val rect = RectF()

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttributes(attrs, 0)
    }

    private fun initAttributes(attrs: AttributeSet, defStyle: Int) {
        // Pixel defaults that any XML values replace below; at density 3, selectedWidth becomes
        // 60px.
        selectedWidth = dp2px(20f)
        dotSize = dp2px(10f)
        spacing = dp2px(5f)
        shadowRadius = dp2px(2f)
        setWillNotDraw(false)
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.CuteIndicator, defStyle, 0
        )
        // Colours are held as Long because 0xFFFFFFFF does not fit a Kotlin Int literal; toInt()
        // keeps the same ARGB bits, so opaque white becomes -1.
        dotColor = a.getColor(0, dotColor.toInt()).toLong()
        shadowColor = a.getColor(5, shadowColor.toInt()).toLong()
        selectedWidth = a.getDimension(4, selectedWidth)
        dotSize = a.getDimension(1, dotSize)
        spacing = a.getDimension(7, spacing)
        shadowRadius = a.getDimension(6, shadowRadius)
        followScroll = a.getBoolean(2, followScroll)
        hasShadow = a.getBoolean(3, hasShadow)
        a.recycle()

        // 有阴影时使用软件绘制
        if (hasShadow){
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }

        // 画笔
        paint = Paint()
        paint.flags = Paint.ANTI_ALIAS_FLAG
        paint.color = dotColor.toInt()
        paint.style = Paint.Style.FILL
        // 阴影
        if (hasShadow){
            // The shadow is offset shadowRadius / 2 right and down, which is why
            // setupWithViewPager adds shadowRadius to the view's width and height.
            paint.setShadowLayer(shadowRadius, shadowRadius / 2, shadowRadius / 2, shadowColor.toInt())
        }
    }

    fun dp2px(dp: Float): Float {
        return context.resources.displayMetrics.density * dp
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 预览模式时，不画
        if (isInEditMode) {
            return
        }

        // 暂时没有data，所以没有指示器
        if (count == 0) {
            return
        }

        //////////开始画/////////////////////////
        var left = 0f
        var right = 0f
        // Example with dotSize 10, spacing 5, selectedWidth 20, three pages, currentPosition 0,
        // offset 0.5: dot 0 spans 0–15, dot 1 spans 20–35, dot 2 spans 40–50.
        for (i in 0 until count) {
            if (i < currentPosition) {
                // 左边的普通小点
                left = i * (dotSize + spacing)
                right = left + dotSize
            } else if (i == currentPosition) {
                // 选中和未选中重要区域
                left = i * (dotSize + spacing)
                // At offset 0 this dot is the full selectedWidth; at offset 1 it has shrunk to
                // dotSize.
                right = left + dotSize + (selectedWidth - dotSize) * (1 - offset)
            } else if (i == currentPosition + 1) {
                // 左边选中，右边没有选中区域
                left = dotSize + spacing + (i - 1) * (dotSize + spacing) + (selectedWidth - dotSize) * (1 - offset)
                right = selectedWidth + i * (dotSize + spacing)
            } else {
                // 右边的普通小点
                left = selectedWidth + spacing + (i - 1) * (dotSize + spacing)
                right = left + dotSize
            }
            rect.left = left
            rect.top = 0f
            rect.right = right
            rect.bottom = dotSize
            canvas.drawRoundRect(rect, dotSize / 2f, dotSize / 2f, paint)
        }
    }

    fun setupWithViewPager(viewPager: MyViewPager) {
        if (viewPager.adapter == null) throw IllegalArgumentException("viewPager adapter not be null")
        val adapter = viewPager.adapter
        // The count is read only here, so the dot count and view size follow the adapter's count
        // at the time of this call.
        count = adapter!!.count

        // 有阴影时为阴影留出空间
        if (hasShadow){
            // layoutParams must already be set, so the view needs a parent first; with 5 pages,
            // dotSize 10, spacing 5, selectedWidth 20, shadowRadius 2, width is 20 + 4 × 15 + 2 =
            // 82.
            layoutParams.width = (selectedWidth + (count - 1) * (dotSize + spacing) + shadowRadius).toInt()
            layoutParams.height = (dotSize + shadowRadius).toInt()
        }else{
            layoutParams.width = (selectedWidth + (count - 1) * (dotSize + spacing)).toInt()
            layoutParams.height = (dotSize).toInt()
        }
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener(),
            PagerCallbacks.PageChangeCallback {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // In follow mode every scroll frame redraws, so the pill width slides smoothly
                // between dots.
                if (followScroll) {
                    currentPosition = position
                    offset = positionOffset
                    invalidate()
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // In this mode offset is never written and stays 0, so the pill jumps to the new
                // page at full width.
                if (!followScroll) {
                    currentPosition = position
                    invalidate()
                }
            }
        })
    }
}
