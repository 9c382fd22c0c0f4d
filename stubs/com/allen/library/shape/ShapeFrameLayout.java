// Stand-in for SuperTextView's ShapeFrameLayout (com.allen.library), not served here: a FrameLayout whose background
// the app paints through shapeBuilder.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShapeFrameLayout extends FrameLayout {
    private final ShapeBuilder shapeBuilder = new ShapeBuilder();

    public ShapeFrameLayout(Context context) {
        this(context, null);
    }

    public ShapeFrameLayout(Context context, AttributeSet attrs) {
        // Ignores the library's shape attributes in attrs.
        super(context, attrs);
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
