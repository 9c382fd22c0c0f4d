// Stand-in for recyclerview-flexibledivider (com.yqritc), not served here: dividers to the right of the items of a
// horizontal list.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class VerticalDividerItemDecoration extends FlexibleDividerDecoration {

    private VerticalDividerItemDecoration(Builder builder) {
        super(builder);
    }

    @Override
    protected int intrinsicSize(Drawable drawable) {
        return drawable.getIntrinsicWidth();
    }

    @Override
    protected void setOffsets(Rect outRect, int dividerSize) {
        outRect.set(0, 0, dividerSize, 0);
    }

    @Override
    protected Rect bounds(RecyclerView parent, View child, int dividerSize) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
        return new Rect(left, parent.getPaddingTop() + margin, left + dividerSize,
                parent.getHeight() - parent.getPaddingBottom() - margin);
    }

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {
        public Builder(Context context) {
            super(context);
        }

        public VerticalDividerItemDecoration build() {
            return new VerticalDividerItemDecoration(this);
        }
    }
}
