/*
 * Stand-in for MPAndroidChart 3.0.x, which no registry here serves: only the members that Lista
 * and ne.xml call, and getters of what it keeps. It draws nothing.
 */
package com.github.mikephil.charting.data;

public class BarData {
    private final BarDataSet[] dataSets;

    public BarData(BarDataSet... dataSets) {
        this.dataSets = dataSets;
    }

    public BarDataSet getDataSetByIndex(int index) {
        return dataSets[index];
    }

    public void setHighlightEnabled(boolean enabled) {
    }
}
