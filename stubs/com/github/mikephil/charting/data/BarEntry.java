// Stand-in for the MPAndroidChart 2.0 class BarEntry, written for this project.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float val, int xIndex) {
        super(val, xIndex);
    }
}
