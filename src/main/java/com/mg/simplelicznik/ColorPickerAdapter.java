/*
 * Supplies a grid with square colour swatches. The constructor parses a fixed palette of eight hex
 * colours into a list in row order. getView paints one ImageView per position with the colour at
 * that index. getItem returns the same colour int, so a grid position maps straight back to its
 * colour.
 */
package com.mg.simplelicznik;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class ColorPickerAdapter extends BaseAdapter {
    private List<Integer> colorList;
    private Context context;
    int colorGridColumnWidth;

    public ColorPickerAdapter(Context context) {
        this.context = context;
        // Read from an integer resource and used as both width and height of each swatch, in
        // pixels.
        colorGridColumnWidth = context.getResources().getInteger(R.integer.colorGridColumnWidth);
        String[][] hexColors = new String[2][];
        hexColors[0] = new String[] {"2196F3", "E91E63", "4CAF50", "009688", "795548", "607D8B"};
        hexColors[1] = new String[] {"FF5722", "374c90"};
        colorList = new ArrayList<Integer>();
        // Rows are flattened in order, so the first row's six colours take indices 0 to 5 and the
        // second row's two take 6 and 7; e.g. "FF5722" is parsed as "#FF5722" and lands at index
        // 6.
        for (int i = 0; i < hexColors.length; i++) {
            for (int j = 0; j < hexColors[i].length; j++) {
                colorList.add(Color.parseColor("#"+hexColors[i][j]));
            }
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        // A recycled view already has its size, so only a new ImageView needs layout params.
        if (convertView == null) {
            imageView = new ImageView(context);
            imageView.setLayoutParams(new AbsListView.LayoutParams(colorGridColumnWidth, colorGridColumnWidth));
        } else {
            imageView = (ImageView) convertView;
        }
        imageView.setBackgroundColor(colorList.get(position));
        // The view id is the position; every item id from getItemId is 0, so callers work with the
        // position instead.
        imageView.setId(position);
        return imageView;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return colorList.get(position);
    }

    @Override
    public int getCount() {
        return colorList.size();
    }

}
