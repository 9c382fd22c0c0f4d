// Stand-in for SuperTextView's shape builder (com.allen.library), not served here: a rounded-rectangle background
// (solid colour, or a gradient from the solid colour to the gradient colour; stroke; corner radii in px) set on a view
// by into / intoBackground / attachTo.
package com.allen.library.shape;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class ShapeBuilder {
    private int solidColor;
    private Integer gradientColor;
    private Integer strokeColor;
    private final float[] radii = new float[8];

    public ShapeBuilder setSolidColor(int color) {
        solidColor = color;
        return this;
    }

    public ShapeBuilder solidColor(int color) {
        return setSolidColor(color);
    }

    public ShapeBuilder setStrokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public ShapeBuilder setGradientColor(int color) {
        gradientColor = color;
        return this;
    }

    public ShapeBuilder setTopLeftRadius(float radius) {
        return corner(0, radius);
    }

    public ShapeBuilder setTopRightRadius(float radius) {
        return corner(1, radius);
    }

    public ShapeBuilder setBottomRightRadius(float radius) {
        return corner(2, radius);
    }

    public ShapeBuilder setBottomLeftRadius(float radius) {
        return corner(3, radius);
    }

    private ShapeBuilder corner(int corner, float radius) {
        radii[corner * 2] = radius;
        radii[corner * 2 + 1] = radius;
        return this;
    }

    public void into(View view) {
        GradientDrawable drawable = new GradientDrawable();
        if (gradientColor != null) {
            drawable.setColors(new int[] {solidColor, gradientColor});
        } else {
            drawable.setColor(solidColor);
        }
        if (strokeColor != null) {
            drawable.setStroke(Math.max(1, Math.round(view.getResources().getDisplayMetrics().density)), strokeColor);
        }
        drawable.setCornerRadii(radii.clone());
        view.setBackground(drawable);
    }

    public void intoBackground(View view) {
        into(view);
    }

    public void attachTo(View view) {
        into(view);
    }
}
