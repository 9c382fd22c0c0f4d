// Stand-in for recyclerview-flexibledivider (com.yqritc), not served here: dividers under the items of a vertical
// list.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalDividerItemDecoration extends FlexibleDividerDecoration {

    private HorizontalDividerItemDecoration(Builder builder) {
        super(builder);
    }

    @Override
    protected int intrinsicSize(Drawable drawable) {
        return drawable.getIntrinsicHeight();
    }

    @Override
    protected void setOffsets(Rect outRect, int dividerSize) {
        outRect.set(0, 0, 0, dividerSize);
    }

    @Override
    protected Rect bounds(RecyclerView parent, View child, int dividerSize) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
        return new Rect(parent.getPaddingLeft() + margin, top,
                parent.getWidth() - parent.getPaddingRight() - margin, top + dividerSize);
    }

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {
        public Builder(Context context) {
            super(context);
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
