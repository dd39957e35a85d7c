// Stand-in for the MPAndroidChart 2.0 class Legend, written for this project.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.List;

public class Legend {

    /**
     * Only two positions here; MPAndroidChart's LegendPosition also offers others, such as
     * BELOW_CHART_CENTER.
     */
    public enum LegendPosition { RIGHT_OF_CHART, BELOW_CHART_LEFT }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LegendPosition position = LegendPosition.BELOW_CHART_LEFT;
    private float xEntrySpace = 6f;
    private float yEntrySpace = 0f;

    public void setPosition(LegendPosition position) {
        this.position = position;
    }

    public void setXEntrySpace(float space) {
        xEntrySpace = space;
    }

    public void setYEntrySpace(float space) {
        yEntrySpace = space;
    }

    public RectF draw(Canvas canvas, RectF area, List<String> labels, List<Integer> colors, float density) {
        // Size is fixed at 9 here, whereas MPAndroidChart's Legend has setTextSize and
        // setFormSize.
        float size = 9f * density;
        float xSpace = xEntrySpace * density;
        float ySpace = yEntrySpace * density;
        paint.setTextSize(size);
        paint.setTextAlign(Paint.Align.LEFT);
        RectF rest = new RectF(area);
        float x;
        float y;
        if (position == LegendPosition.RIGHT_OF_CHART) {
            float width = 0f;
            for (String label : labels) {
                width = Math.max(width, paint.measureText(label));
            }
            x = area.right - width - size * 1.5f;
            y = area.centerY() - labels.size() * (size + ySpace) / 2f;
            rest.right = x - xSpace;
        } else {
            x = area.left;
            y = area.bottom - size;
            rest.bottom = y - ySpace - size / 2f;
        }
        for (int i = 0; i < labels.size(); i++) {
            paint.setColor(colors.get(i));
            canvas.drawRect(x, y, x + size, y + size, paint);
            paint.setColor(Color.BLACK);
            canvas.drawText(labels.get(i), x + size * 1.5f, y + size * 0.85f, paint);
            if (position == LegendPosition.RIGHT_OF_CHART) {
                y += size + ySpace;
            } else {
                x += size * 1.5f + paint.measureText(labels.get(i)) + xSpace;
            }
        }
        return rest;
    }
}
