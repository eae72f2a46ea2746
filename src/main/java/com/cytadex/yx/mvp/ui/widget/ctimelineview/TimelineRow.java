package com.cytadex.yx.mvp.ui.widget.ctimelineview;

import android.graphics.Bitmap;

/**
 * One point of a work-track timeline: its time, kind (state) and place, and how its dot and the
 * line below it are drawn.
 */
public class TimelineRow {
    public Long visitSignId;
    public Long traderId;
    public int type;
    public String date;
    public String trackDateHm;
    public String startTime;
    public String endTime;
    public String state;
    public String traderName;
    public String taskName;
    public String addr;
    public String outLineException;
    public Bitmap image;
    public int imageSize;
    public int backgroundColor;
    public int backgroundSize;
    public int bellowLineColor;
    public int bellowLineSize;
}
