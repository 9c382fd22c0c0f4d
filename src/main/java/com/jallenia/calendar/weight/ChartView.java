/*
 * Draws a horizontally scrollable chart: y labels in a left gutter, a vertical grid line and a dot
 * or raindrop marker per point, a smooth curve through integer values, and a tooltip with a guide
 * line for the selected point. Data arrives through setData or the setters. onLayout measures
 * labels to size the gutter, the curve bottom and the scroll limits; onSizeChanged and setData
 * refit the point spacing. onDraw paints axes straight onto the canvas and the grid and curve into
 * a layer whose gutter is then cleared. Drags either change scrollOffset or select a point, and
 * selection is kept as an index because every draw rebuilds dataPoints.
 */
package com.jallenia.calendar.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import com.jallenia.base.data.bean.ChartDataBean;
import com.csxx.flowcalendar.R;

import java.util.ArrayList;
import java.util.List;

public class ChartView extends View {
    /**
     * Screen positions of the points, rebuilt by every drawCurve call; touch hit tests therefore
     * see the positions from the last frame.
     */
    private final List<ChartDataBean> dataPoints = new ArrayList<>();
    private Paint axisPaint;
    private Paint textPaint;
    private Paint linePaint;
    private Paint tooltipPaint;
    private Rect maxTextBounds;
    /**
     * Press position, compared on up or cancel to tell a tap from a drag (more than 2 px on either
     * axis).
     */
    private float downX, downY;


    /**
     * Previous move x, so each ACTION_MOVE scrolls by the delta since the last event, not since
     * the press.
     */
    private float lastTouchX, lastTouchY;
    //最小滑动偏移量
    private float minScrollOffset;
    //最大滑动偏移量
    private float maxScrollOffset;
    /**
     * X of the first point; point i sits at scrollOffset + pointSpacing * i in the grid, the curve
     * and the markers alike.
     */
    private float scrollOffset;
    //左侧沿
    private float leftEdge;
    /**
     * Used only for hit testing: a touch matches a point within half of measuredWidth divided by
     * the point count.
     */
    private float measuredWidth;
    private float measuredHeight;
    private ChartDataBean selectedBean;
    /**
     * -1 means nothing selected; any index outside dataPoints also yields no selection when drawn.
     */
    private int selectedPointIndex = -1;
    /**
     * X of the last marker drawn at or right of the gutter, the right limit for tooltip placement.
     */
    private float lastPointX;
    //曲线底部
    private int plotBottom;


    private int gridColor = 0xffe2e2e2;
    private int strokeWidth = dpToPx(1);
    private int textColor = 0xff7e7e7e;
    private int textSize = spToPx(12);
    private int lineColor = 0xff02bbb7;
    /**
     * Default spacing; replaced by the fitted spacing from onSizeChanged or setData whenever that
     * comes out positive.
     */
    private int pointSpacing = dpToPx(5);
    private int backgroundColor = 0xffffffff;
    private boolean velocityEnabled = false;
    /**
     * One entry per point; its size sets how many entries of values and labels are read, so those
     * lists need at least as many entries.
     */
    private List<String> xValues = new ArrayList<>();
    /**
     * Y axis labels from bottom to top; the last one is parsed as the value that maps to the top
     * of the curve area.
     */
    private List<String> yValues = new ArrayList<>();
    private List<Integer> values = new ArrayList<>();
    private List<String> labels = new ArrayList<>();
    private VelocityTracker velocityTracker;
    private int viewWidth;
    private int viewHeight;
    /**
     * Only stored and returned; setting it triggers a redraw, but no drawing method here reads it.
     */
    private int selectIndex = 1;
    /**
     * Gutter width in px: widest y label (at least "000"), plus padding on both sides, plus the
     * stroke width.
     */
    private int axisWidth;
    /**
     * When true, every touch goes to the default View handling, so there is no scrolling or
     * selection.
     */
    private boolean touchDisabled = false;
    /**
     * Field initializers run after the super constructor, so getResources and getContext are
     * usable here and in dpToPx.
     */
    Bitmap rawBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_chart_raindrop);
    Bitmap rainIcon = scaleBitmap(rawBitmap,dpToPx(10),dpToPx(10));

    public ChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes must be read before initPaints, because the paints copy strokeWidth, the colours
     * and textSize once and are not rebuilt later.
     */
    public ChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr);
        initPaints();
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.jallenia.calendar.R.styleable.chartView, defStyleAttr, 0);
        int n = typedArray.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = typedArray.getIndex(i);

            // 下标为 chartView 样式中的属性位置
            if (attr == 4) {
                gridColor = typedArray.getColor(attr, gridColor);
            } else if (attr == 5) {
                // getDimension returns px; the fallback passes the current px value through
                // COMPLEX_UNIT_PX, which leaves it unchanged, and the result is truncated to int.
                strokeWidth = (int) typedArray.getDimension(attr, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, strokeWidth, getResources().getDisplayMetrics()));
            } else if (attr == 6) {
                textColor = typedArray.getColor(attr, textColor);
            } else if (attr == 7) {
                textSize = (int) typedArray.getDimension(attr, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, textSize, getResources().getDisplayMetrics()));
            } else if (attr == 3) {
                lineColor = typedArray.getColor(attr, lineColor);
            } else if (attr == 1) {
                pointSpacing = (int) typedArray.getDimension(attr, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, pointSpacing, getResources().getDisplayMetrics()));
            } else if (attr == 0) {
                backgroundColor = typedArray.getColor(attr, backgroundColor);
            } else if (attr == 2) {
                velocityEnabled = typedArray.getBoolean(attr, velocityEnabled);
            }
        }
        // Returns the TypedArray to the framework pool, so it must come after the last read.
        typedArray.recycle();
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    private void initPaints() {
        axisPaint = new Paint();
        axisPaint.setAntiAlias(true);
        axisPaint.setStrokeWidth(strokeWidth);
        axisPaint.setStrokeCap(Paint.Cap.ROUND);
        axisPaint.setColor(gridColor);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setColor(textColor);
        textPaint.setStyle(Paint.Style.STROKE);

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        // 5 is raw pixels, not scaled by density like the other sizes.
        linePaint.setStrokeWidth(5);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setColor(lineColor);
        linePaint.setStyle(Paint.Style.STROKE);

        // Starts out identical to linePaint; drawTooltip switches its style, colour and text size
        // on every call.
        tooltipPaint = new Paint();
        tooltipPaint.setAntiAlias(true);
        tooltipPaint.setStrokeWidth(5);
        tooltipPaint.setStrokeCap(Paint.Cap.ROUND);
        tooltipPaint.setColor(lineColor);
        tooltipPaint.setStyle(Paint.Style.STROKE);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // Order matters: y labels drawn here sit below the layer that drawContent opens, so
        // clearing the gutter inside that layer leaves them visible.
        canvas.drawColor(backgroundColor);
        drawAxes(canvas);
        drawContent(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Only recomputed when the bounds change, so data set after layout keeps the old gutter,
        // plotBottom and scroll limits until the next changed layout.
        if (changed) {
            viewWidth = getWidth();
            viewHeight = getHeight();
            int textStartPadding = dpToPx(2);
            int axisValuePadding = dpToPx(3);

            //简单测量
            Rect textBounds;
            textBounds = measureText("000", textPaint);
            float axisWidth = textBounds.width();
            //取坐标最大宽度
            for (int i = 0; i < yValues.size(); i++) {
                textBounds = measureText("" + yValues.get(i), textPaint);
                if (textBounds.width() > axisWidth) {
                    axisWidth = textBounds.width();
                }
            }
            // Example at density 3: dpToPx(2) is 6, so a 30 px widest label gives 30 + 12 = 42,
            // and adding a 3 px stroke makes axisWidth 45.
            axisWidth += textStartPadding * 2;
            this.axisWidth = (int) (axisWidth + strokeWidth);

            textBounds = measureText("000", textPaint);
            maxTextBounds = textBounds;
            float axisHeight = textBounds.height();
            //取X坐标文本宽度最大高度值
            for (int i = 0; i < xValues.size(); i++) {
                textBounds = measureText("" + xValues.get(i), textPaint);
                if (textBounds.height() > axisHeight) {
                    axisHeight = textBounds.height();
                }
                if (textBounds.width() > maxTextBounds.width()) {//记录X坐标最大宽度
                    maxTextBounds = textBounds;
                }
            }
            //记录曲线绘制底部
            plotBottom = (int) (viewHeight - textStartPadding - axisHeight - axisValuePadding - strokeWidth);
            //线开始位置(默认滑到最左边时）
            scrollOffset = pointSpacing + this.axisWidth;
            //左滑最小偏移量
            minScrollOffset = viewWidth - (viewWidth - this.axisWidth) * 0.1f - pointSpacing * (xValues.size() - 1);
            //右滑最大偏移量
            maxScrollOffset = scrollOffset;
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
        if (xValues.size() > 0) {
            // Integer division fits every point into the plot width, e.g. (1000 - 45) / 7 = 136.
            // The total 952 then stays within 955, so the scroll branch in onTouchEvent does not
            // run.
            int tempSpace = (viewWidth - axisWidth) / xValues.size();
            if (tempSpace > 0) {
                pointSpacing = tempSpace;
            }
        }
    }

    private void drawCurve(Canvas canvas) {
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(lineColor);
        dataPoints.clear();
        int maxValue = 1;
        // Requires a non-empty yValues whose last entry is an integer string; null, empty or
        // "null" keeps maxValue at 1.
        if (yValues.get(yValues.size() - 1) != null && !"".equals(yValues.get(yValues.size() - 1)) && !"null".equals(yValues.get(yValues.size() - 1))) {
            maxValue = Integer.parseInt(yValues.get(yValues.size() - 1));
        }
        for (int i = 0; i < xValues.size(); i++) {
            float x = scrollOffset + pointSpacing * i;
            // A value equal to maxValue lands at 30% of plotBottom from the top, and 0 lands on
            // plotBottom. Example: plotBottom 552, value 15, max 30 gives 552 - 193.2 = 358.8.
            float y = plotBottom - plotBottom * 0.7F * values.get(i) / maxValue;
            ChartDataBean dataBean = new ChartDataBean();
            dataBean.x = x;
            dataBean.y = y;
            dataBean.text = labels.get(i);
            dataPoints.add(dataBean);
        }

        if (dataPoints != null && dataPoints.size() != 0) {
            Path path = new Path();
            for (int i = 0; i < dataPoints.size(); i++) {
                //Draw a curve between two adjacent points
                if (i == 0) {
                    path.moveTo(dataPoints.get(i).x, dataPoints.get(i).y);
                }

                if (i != dataPoints.size() - 1) {
                    // Both control points sit at the horizontal midpoint, one at each end's
                    // height, so the curve is flat at every point and does not overshoot between
                    // them. Example: (0,100) to (20,50) uses controls (10,100) and (10,50).
                    path.cubicTo((dataPoints.get(i).x + dataPoints.get(i + 1).x) / 2f, dataPoints.get(i).y, (dataPoints.get(i).x + dataPoints.get(i + 1).x) / 2f, dataPoints.get(i + 1).y, dataPoints.get(i + 1).x, dataPoints.get(i + 1).y);
                }
            }
            canvas.drawPath(path, linePaint);
        }
    }

    private void drawAxes(Canvas canvas) {
        int textStartPadding = dpToPx(4);
        // The tooltip's left limit follows the first point as the chart scrolls.
        leftEdge = scrollOffset;
        //y坐标箭头路径
        axisPaint.setStyle(Paint.Style.STROKE);
        Path path = new Path();
        path.moveTo(axisWidth - strokeWidth / 2 - dpToPx(5), dpToPx(12));
        path.lineTo(axisWidth - strokeWidth / 2, (strokeWidth / 2));
        path.lineTo(axisWidth - strokeWidth / 2 + dpToPx(5), dpToPx(12));
        //y轴坐标值
        int axisValueSpace = (int) (plotBottom * 0.7F / (yValues.size() - 1));
        for (int i = 0; i < yValues.size(); i++) {
            textPaint.setColor(textColor);
            String value = "";
            // Only the literal "雨" label is drawn without the degree sign.
            if ("雨".equals(yValues.get(i))) {
                value = yValues.get(i);
            } else {
                value = yValues.get(i) + "°";
            }
            Rect valueSBounds = measureText(value, textPaint);
            // Right-aligned 2 dp inside the gutter edge; adding half the text height to the
            // baseline centres the label on its level.
            canvas.drawText(value, 0, value.length(), axisWidth - strokeWidth - dpToPx(2) - valueSBounds.width(), plotBottom - axisValueSpace * i + valueSBounds.height() / 2, textPaint);
        }

        //x坐标箭头路径
        axisPaint.setStyle(Paint.Style.STROKE);
        path = new Path();
        float xArrowLeft = scrollOffset + pointSpacing * (xValues.size() - 1) + (viewWidth - axisWidth) * 0.1f;
        if (xArrowLeft < viewWidth) {
            xArrowLeft = viewWidth;
        }

        path.moveTo(xArrowLeft - dpToPx(12), plotBottom + strokeWidth / 2 - dpToPx(5));
        path.lineTo(xArrowLeft - strokeWidth / 2, plotBottom + strokeWidth / 2);
        path.lineTo(xArrowLeft - dpToPx(12), plotBottom + strokeWidth / 2 + dpToPx(5));

        //绘制x轴坐标值
        for (int i = 0; i < xValues.size(); i++) {
            float x = scrollOffset + pointSpacing * i;
            // Markers under the gutter are skipped; every other marker, even one past the right
            // edge, updates lastPointX.
            if (x < axisWidth) {
                continue;
            }
            lastPointX = x;
            textPaint.setColor(textColor);
            Rect valueSBounds = measureText(xValues.get(i), textPaint);
            float radius = dpToPx(4);
            // The 10 dp icon is placed 5 dp left of x so it is centred on the point; other points
            // get a 4 dp dot 5 dp below the axis line.
            if (xValues.get(i).contains("雨")) {
                canvas.drawBitmap(rainIcon, x - dpToPx(5), plotBottom, textPaint);
            } else {
                // This style stays on textPaint, so later label draws use it too.
                textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                canvas.drawCircle(x, plotBottom + dpToPx(5), radius, textPaint);
            }
        }
    }

    public Bitmap scaleBitmap(Bitmap origin, int newWidth, int newHeight) {
        int height = origin.getHeight();
        int width = origin.getWidth();
        // Separate factors allow a non-uniform stretch; a 40x40 source scaled to 30x30 uses 0.75
        // on each axis.
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // The last argument turns on bilinear filtering while scaling.
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
        return newBM;
    }

    private void drawContent(Canvas canvas) {
        // With no points only the background and the y labels remain.
        if (xValues.size() <= 0) {
            return;
        }
        //设置图层，裁剪左侧
        int layerId = canvas.saveLayer(0, 0, viewWidth, viewHeight, null, Canvas.ALL_SAVE_FLAG);

        drawGrid(canvas);
        drawCurve(canvas);

        // drawCurve rebuilt dataPoints, so the selection is taken again from its index
        selectedBean = selectedPointIndex >= 0 && selectedPointIndex < dataPoints.size() ? dataPoints.get(selectedPointIndex) : null;

        if (selectedBean != null) {

            //点的半径
            float radius = dpToPx(4);
            float radiusOffsetY = dpToPx(7);
            // axisPaint keeps this colour until drawGrid sets gridColor again in the next frame.
            axisPaint.setColor(0xff7daaeb);
            canvas.drawLine(selectedBean.x, 0, selectedBean.x, plotBottom, axisPaint);
            // The tooltip is anchored 7 dp above the point, and the filled dot drawn next sits on
            // top of the curve.
            drawTooltip(canvas, selectedBean.x, selectedBean.y - radiusOffsetY, selectedBean.text);

            linePaint.setStyle(Paint.Style.FILL);
            linePaint.setColor(0xff7daaeb);
            canvas.drawCircle(selectedBean.x, selectedBean.y, radius, linePaint);

        }
        //清除左侧绘制内容
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setColor(backgroundColor);
        // CLEAR zeroes the pixels whatever the paint colour; the mode is reset right after so
        // later linePaint draws blend normally.
        linePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawRect(new RectF(0, 0, axisWidth, viewHeight), linePaint);
        linePaint.setXfermode(null);


        //恢复到初始状态
        canvas.restoreToCount(layerId);

    }

    private Rect measureText(String text, Paint paint) {
        Rect textBounds = new Rect();
        // These are tight glyph bounds, not the advance width, so the leading and trailing spacing
        // is not counted.
        paint.getTextBounds(text, 0, text.length(), textBounds);
        return textBounds;
    }

    private int dpToPx(int dp) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        // Rounds half away from zero; for example, 5 dp at density 2.75 gives 13.75 + 0.5,
        // truncated to 14.
        return (int) (dp * scale + (dp >= 0 ? 1 : -1) * 0.5f);
    }

    private int spToPx(int scaledPx) {
        // scaledDensity follows the user's font scale, so text size changes with that setting
        // while the dp sizes do not.
        float scale = getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (scale * scaledPx + (scaledPx >= 0 ? 1 : -1) * 0.5f);
    }

    private void drawGrid(Canvas canvas) {
        //竖线(X)
        for (int i = 0; i < xValues.size(); i++) {
            float x = scrollOffset + pointSpacing * i;
            axisPaint.setColor(gridColor);
            // One full-height line per point, including those under the gutter, which the CLEAR in
            // drawContent then erases.
            canvas.drawLine(x, 0, x, plotBottom, axisPaint);
            // The style and colour changes cancel out, leaving linePaint as STROKE in lineColor,
            // which drawCurve sets again anyway.
            linePaint.setStyle(Paint.Style.FILL);
            linePaint.setColor(0xffffffff);
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setColor(lineColor);
        }

    }

    /***设置向量跟踪**/
    private void trackVelocity(MotionEvent event) {
        // The tracker is obtained lazily and only when velocity tracking is on; otherwise
        // getVelocity returns 0.
        if (!velocityEnabled) {
            return;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    /***获取向量**/
    private float getVelocity() {
        if (velocityTracker != null) {
            // The 1000 ms unit makes the x velocity come out in pixels per second.
            velocityTracker.computeCurrentVelocity(1000);
            return velocityTracker.getXVelocity();
        }
        return 0;
    }

    /****绘制提示框**/
    private void drawTooltip(Canvas canvas, float touchX, float touchY, String value) {
        String text = String.valueOf(value);

        Rect textBounds = new Rect();
        tooltipPaint.getTextBounds(text, 0, text.length(), textBounds);

        // Width is the estimated character count times 13 dp; e.g. "晴12" counts 2, so the box text
        // area is 26 dp.
        int tooltipWidth = (int) (measureTextWidth(text) * dpToPx(13)); // 提示框宽度
        int tooltipHeight = dpToPx(12); // 提示框高度
        int tooltipPadding = dpToPx(4); // 提示框与点之间的距离

        // 计算提示框的位置
        float ts = tooltipWidth / 2;
        RectF tooltipBounds = new RectF();

        // Three placements: room on both sides centres the box over the point; room only on the
        // left pins its right edge to lastPointX; otherwise its left edge is pinned to leftEdge.
        // Each box is 10 dp wider than the text width.
        if (leftEdge < touchX - ts - dpToPx(10)) {//左侧空间足够
            if (lastPointX > touchX + ts + dpToPx(10)) {
                tooltipBounds.left = touchX - ts - dpToPx(10);
                // In every case the box spans from touchY - tooltipPadding up by tooltipHeight +
                // 10 dp, i.e. 22 dp tall, ending 4 dp above the anchor.
                tooltipBounds.top = touchY - tooltipPadding - tooltipHeight - dpToPx(10);
            } else {
                tooltipBounds.left = lastPointX - tooltipWidth - dpToPx(10);
                tooltipBounds.top = touchY - tooltipPadding - tooltipHeight - dpToPx(10);
            }
        } else {
            tooltipBounds.left = leftEdge;
            tooltipBounds.top = touchY - tooltipPadding - tooltipHeight - dpToPx(10);
        }

        if (leftEdge < touchX - ts - dpToPx(10)) {//左侧空间足够
            if (lastPointX > touchX + ts + dpToPx(10)) {
                tooltipBounds.right = touchX + ts;
                tooltipBounds.bottom = touchY - tooltipPadding;
            } else {
                tooltipBounds.right = lastPointX;
                tooltipBounds.bottom = touchY - tooltipPadding;
            }
        } else {
            tooltipBounds.right = leftEdge + tooltipWidth + dpToPx(10);
            tooltipBounds.bottom = touchY - tooltipPadding;
        }


        // 绘制提示框的背景
        tooltipPaint.setStyle(Paint.Style.FILL);
        tooltipPaint.setColor(0xff7daaeb);
        canvas.drawRoundRect(tooltipBounds, dpToPx(10), dpToPx(10), tooltipPaint);
        // 绘制提示框的文本
        tooltipPaint.setTextAlign(Paint.Align.LEFT);
        tooltipPaint.setColor(0xffffffff);
        // The text size is set in dp rather than sp, so it ignores the user's font scale.
        tooltipPaint.setTextSize(dpToPx(13));
        if (leftEdge < touchX - ts - dpToPx(10)) {//左侧空间足够
            if (lastPointX > touchX + ts + dpToPx(10)) {
                canvas.drawText(text,
                        touchX - ts,
                        touchY - dpToPx(5) - (tooltipHeight + dpToPx(10) - tooltipHeight) / 2,
                        tooltipPaint);
            } else {
                canvas.drawText(text,
                        lastPointX - tooltipWidth,
                        touchY - dpToPx(5) - (tooltipHeight + dpToPx(10) - tooltipHeight) / 2,
                        tooltipPaint);
            }

        } else {
            canvas.drawText(text,
                    leftEdge + dpToPx(10),
                    touchY - dpToPx(5) - (tooltipHeight + dpToPx(10) - tooltipHeight) / 2,
                    tooltipPaint);
        }


    }

    // 计算文本的宽度（考虑中文和英文的不同宽度）
    public static double measureTextWidth(String text) {
        double width = 0;
        // Examples: "a1b" gives 1.5, rounded up to 2; "晴12" gives 2.
        for (int index = 0; index < text.length(); index++) {
            String word = text.substring(index, index + 1);
            // 英文或数字占0.5，中文占1
            width += word.matches("[\u4e00-\u9fa5]") ? 1 : 0.5;
        }
        // 向上取整
        return Math.ceil(width);
    }

    private ChartDataBean findNearestBean(float x) {
        for (ChartDataBean bean : dataPoints) {
            // Returns the first match in list order. Example: width 1000 and 10 points accept
            // touches within 50 px; with no points the loop never divides.
            if (Math.abs(x - bean.getX()) < measuredWidth / dataPoints.size() / 2.0F) {//点击位置在点范围内
                return bean;
            }
        }
        return null;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchDisabled) {
            return super.onTouchEvent(event);
        }
        // Asked for every event so a scrolling parent cannot take over the drag.
        getParent().requestDisallowInterceptTouchEvent(true);
        trackVelocity(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                lastTouchY = event.getY();
                lastTouchX = event.getX();
                // Returning true on down is what makes this view receive the move and up events
                // that follow.
                return true;
            case MotionEvent.ACTION_MOVE: {
                // Scrolls only when the points overflow the plot width, e.g. spacing 20 times 100
                // points = 2000 > 955.
                if ((pointSpacing * xValues.size()) > (viewWidth - axisWidth)) {
                    float dx = event.getX() - lastTouchX;
                    lastTouchX = event.getX();
                    //滑动移动滚动偏移量
                    if (scrollOffset + dx < minScrollOffset) {
                        scrollOffset = minScrollOffset;
                    } else if (scrollOffset + dx > maxScrollOffset) {
                        scrollOffset = maxScrollOffset;
                    } else {
                        scrollOffset += dx;
                    }
                    invalidate();
                    return true;
                }
                lastTouchY = event.getY();
                ChartDataBean nearestBean = null;
                // Without scrolling, a drag moves the selection along under the finger, using the
                // same hit rule as findNearestBean.
                for (ChartDataBean bean : dataPoints) {
                    if (Math.abs(event.getX() - bean.x) < measuredWidth / dataPoints.size() / 2.0F) {//点击位置在点范围内
                        nearestBean = bean;
                        break;
                    }
                }
                if (nearestBean != null) {
                    selectedBean = nearestBean;
                    // The index, not the bean, carries the selection, because drawContent looks
                    // the bean up again from the rebuilt list.
                    selectedPointIndex = dataPoints.indexOf(nearestBean);
                    invalidate();
                }
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            return true;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                // Cancel takes the same path as up; moving more than 2 px counts as a drag and
                // leaves the selection unchanged.
                if (Math.abs(downX - event.getX()) > 2 || Math.abs(downY - event.getY()) > 2) {
                    return super.onTouchEvent(event);
                }

                ChartDataBean nearestBean = findNearestBean(event.getX());
                if (nearestBean != null) {//点击位置在点范围内
                    selectedBean = nearestBean;
                    selectedPointIndex = dataPoints.indexOf(nearestBean);
                    invalidate();
                    return true;
                }
            }
        }
        // Reached by other actions and by an up or cancel with no point within reach.
        return super.onTouchEvent(event);
    }


    public List<Integer> getValue() {
        return values;
    }

    public void setValue(List<Integer> values) {
        // Stores the caller's list reference; later changes to that list show up on the next draw.
        this.values = values;
        invalidate();
    }

    public List<String> getxValue() {
        return xValues;
    }

    public void setxValue(List<String> xValues) {
        // No redraw is requested and pointSpacing is not refitted here.
        this.xValues = xValues;
    }

    public List<String> getyValue() {
        return yValues;
    }

    public void setyValue(List<String> yValues) {
        this.yValues = yValues;
        invalidate();
    }

    public void setSelectIndex(int index) {
        this.selectIndex = index;
        invalidate();
    }

    /**
     * Sets all four lists together so the sizes match for drawCurve, which reads values and labels
     * by the index of xValues.
     */
    public void setData(List<Integer> values, List<String> xValues, List<String> yValues, List<String> labels) {
        this.values = values;
        this.xValues = xValues;
        this.yValues = yValues;
        this.labels = labels;
        // The redraw is requested only when all four lists are non-empty; the spacing below is
        // still refitted.
        if (values.size() != 0 && this.xValues.size() != 0 && this.yValues.size() != 0 && this.labels.size() != 0) {
            invalidate();
        }

        if (xValues.size() > 0) {
            // Refits the spacing with the gutter and width from the last layout; the scroll limits
            // from onLayout are not recomputed here.
            int tempSpace = (viewWidth - axisWidth) / xValues.size();
            if (tempSpace > 0) {
                pointSpacing = tempSpace;
            }
        }
    }
}
