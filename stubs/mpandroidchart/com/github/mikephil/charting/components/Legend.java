/*
 * Stand-in for MPAndroidChart 3.0.x, which no registry here serves: only the members that Lista
 * and ne.xml call, and getters of what it keeps. It draws nothing.
 */
package com.github.mikephil.charting.components;

public class Legend {
    public void setEnabled(boolean enabled) {
    }
}
