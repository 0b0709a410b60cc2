/*
 * Shows the entries stored through SqliteLicznik as a list, a row of totals and averages, and a
 * bar chart, and lets the user delete or edit entries and choose a colour theme. onCreate opens
 * the database and applies the stored "theme" before inflating the layout, then fills the list,
 * totals and chart. The delete and edit-save paths repeat that same refresh of fillData,
 * podsumowania and openChart. Editing carries the selected row through the extras bundle from
 * onContextItemSelected to edycjaWpisu and then to onClick. Picking a colour stores its palette
 * position as the theme and recreates the activity.
 */
package com.mg.simplelicznik;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class Lista extends AppCompatActivity implements View.OnClickListener {
    /**
     * Opened in onCreate and closed in onDestroy; every list, total, chart and edit call uses it,
     * so they are only valid between those two.
     */
    private SqliteLicznik database;

    /**
     * Ids of the two long-press menu items that onContextItemSelected switches on.
     */
    private static final int DELETE_ID = Menu.FIRST;
    private static final int EDIT_ID = Menu.FIRST + 1;
    /**
     * Options menu id of the item that opens ColorPickerDialog.
     */
    private static final int COLORS_ID = Menu.FIRST + 2;
    private ListView lv;

    Toolbar toolbar;
    TextView totalLitres, totalKm, avgPrice, avgConsumption;

    /**
     * Built anew on each edit and kept as a field so the negative button and the save handler can
     * cancel it.
     */
    AlertDialog editDialog;
    EditText litr, kmEdit, cena, spal;

    /**
     * Values shown in or read from the edit dialog; onClick overwrites them with the typed text
     * before saving.
     */
    String kmText, litresText, priceText, consumptionText;
    Button negative_button, positive_button;
    Button cancel;
    Button save;

    /**
     * Bar colour for the chart, set from the current theme's accent in onCreate; it stays 0 when
     * the stored theme is not "1" to "8".
     */
    int mamkolor;
    BarChart barChart;
    /**
     * Holds the selected row's values and id from the EDIT_ID branch through edycjaWpisu to the
     * save handler; each edit overwrites the same keys.
     */
    Bundle extras = new Bundle();

    /**
     * Shared formatter, rebuilt by ustawieniaFormatuLiczb before each use.
     */
    NumberFormat nf;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The database has to be open before fillData, podsumowania and openChart query it further
        // down.
        database = new SqliteLicznik(this);
        database.open();

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        Utils.onActivityCreateSetTheme(this);

        // The theme is stored as a string "1" to "8", with "6" when nothing is stored. setTheme
        // must run before setContentView so the inflated views pick up the theme; any other string
        // leaves the theme unchanged.
        String theme = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getString("theme", "6");

        if (theme.equals("1")) {
            setTheme(R.style.AppTheme);
        } else if (theme.equals("2")) {
            setTheme(R.style.AppTheme2);
        } else if (theme.equals("3")) {
            setTheme(R.style.AppTheme3);
        } else if (theme.equals("4")) {
            setTheme(R.style.AppTheme4);
        } else if (theme.equals("5")) {
            setTheme(R.style.AppTheme5);
        } else if (theme.equals("6")) {
            setTheme(R.style.AppTheme6);
        } else if (theme.equals("7")) {
            setTheme(R.style.AppTheme7);
        } else if (theme.equals("8")) {
            setTheme(R.style.AppTheme8);
        }

        setContentView(R.layout.ne);

        totalLitres = findViewById(R.id.tvSumL);
        totalKm = findViewById(R.id.tvSumKm);
        avgPrice = findViewById(R.id.tvSumC);
        avgConsumption = findViewById(R.id.tvSumSp);
        barChart = findViewById(R.id.graphid);

        String title = getResources().getString(R.string.title_activity_licznik);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        final ActionBar ab = getSupportActionBar();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        ab.setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle(title);

        // fillData assigns lv, so it must run before registerForContextMenu, which would otherwise
        // receive null.
        fillData();
        registerForContextMenu(lv);
        podsumowania();

        // A second pass over the same theme string colours the toolbar and system bars and sets
        // mamkolor; it runs before openChart below, which reads mamkolor for the bars.
        if (theme.equals("1")) {
            toolbar.setBackgroundColor(getResources().getColor(R.color.primary));
            mamkolor = getResources().getColor(R.color.accent);
            // The status and navigation bar colour setters exist only from Lollipop on, so older
            // devices keep their default bar colours.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().
                        setNavigationBarColor(getResources().getColor(R.color.primary_dark));
                getWindow().setStatusBarColor(getResources().getColor(R.color.primary_dark));
            }
        } else if (theme.equals("2")) {
            toolbar.setBackgroundColor(getResources().getColor(R.color.primary2));
            mamkolor = getResources().getColor(R.color.accent2);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().
                        setNavigationBarColor(getResources().getColor(R.color.primary_dark2));
                getWindow().setStatusBarColor(getResources().getColor(R.color.primary_dark2));
            }
        } else if (theme.equals("3")) {
            toolbar.setBackgroundColor(getResources().getColor(R.color.primary3));
            mamkolor = getResources().getColor(R.color.accent3);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().
                        setNavigationBarColor(getResources().getColor(R.color.primary_dark3));
                getWindow().setStatusBarColor(getResources().getColor(R.color.primary_dark3));
            }
        } else if (theme.equals("4")) {
            toolbar.setBackgroundColor(getResources().getColor(R.color.primary4));
            mamkolor = getResources().getColor(R.color.accent4);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().
                        setNavigationBarColor(getResources().getColor(R.color.primary_dark4));
                getWindow().setStatusBarColor(getResources().getColor(R.color.primary_dark4));
            }
        } else if (theme.equals("5")) {
            toolbar.setBackgroundColor(getResources().getColor(R.color.primary5));
            mamkolor = getResources().getColor(R.color.accent5);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().
                        setNavigationBarColor(getResources().getColor(R.color.primary_dark5));
                getWindow().setStatusBarColor(getResources().getColor(R.color.primary_dark5));
            }
        } else if (theme.equals("6")) {
            toolbar.setBackgroundColor(getResources().getColor(R.color.primary6));
            mamkolor = getResources().getColor(R.color.accent6);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().
                        setNavigationBarColor(getResources().getColor(R.color.primary_dark6));
                getWindow().setStatusBarColor(getResources().getColor(R.color.primary_dark6));
            }
        } else if (theme.equals("7")) {
            toolbar.setBackgroundColor(getResources().getColor(R.color.primary7));
            mamkolor = getResources().getColor(R.color.accent7);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().
                        setNavigationBarColor(getResources().getColor(R.color.primary_dark7));
                getWindow().setStatusBarColor(getResources().getColor(R.color.primary_dark7));
            }
        } else if (theme.equals("8")) {
            toolbar.setBackgroundColor(getResources().getColor(R.color.primary8));
            mamkolor = getResources().getColor(R.color.accent8);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().
                        setNavigationBarColor(getResources().getColor(R.color.primary_dark8));
                getWindow().setStatusBarColor(getResources().getColor(R.color.primary_dark8));
            }
        }
        // Any chart failure, such as a parse error on the stored maximum, is swallowed so the
        // screen still opens with list and totals.
        try {
            openChart();
            barChart.animateY(600);
        }catch (Exception e) {
        }
    }

    /**
     * Fills the four summary views from database sums, each rounded to two decimals with
     * Math.round(x * 100) / 100; e.g. 12.346 becomes 1234.6, rounds to 1235 and gives 12.35.
     */
    private void podsumowania() {
        ustawieniaFormatuLiczb();

        // An exception, e.g. a sum string that does not parse, stops the views after it from
        // updating; they keep their previous text.
        try {
            String sl = database.sumujLitry();
            Double valuesl = Double.parseDouble(sl);
            Double suml = Math.round(valuesl * 100.00) / 100.00;
            totalLitres.setText("" + nf.format(suml));

            String sk = database.sumujKm();
            Double valuesk = Double.parseDouble(sk);
            Double sumk = Math.round(valuesk * 100.00) / 100.00;
            totalKm.setText("" + nf.format(sumk));

            String si = database.sredniaCena();
            Double valuesi = Double.parseDouble(si);
            Double cena = Math.round(valuesi * 100.00) / 100.00;
            avgPrice.setText("" + nf.format(cena));

            // Uses the rounded totals, not the raw sums; e.g. 45.5 and 650 give 4550 / 650 = 7.0,
            // shown as "7.00". With a zero second total the division yields infinity or NaN
            // instead of throwing.
            Double spal = (suml * 100.00) / sumk;
            Double spalan = Math.round(spal * 100.00) / 100.00;
            avgConsumption.setText("" + nf.format(spalan));
        } catch (Exception e) {
        }
    }

    /**
     * Rebuilds the list adapter from a fresh cursor of all rows; it runs again after each delete
     * or saved edit.
     */
    private void fillData() {
        Cursor uCursor = database.pobierzWszystko();
        // Lets the activity deactivate and close the cursor along with its own lifecycle.
        startManagingCursor(uCursor);

        // Each column name in from maps one-to-one to the TextView at the same index in to, inside
        // the wpisy row layout.
        String[] from = new String[] { "litry",
                "kilometry", "cena",
                "spalanie", "data" };

        int[] to = new int[] { R.id.text1, R.id.text2, R.id.text3, R.id.text4,
                R.id.text5 };

        SimpleCursorAdapter adapter = new SimpleCursorAdapter(this,
                R.layout.wpisy, uCursor, from, to);
        adapter.setViewBinder(new SimpleCursorAdapter.ViewBinder() {
            @Override
            public boolean setViewValue(View view, Cursor cursor,
                                        int columnIndex) {
                // Only cursor columns 1 to 4 get the two-decimal format; returning false for other
                // columns leaves SimpleCursorAdapter's default text binding.
                if (columnIndex != 1 && columnIndex != 2 && columnIndex != 3
                        && columnIndex != 4) {
                    return false;
                }

                Double d = cursor.getDouble(columnIndex);
                TextView tv = (TextView) view;

                // Negative values also return false and fall back to the default binding; e.g. 7.5
                // shows as "7.50" in an English locale.
                if (d >= 0) {
                    ustawieniaFormatuLiczb();

                    tv.setText(nf.format(d));

                    return true;
                } else {
                    return false;
                }
            }
        });

        lv = findViewById(android.R.id.list);
        lv.setAdapter(adapter);
        lv.setEmptyView(findViewById(android.R.id.empty));
        // Selects the last row so the list opens scrolled to its end.
        lv.setSelection(lv.getCount() - 1);
    }


    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        menu.add(0, DELETE_ID, 0, R.string.menu_del);
        menu.add(0, EDIT_ID, 1, R.string.menu_edit);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // For a long-press on the list this is AdapterContextMenuInfo, whose id is the row id the
        // SimpleCursorAdapter reads from the cursor.
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item
                .getMenuInfo();
        switch (item.getItemId()) {
            // Deletes the row, then repeats the full refresh of list, totals and chart; chart
            // errors are swallowed as in onCreate.
            case DELETE_ID:
                database.usunWpis(info.id);
                fillData();
                podsumowania();
                try {
                    openChart();
                    barChart.animateY(600);
                }catch (Exception e) {
                }
                return true;

            case EDIT_ID:
                // Each value is fetched separately by row id and stored as a string, so
                // edycjaWpisu can prefill the dialog without the cursor.
                extras.putString("km", database.wezKm(info.id));
                extras.putString("litry", database.wezLitry(info.id));
                extras.putString("cena", database.wezCene(info.id));
                extras.putString("spalanie", database.wezSpal(info.id));
                extras.putLong("id", info.id);

                edycjaWpisu();
                return true;

            default:
                return super.onContextItemSelected(item);
        }
    }

    /**
     * Builds and shows the edit dialog prefilled from extras. The positive button gets an empty
     * listener only so the builder creates it; after show the button's click handler is replaced
     * by this activity's onClick.
     */
    public void edycjaWpisu() {
        // MyDialogELD inflates the edytuj layout, where the four EditTexts below are looked up.
        AlertDialog.Builder alertDialog = MyDialogELD.create(this,
                getLayoutInflater(), R.string.menu_edit);

        alertDialog.setPositiveButton(getString(R.string.save),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

        alertDialog.setNegativeButton(getString(R.string.cancel),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        editDialog.cancel();
                    }
                });

        editDialog = alertDialog.create();
        editDialog.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        editDialog.show();

        // The dialog's content views exist only after show has created them, so these lookups have
        // to follow it.
        litr = editDialog.findViewById(R.id.etEL);
        kmEdit = editDialog.findViewById(R.id.etEKM);
        cena = editDialog.findViewById(R.id.etEC);
        spal = editDialog.findViewById(R.id.etES);

        kmText = extras.getString("km");
        kmEdit.setText(kmText);
        litresText = extras.getString("litry");
        litr.setText(litresText);
        priceText = extras.getString("cena");
        cena.setText(priceText);
        consumptionText = extras.getString("spalanie");
        spal.setText(consumptionText);

        negative_button = editDialog.getButton(DialogInterface.BUTTON_NEGATIVE);

        // The dialog's save button is handled by this activity so the dialog stays open on errors
        positive_button = editDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        // Id 1 is the value onClick's switch matches; the listener set directly on the button
        // replaces the builder's dismissing one.
        positive_button.setId(1);
        positive_button.setOnClickListener(this);
    }

    /**
     * Save handler for the edit dialog: the typed strings go unchanged to updateWpisy with the row
     * id from extras. If anything throws, a toast appears, break skips the chart refresh and the
     * dialog stays open for correction. On success the dialog closes and list, totals and chart
     * are rebuilt.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case 1:
                try {

                    Long rowId;

                    rowId = extras.getLong("id");
                    litresText = litr.getText().toString();
                    kmText = kmEdit.getText().toString();
                    priceText = cena.getText().toString();
                    consumptionText = spal.getText().toString();

                    database.updateWpisy(rowId, litresText, kmText, priceText,
                            consumptionText);

                    editDialog.cancel();
                    fillData();
                    podsumowania();
                } catch (Exception e) {
                    Toast.makeText(this, R.string.t2, Toast.LENGTH_LONG).show();
                    break;
                }
                try {
                openChart();
                barChart.animateY(600);
                }catch (Exception e) {
                }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true shows the menu, which holds only the colour entry.
        menu.add(0, COLORS_ID, 0, R.string.menu_colors);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == COLORS_ID) {
            ColorPickerDialog colorPicker = new ColorPickerDialog(this);
            colorPicker.setOnColorPickedListener(new ColorPickerDialog.OnColorPickedListener() {
                @Override
                public void colorPicked(int color) {
                    // "theme" is the colour's 1-based place in the palette, as onCreate reads it.
                    ColorPickerAdapter palette = new ColorPickerAdapter(Lista.this);
                    // Scans the palette for the picked colour; e.g. the colour at index 6 stores
                    // theme "7". If no entry matches, nothing is written but the activity still
                    // recreates.
                    for (int i = 0; i < palette.getCount(); i++) {
                        if ((Integer) palette.getItem(i) == color) {
                            PreferenceManager.getDefaultSharedPreferences(getBaseContext()).edit()
                                    .putString("theme", String.valueOf(i + 1)).commit();
                        }
                    }
                    // recreate reruns onCreate, so the new theme and the day/night choice made in
                    // the dialog both take effect.
                    recreate();
                }
            });
            colorPicker.show();
            return true;
        }

        // Any other toolbar item, including Up, closes the activity.
        finish();

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Zero animation ids turn off the transition animation when this screen is left.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        database.close();
    }

    /**
     * Default-locale format with exactly two fraction digits and grouping; e.g. 1234.5 becomes
     * "1,234.50" in an English locale.
     */
    private void ustawieniaFormatuLiczb() {
        nf = NumberFormat.getInstance();
        nf.setMinimumFractionDigits(2);
        nf.setMaximumFractionDigits(2);
        nf.setGroupingUsed(true);
    }

    /**
     * Rebuilds the chart each time the screen comes back so it matches the current database
     * contents; errors are ignored and, unlike the other refresh paths, no animation runs.
     */
    @Override
    protected void onResume() {
        try {
            openChart();
        } catch (Exception e) {
        }
        super.onResume();
    }

    /**
     * Read only by openChart, to pick label colours from the "thh" preference that
     * ColorPickerDialog writes.
     */
    SharedPreferences preferences;
    String dayNightMode;

    /**
     * Builds the bar chart from pobierzWszystkoGraf: each row becomes a bar whose x is its cursor
     * position and whose height is column 2, with column 1 kept as its x-axis label. The y range
     * runs from 0 to the value from podgladDziennikaFullMax8, so that string must parse as a float
     * or this method throws. With no rows the chart data is cleared.
     */
    private void openChart() {
        //pobieranie wpisów

        List<BarEntry> entries = new ArrayList<BarEntry>();

        // Maps bar x to label; the keys 0, 1, 2 and so on match the cursor positions used as x
        // because i and the position advance together.
        final LinkedHashMap<Integer, String> map = new LinkedHashMap<Integer, String>();

        Cursor c1 = database.pobierzWszystkoGraf();

        String max = database.podgladDziennikaFullMax8();

        if (c1 != null && c1.getCount() > 0) {
            c1.moveToFirst();
            int i = 0;

            while (!c1.isAfterLast()) {
                Float spalanie = c1.getFloat(2);
                String data = c1.getString(1);
                // E.g. the third row becomes BarEntry(2, value) and map key 2 holds its label.
                entries.add(new BarEntry(c1.getPosition(), spalanie));
                map.put(i, data);
                i++;
                c1.moveToNext();
            }
            c1.close();

            //formatowanie

            BarDataSet set = new BarDataSet(entries, "");
            set.setColor(mamkolor);
            set.setValueTextSize(9f);

            //wyświetlanie wartości słupków
            set.setValueFormatter(new MyValueFormatter());

            BarData data = new BarData(set);

            XAxis xAxis = barChart.getXAxis();
            xAxis.setValueFormatter(new IAxisValueFormatter() {

                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // With granularity 1 labels fall only on whole x values, so the cast hits a
                    // map key; an x outside the map returns null.
                    return map.get((int) value);
                }
            });

            xAxis.setGranularityEnabled(true);
            xAxis.setGranularity(1f);
            xAxis.setLabelCount(10);

            preferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
            dayNightMode = preferences.getString("thh", "dzien");

            // Label colours follow "thh"; any other value leaves the library's default colours.
            if (dayNightMode.equals("dzien")) {
                set.setValueTextColor(Color.parseColor("#121212"));
                xAxis.setTextColor(Color.parseColor("#121212"));
            } else if (dayNightMode.equals("noc")) {
                set.setValueTextColor(Color.parseColor("#e1e1e1"));
                xAxis.setTextColor(Color.parseColor("#e1e1e1"));
            }
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setTextSize(9f);

            barChart.setData(data);

            YAxis yAxis = barChart.getAxisLeft();
            yAxis.setAxisMinimum(0f);
            // Both y axes get the same 0-to-max range and are hidden, so bar heights are scaled by
            // that range alone.
            yAxis.setAxisMaximum(Float.parseFloat(max));

            yAxis.setEnabled(false);

            YAxis yAxisRight = barChart.getAxisRight();
            yAxisRight.setAxisMaximum(Float.parseFloat(max));
            yAxisRight.setAxisMinimum(0f);
            yAxisRight.setEnabled(false);

            barChart.setScaleEnabled(false);
            barChart.setTouchEnabled(false);
            barChart.setDescription(null);
            barChart.getAxisLeft().setDrawGridLines(false);
            barChart.getXAxis().setDrawGridLines(false);

            // Exactly ten x units show at a time, and moveViewToX shifts the window toward the
            // last entries.
            barChart.setVisibleXRange(10, 10);
            barChart.moveViewToX(c1.getCount());
            barChart.getLegend().setEnabled(false);
            barChart.getRendererXAxis().getPaintAxisLabels()
                    .setTextAlign(Paint.Align.CENTER);
            barChart.setViewPortOffsets(4f, 80f, 4f, 70f);
            barChart.getData().setHighlightEnabled(false);
            barChart.notifyDataSetChanged();

            barChart.invalidate();
        } else {
            if (c1 != null) {
                c1.close();
            }
            // Clearing the data makes the chart draw its empty state.
            barChart.setData(null);
            barChart.invalidate();
        }
    }

    /**
     * Formats bar values with at least one integer digit, exactly two decimals and grouping; e.g.
     * 7.5f shows as "7.50" and 1234.5f as "1,234.50" in an English locale.
     */
    public class MyValueFormatter implements IValueFormatter {

        private DecimalFormat mFormat;

        public MyValueFormatter() {
            mFormat = new DecimalFormat("###,###,##0.00");
        }

        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex,
                                        ViewPortHandler viewPortHandler) {
            return "" + mFormat.format(value);
        }
    }
}
