// Stand-in for the MPAndroidChart 2.0 base class Chart, written for this project.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;

import java.text.DecimalFormat;

public abstract class Chart<T> extends View {

    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final DecimalFormat valueFormat = new DecimalFormat("0.0");
    protected final Legend legend = new Legend();
    protected T data;
    private String description = "";

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * This stub only redraws the view and ignores both durations, while MPAndroidChart animates
     * the chart along X and Y over those times.
     */
    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    /** Draws the empty-chart text, or the description, and returns the area left for the chart (null when empty). */
    protected RectF drawFrame(Canvas canvas, boolean empty, float density) {
        float margin = 10f * density;
        paint.setTextSize(10f * density);
        paint.setColor(Color.BLACK);
        if (empty) {
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return null;
        }
        RectF area = new RectF(margin, margin, getWidth() - margin, getHeight() - margin);
        paint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(description, area.right, area.bottom, paint);
        return area;
    }
}
