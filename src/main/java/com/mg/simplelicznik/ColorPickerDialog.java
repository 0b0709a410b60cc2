/*
 * Shows a dialog with a day/night switch and a grid of palette colours. onCreate sets the switch
 * from the "thh" preference and writes that preference on every toggle. A grid tap dismisses the
 * dialog and passes the tapped colour to the listener from setOnColorPickedListener. That listener
 * must be set before the tap to receive it.
 */
package com.mg.simplelicznik;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Switch;

public class ColorPickerDialog extends Dialog {
    OnColorPickedListener colorPickedListener;
    Switch lightdark;
    public ColorPickerDialog(Context context) {
        super(context);
        setTitle("ColorPickerDialog");
        // Taps outside the dialog do not close it, so it ends only through a colour tap or back.
        setCanceledOnTouchOutside(false);
    }

    public void setOnColorPickedListener(OnColorPickedListener colorPickedListener) {
        this.colorPickedListener = colorPickedListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.color_picker);

        lightdark = findViewById(R.id.cbTheme);
        // With nothing stored, "dzien" applies; any value other than "dzien" or "noc" leaves the
        // switch as the layout defines it.
        String dayNightMode = PreferenceManager.getDefaultSharedPreferences(getContext()).getString("thh", "dzien");

        if (dayNightMode.equals("dzien")) {
            lightdark.setChecked(false);
            lightdark.setText(R.string.Lightdark);
        } else if (dayNightMode.equals("noc")) {
            lightdark.setChecked(true);
            lightdark.setText(R.string.Lightdarkdark);
        }

        lightdark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time onClick runs the switch has already toggled, so isChecked is the new
                // state; commit writes the preference synchronously before returning.
                if (lightdark.isChecked()) {
                    lightdark.setText(R.string.Lightdarkdark);
                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("thh", "noc");
                    editor.commit();
                } else {
                    lightdark.setText(R.string.Lightdark);
                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("thh", "dzien");
                    editor.commit();
                }
            }
        });

        GridView gridViewColors = findViewById(R.id.gridViewColors);
        ColorPickerAdapter colorPickerAdapter = new ColorPickerAdapter(getContext());
        gridViewColors.setAdapter(colorPickerAdapter);
        gridViewColors.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                        // Dismissing first closes the dialog before the listener runs, e.g. before
                        // Lista recreates itself.
                        dismiss();
                        if (colorPickedListener != null) {
                            // A fresh adapter holds the same palette in the same order, so the
                            // clicked position indexes the same colour.
                            ColorPickerAdapter adapter2 = new ColorPickerAdapter(getContext());

                            colorPickedListener.colorPicked((Integer) adapter2.getItem(position));
                        }
                    }
                });

    }

    public interface OnColorPickedListener {
        void colorPicked(int color);
    }
}
