/*
 * Drives the Lista activity under Robolectric against a real licznik.db, with rows written
 * straight into table wpisy rather than through Lista. setUp opens SqliteLicznik first so its
 * helper creates the table, then opens the same file raw for wpis to insert into. Each test seeds
 * rows, builds the activity with start or an ActivityController, and idles the main looper. It
 * then reads list rows, the totals text views, chart data, dialogs, toasts and shared preferences.
 * Theme tests set "theme" and "thh" before the activity is created, because Utils applies "thh"
 * only in onCreate.
 */
package com.mg.simplelicznik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarDataSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ListaTest {
    private Context context;
    private SQLiteDatabase db;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Opening runs Helper.onCreate on a fresh database, so wpisy exists before the raw handle
        // inserts; without it db.insert would fail and return -1.
        new SqliteLicznik(context).open();
        // Same file name as SqliteLicznik's DB_NAME, so rows inserted here are the ones Lista
        // reads.
        db = context.openOrCreateDatabase("licznik.db", Context.MODE_PRIVATE, null);
    }

    /**
     * Returns the new _id from insert, which the edit tests use to read the row back.
     */
    private long wpis(double litry, double km, double cena, double spalanie, String data) {
        ContentValues v = new ContentValues();
        v.put("litry", litry);
        v.put("kilometry", km);
        v.put("cena", cena);
        v.put("spalanie", spalanie);
        v.put("data", data);
        return db.insert("wpisy", null, v);
    }

    /**
     * Runs work queued on the main looper, so list, totals and chart updates have happened before
     * the asserts.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Lista start() {
        // setup() takes the activity through create, start, resume and visible before idling.
        Lista lista = Robolectric.buildActivity(Lista.class).setup().get();
        idle();
        return lista;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String totals(Lista lista) {
        View root = lista.findViewById(android.R.id.content);
        return text(root, R.id.tvSumL) + " " + text(root, R.id.tvSumKm) + " " + text(root, R.id.tvSumC)
                + " " + text(root, R.id.tvSumSp);
    }

    /** Long-presses list row {@code row} and picks context menu item {@code item} (0 delete, 1 edit). */
    private static void contextMenu(Lista lista, int row, int item) {
        ListView lv = lista.findViewById(android.R.id.list);
        // Robolectric shows the context menu as an AlertDialog, so clickOnItem picks the item by
        // its position in that dialog.
        lv.showContextMenuForChild(lv.getChildAt(row));
        shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(item);
        idle();
    }

    /** Checks the toolbar and theme colours of theme {@code primary}, the base theme and chart text. */
    private void assertLook(Lista lista, int primary, boolean light, String chartText) {
        Toolbar toolbar = lista.findViewById(R.id.toolbar);
        // The toolbar background must be a ColorDrawable, or the cast throws.
        assertEquals(context.getColor(primary), ((ColorDrawable) toolbar.getBackground()).getColor());
        TypedValue value = new TypedValue();
        lista.getTheme().resolveAttribute(R.attr.colorPrimary, value, true);
        assertEquals(context.getColor(primary), value.data);
        lista.getTheme().resolveAttribute(R.attr.isLightTheme, value, true);
        // A non-zero isLightTheme means the resolved base theme is light.
        assertEquals(light, value.data != 0);
        assertEquals(Color.parseColor(chartText), chart(lista).getXAxis().getTextColor());
    }

    private static BarChart chart(Lista lista) {
        return lista.findViewById(R.id.graphid);
    }

    @Test
    public void startListsEntriesTotalsAndChart() {
        wpis(45.5, 650, 5.2, 7.0, "2026-01-01");
        wpis(30, 400, 6.0, 7.5, "2026-02-01");
        Lista lista = start();

        assertEquals(context.getString(R.string.title_activity_licznik),
                ((Toolbar) lista.findViewById(R.id.toolbar)).getTitle());
        ListView lv = lista.findViewById(android.R.id.list);
        assertEquals(2, lv.getCount());
        View row = lv.getChildAt(0);
        // The list formats each number with two decimals; the date text is shown as stored.
        assertEquals("45.50 650.00 5.20 7.00 2026-01-01", text(row, R.id.text1) + " " + text(row, R.id.text2)
                + " " + text(row, R.id.text3) + " " + text(row, R.id.text4) + " " + text(row, R.id.text5));
        // Litres per 100 km: 75.5 L over 1050 km.
        assertEquals("75.50 1,050.00 5.60 7.19", totals(lista));

        BarDataSet bars = chart(lista).getData().getDataSetByIndex(0);
        assertEquals(2, bars.getEntryCount());
        // Index 1 is the second row in _id order, and its bar height is that row's spalanie.
        assertEquals(7.5f, bars.getEntryForIndex(1).getY(), 0f);
        // The axis formatter turns x position 1 into the second row's date.
        assertEquals("2026-02-01", chart(lista).getXAxis().getValueFormatter().getFormattedValue(1f, null));
    }

    @Test
    public void startWithoutEntriesShowsEmptyTextAndNoChart() {
        Lista lista = start();

        assertEquals(View.VISIBLE, lista.findViewById(android.R.id.empty).getVisibility());
        // With no rows, the chart is given no data at all rather than an empty set.
        assertNull(chart(lista).getData());
    }

    @Test
    public void deleteFromContextMenuReloadsListTotalsAndChart() {
        wpis(45.5, 650, 5.2, 7.0, "2026-01-01");
        wpis(30, 400, 6.0, 7.5, "2026-02-01");
        Lista lista = start();

        // Deletes the first row, leaving 30 L over 400 km: 30 / 400 × 100 = 7.50, and the average
        // price is 6.00.
        contextMenu(lista, 0, 0);
        ListView lv = lista.findViewById(android.R.id.list);
        assertEquals(1, lv.getCount());
        assertEquals("30.00 400.00 6.00 7.50", totals(lista));
        assertEquals(1, chart(lista).getData().getDataSetByIndex(0).getEntryCount());

        // Deleting the last row empties the list and clears the chart data again.
        contextMenu(lista, 0, 0);
        assertEquals(0, lv.getCount());
        assertNull(chart(lista).getData());
    }

    @Test
    public void editFromContextMenuShowsRowAndSavesTypedValues() {
        wpis(45.5, 650, 5.2, 7.0, "2026-01-01");
        long id = wpis(30, 400, 6.0, 7.5, "2026-02-01");
        Lista lista = start();

        // Row 1, item 1 opens the edit dialog for the second row; its fields hold the raw doubles
        // ("30", "7.5"), not the list's two-decimal text.
        contextMenu(lista, 1, 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View fields = dialog.getWindow().getDecorView();
        assertEquals("30 400 6 7.5", text(fields, R.id.etEL) + " " + text(fields, R.id.etEKM) + " "
                + text(fields, R.id.etEC) + " " + text(fields, R.id.etES));

        ((EditText) dialog.findViewById(R.id.etEL)).setText("40");
        ((EditText) dialog.findViewById(R.id.etES)).setText("10");
        // The view with id 1 in the dialog saves the typed values; afterwards the dialog is closed
        // and the row holds them.
        dialog.findViewById(1).performClick();
        idle();

        assertFalse(dialog.isShowing());
        Cursor c = db.rawQuery("SELECT litry, kilometry, spalanie FROM wpisy WHERE _id = ?",
                new String[] { String.valueOf(id) });
        c.moveToFirst();
        // kilometry stays 400.0 because etEKM was left untouched.
        assertEquals("40.0 400.0 10.0", c.getDouble(0) + " " + c.getDouble(1) + " " + c.getDouble(2));
        c.close();
        // Totals after the edit: 45.5 + 40 = 85.5 L over 1050 km gives 8.142… → 8.14, and the
        // average price stays 5.60 because etEC was not changed.
        assertEquals("85.50 1,050.00 5.60 8.14", totals(lista));
        assertEquals(10f, chart(lista).getData().getDataSetByIndex(0).getEntryForIndex(1).getY(), 0f);
    }

    @Test
    public void editRefusesEmptyFieldWithToastAndCancelCloses() {
        long id = wpis(30, 400, 6.0, 7.5, "2026-02-01");
        Lista lista = start();

        contextMenu(lista, 0, 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etEL)).setText("40");
        ((EditText) dialog.findViewById(R.id.etEKM)).setText("");
        dialog.findViewById(1).performClick();
        idle();

        // With km empty, the dialog stays open and shows toast t2, and litry keeps 30.0 although
        // etEL held 40, so nothing was written.
        assertTrue(dialog.isShowing());
        assertEquals(context.getString(R.string.t2), ShadowToast.getTextOfLatestToast());
        Cursor c = db.rawQuery("SELECT litry FROM wpisy WHERE _id = ?", new String[] { String.valueOf(id) });
        c.moveToFirst();
        assertEquals(30.0, c.getDouble(0), 0);
        c.close();

        ((Button) dialog.findViewById(android.R.id.button2)).performClick();
        // button2 is the AlertDialog's negative button, which only closes the dialog.
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void upClosesListaAndDestroyClosesItsDatabase() {
        ActivityController<Lista> controller = Robolectric.buildActivity(Lista.class).setup();
        Lista lista = controller.get();
        // Reads the private field named "database", so renaming that field in Lista breaks this
        // test.
        SqliteLicznik database = ReflectionHelpers.getField(lista, "database");

        // Clicking home finishes Lista, as up navigation.
        shadowOf(lista).clickMenuItem(android.R.id.home);

        assertTrue(lista.isFinishing());
        controller.destroy();
        // After destroy, SqliteLicznik still holds the SQLiteDatabase that its helper closed, so
        // the next rawQuery throws IllegalStateException.
        assertThrows(IllegalStateException.class, database::sumujKm);
    }

    @Test
    public void themeAndDayNightSettingsPickColoursAndBaseTheme() {
        wpis(30, 400, 6.0, 7.5, "2026-02-01");
        // With neither setting stored, the theme is primary6 on the light base theme, and chart
        // text is #121212.
        assertLook(start(), R.color.primary6, true, "#121212");

        // commit writes synchronously, so the next start already sees theme "3" (primary3) and
        // "noc" (the night base theme, not light).
        prefs.edit().putString("theme", "3").putString("thh", "noc").commit();
        assertLook(start(), R.color.primary3, false, "#e1e1e1");
    }

    @Test
    public void colorPickerFromMenuStoresDayNightAndTheme() {
        wpis(30, 400, 6.0, 7.5, "2026-02-01");
        ActivityController<Lista> controller = Robolectric.buildActivity(Lista.class).setup();
        idle();
        Toolbar toolbar = controller.get().findViewById(R.id.toolbar);
        // The colour picker is the toolbar menu's first item.
        assertEquals(context.getString(R.string.menu_colors), toolbar.getMenu().getItem(0).getTitle());
        toolbar.getMenu().performIdentifierAction(toolbar.getMenu().getItem(0).getItemId(), 0);
        idle();

        ColorPickerDialog picker = (ColorPickerDialog) ShadowDialog.getLatestDialog();
        Switch dayNight = picker.findViewById(R.id.cbTheme);
        // Toggling the switch stores "noc" at once, before any colour is picked, and relabels the
        // switch.
        dayNight.performClick();
        assertEquals("noc", prefs.getString("thh", null));
        assertEquals(context.getString(R.string.Lightdarkdark), dayNight.getText());

        GridView colors = picker.findViewById(R.id.gridViewColors);
        // Picking grid position 2 stores "3", one above the position, and closes the picker.
        colors.performItemClick(colors.getChildAt(2), 2, 0);
        idle();
        assertFalse(picker.isShowing());
        assertEquals("3", prefs.getString("theme", null));
        // controller.get() after the pick must already show primary3 on the night base theme.
        assertLook(controller.get(), R.color.primary3, false, "#e1e1e1");
    }
}
