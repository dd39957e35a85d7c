// Stand-in for the MPAndroidChart 2.0 class ColorTemplate, written for this project.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {

    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
