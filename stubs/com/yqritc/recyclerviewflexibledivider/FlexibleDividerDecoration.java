// Stand-in for recyclerview-flexibledivider (com.yqritc), not served here: the dividers of a list, one after each item
// (after the last only with showLastDivider), of a fixed size or one per position, painted in a colour or with a
// drawable, kept off both ends of the list by the margin.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {

    /** The size of the divider after the item at a position. */
    public interface SizeProvider {
        int dividerSize(int position, RecyclerView parent);
    }

    protected final int size;
    protected final int margin;
    private final Drawable drawable;
    private final Paint paint = new Paint();
    private final boolean showLastDivider;
    private final SizeProvider sizeProvider;

    protected FlexibleDividerDecoration(Builder<?> builder) {
        drawable = builder.drawable;
        paint.setColor(builder.color);
        margin = builder.margin;
        showLastDivider = builder.showLastDivider;
        sizeProvider = builder.sizeProvider;
        // With neither a size nor a drawable, the divider here is 1 px and painted in the
        // builder's colour, which is 0 unless set. The library uses 2 px and falls back to the
        // theme's listDivider drawable when no colour or drawable is given.
        size = builder.size >= 0 ? builder.size : Math.max(drawable == null ? 0 : intrinsicSize(drawable), 1);
    }

    /** The drawable's own size across the divider. */
    protected abstract int intrinsicSize(Drawable drawable);

    /** The offsets of an item that has a divider of dividerSize after it. */
    protected abstract void setOffsets(Rect outRect, int dividerSize);

    /** Where the divider after child is drawn. */
    protected abstract Rect bounds(RecyclerView parent, View child, int dividerSize);

    private int dividerSize(int position, RecyclerView parent) {
        if (position == RecyclerView.NO_POSITION) return 0;
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (!showLastDivider && adapter != null && position == adapter.getItemCount() - 1) return 0;
        return sizeProvider != null ? sizeProvider.dividerSize(position, parent) : size;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        setOffsets(outRect, dividerSize(parent.getChildAdapterPosition(view), parent));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int dividerSize = dividerSize(parent.getChildAdapterPosition(child), parent);
            if (dividerSize <= 0) continue;
            Rect bounds = bounds(parent, child, dividerSize);
            if (drawable != null) {
                drawable.setBounds(bounds);
                drawable.draw(c);
            } else {
                c.drawRect(bounds, paint);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static class Builder<T extends Builder<T>> {
        private final Context context;
        private int size = -1;
        private int color;
        private int margin;
        private Drawable drawable;
        private boolean showLastDivider;
        private SizeProvider sizeProvider;

        public Builder(Context context) {
            this.context = context;
        }

        public T size(int size) {
            this.size = size;
            return (T) this;
        }

        public T color(int color) {
            this.color = color;
            return (T) this;
        }

        public T drawable(int drawableRes) {
            return drawable(ContextCompat.getDrawable(context, drawableRes));
        }

        public T drawable(Drawable drawable) {
            this.drawable = drawable;
            return (T) this;
        }

        /** The gap between each end of the divider and the list's edge. */
        public T margin(int margin) {
            this.margin = margin;
            return (T) this;
        }

        public T showLastDivider() {
            showLastDivider = true;
            return (T) this;
        }

        public T sizeProvider(SizeProvider provider) {
            sizeProvider = provider;
            return (T) this;
        }
    }
}
