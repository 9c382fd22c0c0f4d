// Stand-in for SuperTextView's ShapeLinearLayout (com.allen.library), not served here: a LinearLayout whose background
// the app paints through shapeBuilder; a plain colour background from the layout is the shape's solid colour (the
// library's shapeSolidColor attribute).
package com.allen.library.shape;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ShapeLinearLayout extends LinearLayout {
    private final ShapeBuilder shapeBuilder = new ShapeBuilder();

    public ShapeLinearLayout(Context context) {
        this(context, null);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        // Other shape attributes in attrs are ignored.
        super(context, attrs);
        if (getBackground() instanceof ColorDrawable) shapeBuilder.setSolidColor(((ColorDrawable) getBackground()).getColor());
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
