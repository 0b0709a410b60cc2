package com.mg.simplelicznik;

import android.app.Activity;
import android.preference.PreferenceManager;

/**
 * Sets an activity's base theme from the "thh" setting that ColorPickerDialog writes.
 */
public class Utils {
    /**
     * Must run before setContentView: "noc" gives the night theme, anything else the day theme.
     */
    public static void onActivityCreateSetTheme(Activity activity) {
        String dayNightMode = PreferenceManager.getDefaultSharedPreferences(activity)
                .getString("thh", "dzien");
        activity.setTheme(dayNightMode.equals("noc") ? R.style.NightTheme : R.style.DayTheme);
    }
}
