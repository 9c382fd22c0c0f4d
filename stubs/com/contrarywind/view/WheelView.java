// Stand-in for Android-PickerView's WheelView (com.contrarywind), not served here: a column of items dragged or flung
// up and down; the item in the middle (between the two divider lines) is the current one and is reported when the
// wheel comes to rest on another item. A cyclic wheel wraps around its ends.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final GestureDetector gestures;
    private WheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private int current;
    private int reported;
    private float offset;
    private int lastFlingY;
    private boolean cyclic;
    private int visibleCount = 5;
    private float lineSpacingMultiplier = 2f;
    private int textColorCenter = 0xFF2A2A2A;
    private int textColorOut = 0xFFA8A8A8;
    private int dividerColor = 0xFFD5D5D5;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        setTextSize(18);
        scroller = new OverScroller(context);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                moveBy(dy);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                lastFlingY = 0;
                scroller.fling(0, 0, 0, Math.round(-vy), 0, 0, -1_000_000, 1_000_000);
                postInvalidateOnAnimation();
                return true;
            }
        });
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        current = cyclic ? (count() + 1) / 2 : 0; // a looping wheel opens at its middle item, as the library's does
        reported = current;
        offset = 0;
        requestLayout();
        invalidate();
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int index) {
        current = Math.max(0, Math.min(index, count() - 1));
        reported = current;
        offset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return current;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setTextSize(float sp) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                getResources().getDisplayMetrics()));
        requestLayout();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    public void setItemsVisibleCount(int count) {
        // An even count is kept as given here, so no item sits exactly in the middle row; the
        // library's wheel rounds an even count up to the next odd one.
        visibleCount = Math.max(1, count);
        requestLayout();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = Math.max(1f, multiplier);
        requestLayout();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // a font without metrics (as on the JVM) measures by the text size, so a drag moves by whole items
        return Math.max(metrics.descent - metrics.ascent, paint.getTextSize()) * lineSpacingMultiplier;
    }

    private boolean step(int direction) {
        int n = count();
        int next = current + direction;
        if (cyclic && n > 0) {
            next = ((next % n) + n) % n;
        } else if (next < 0 || next >= n) {
            return false;
        }
        current = next;
        return true;
    }

    private void moveBy(float dy) {
        float h = itemHeight();
        offset += dy;
        while (offset > h / 2 && step(1)) offset -= h;
        while (offset < -h / 2 && step(-1)) offset += h;
        if (!cyclic && ((current == 0 && offset < 0) || (current == count() - 1 && offset > 0))) offset = 0;
        invalidate();
    }

    /**
     * The wheel snaps straight onto the middle item with no easing, unlike the library's wheel,
     * which animates the last part of the way. The listener is then called at once from here, on
     * the touch or animation pass, and only when the item differs from the last one reported.
     */
    private void settle() {
        offset = 0;
        invalidate();
        if (current != reported) {
            reported = current;
            if (listener != null) listener.onItemSelected(current);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestures.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            settle();
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            moveBy(scroller.getCurrY() - lastFlingY);
            lastFlingY = scroller.getCurrY();
            if (scroller.isFinished()) settle();
            else postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(Math.round(itemHeight() * visibleCount), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        paint.setColor(dividerColor);
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, paint);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, paint);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        int half = visibleCount / 2 + 1;
        for (int i = -half; i <= half && n > 0; i++) {
            int index = current + i;
            if (cyclic) index = ((index % n) + n) % n;
            else if (index < 0 || index >= n) continue;
            float y = centerY + i * h - offset;
            paint.setColor(Math.abs(y - centerY) < h / 2 ? textColorCenter : textColorOut);
            canvas.drawText(String.valueOf(adapter.getItem(index)), getWidth() / 2f,
                    y - (metrics.ascent + metrics.descent) / 2, paint);
        }
    }
}
