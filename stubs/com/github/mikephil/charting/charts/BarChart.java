// Stand-in for the MPAndroidChart 2.0 class BarChart, written for this project.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.List;

public class BarChart extends Chart<BarData> {

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float textSize = 10f * density;
        RectF area = drawFrame(canvas, data == null || data.getXVals().isEmpty(), density);
        if (area == null) {
            return;
        }

        List<BarDataSet> sets = data.getDataSets();
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        float max = 0f;
        float valueTextSize = 0f;
        for (BarDataSet set : sets) {
            labels.add(set.getLabel());
            colors.add(set.getColor());
            valueTextSize = Math.max(valueTextSize, set.getValueTextSize() * density);
            for (BarEntry entry : set.getYVals()) {
                max = Math.max(max, entry.getVal());
            }
        }
        area = legend.draw(canvas, area, labels, colors, density);

        List<String> xVals = data.getXVals();
        float groupWidth = area.width() / xVals.size();
        float barWidth = groupWidth * 0.8f / Math.max(1, sets.size());
        float baseline = area.bottom - textSize * 1.5f;
        float top = area.top + valueTextSize * 1.5f;
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < xVals.size(); i++) {
            // a label wider than its group is drawn smaller, so that it fits the group
            paint.setTextSize(textSize);
            float width = paint.measureText(xVals.get(i));
            if (width > groupWidth * 0.95f) {
                paint.setTextSize(textSize * groupWidth * 0.95f / width);
            }
            canvas.drawText(xVals.get(i), area.left + groupWidth * (i + 0.5f), area.bottom, paint);
        }
        for (int s = 0; s < sets.size(); s++) {
            BarDataSet set = sets.get(s);
            paint.setTextSize(set.getValueTextSize() * density);
            for (BarEntry entry : set.getYVals()) {
                float left = area.left + groupWidth * (entry.getXIndex() + 0.1f) + barWidth * s;
                float height = max > 0f ? entry.getVal() / max * (baseline - top) : 0f;
                paint.setColor(set.getColor());
                canvas.drawRect(left, baseline - height, left + barWidth, baseline, paint);
                paint.setColor(set.getValueTextColor());
                canvas.drawText(valueFormat.format(entry.getVal()), left + barWidth / 2f,
                        baseline - height - valueTextSize * 0.3f, paint);
            }
        }
    }
}
