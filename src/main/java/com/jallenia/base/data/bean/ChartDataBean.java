package com.jallenia.base.data.bean;

/** One point of ChartView's curve: its place on the view and the label its tooltip shows. */
public class ChartDataBean {
    public float x;
    public float y;
    public String text;

    /**
     * Only x has a getter; y and text are read as fields.
     */
    public float getX() { return x; }
}
