package com.jallenia.base.data.bean;

/** One point of ChartView's trend line: its position on the view and the text of its tooltip. */
public class ChartDataBean {
    public float x;
    public float y;
    public String text;

    public float getX() { return x; }
}
