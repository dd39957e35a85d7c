// Stand-in for the MPAndroidChart 2.0 class PieChart, written for this project.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

import java.util.ArrayList;
import java.util.List;

public class PieChart extends Chart<PieData> {

    private float holeRadius = 50f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    /**
     * This stub ignores the argument; in MPAndroidChart it turns rotating the pie by touch on or
     * off.
     */
    public void setRotationEnabled(boolean enabled) {
    }

    public Legend getLegend() {
        return legend;
    }

    /**
     * This stub does nothing, while MPAndroidChart marks the given entries as highlighted on the
     * chart.
     */
    public void highlightValues(Entry[] highlights) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float total = 0f;
        if (data != null) {
            for (Entry entry : data.getDataSet().getYVals()) {
                total += entry.getVal();
            }
        }
        RectF area = drawFrame(canvas, !(total > 0f), density);
        if (area == null) {
            return;
        }

        PieDataSet set = data.getDataSet();
        List<Integer> colors = new ArrayList<>();
        for (int i = 0; i < data.getXVals().size(); i++) {
            colors.add(set.getColor(i));
        }
        area = legend.draw(canvas, area, data.getXVals(), colors, density);

        float radius = Math.min(area.width(), area.height()) / 2f;
        float cx = area.centerX();
        float cy = area.centerY();
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float space = set.getSliceSpace();
        float angle = -90f;
        for (Entry entry : set.getYVals()) {
            float sweep = entry.getVal() / total * 360f;
            paint.setColor(set.getColor(entry.getXIndex()));
            canvas.drawArc(oval, angle + space / 2f, Math.max(0f, sweep - space), true, paint);
            angle += sweep;
        }
        float hole = radius * holeRadius / 100f;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, hole, paint);

        float textSize = data.getValueTextSize() * density;
        float textRadius = (radius + hole) / 2f;
        paint.setTextSize(textSize);
        paint.setColor(data.getValueTextColor());
        paint.setTextAlign(Paint.Align.CENTER);
        angle = -90f;
        for (Entry entry : set.getYVals()) {
            float sweep = entry.getVal() / total * 360f;
            double middle = Math.toRadians(angle + sweep / 2f);
            String text = data.getValueFormatter() != null
                    ? data.getValueFormatter().getFormattedValue(entry.getVal())
                    : valueFormat.format(entry.getVal());
            canvas.drawText(text, cx + textRadius * (float) Math.cos(middle),
                    cy + textRadius * (float) Math.sin(middle) + textSize / 3f, paint);
            angle += sweep;
        }
    }
}
