package com.mg.simplelicznik;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The fuel entries database, licznik.db, with one table wpisy. Every entry point that takes a
 * value binds it as a parameter.
 */
public class SqliteLicznik {
    private static final String DB_NAME = "licznik.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE = "wpisy";

    private final Helper helper;
    private SQLiteDatabase db;

    public SqliteLicznik(Context context) {
        helper = new Helper(context);
    }

    public void open() {
        db = helper.getWritableDatabase();
    }

    public void close() {
        helper.close();
    }

    /**
     * Every row, oldest first, as _id, litry, kilometry, cena, spalanie, data.
     */
    public Cursor pobierzWszystko() {
        return db.rawQuery("SELECT _id, litry, kilometry, cena, spalanie, data FROM " + TABLE
                + " ORDER BY _id", null);
    }

    /**
     * Every row, oldest first, as _id, data, spalanie: one bar each.
     */
    public Cursor pobierzWszystkoGraf() {
        return db.rawQuery("SELECT _id, data, spalanie FROM " + TABLE + " ORDER BY _id", null);
    }

    public String sumujLitry() {
        return wartosc("SELECT TOTAL(litry) FROM " + TABLE);
    }

    public String sumujKm() {
        return wartosc("SELECT TOTAL(kilometry) FROM " + TABLE);
    }

    public String sredniaCena() {
        return wartosc("SELECT IFNULL(AVG(cena), 0) FROM " + TABLE);
    }

    /**
     * The largest consumption, the chart's Y maximum; null with no rows.
     */
    public String podgladDziennikaFullMax8() {
        return wartosc("SELECT MAX(spalanie) FROM " + TABLE);
    }

    public String wezKm(long id) {
        return kolumna("kilometry", id);
    }

    public String wezLitry(long id) {
        return kolumna("litry", id);
    }

    public String wezCene(long id) {
        return kolumna("cena", id);
    }

    public String wezSpal(long id) {
        return kolumna("spalanie", id);
    }

    public void usunWpis(long id) {
        db.delete(TABLE, "_id = ?", new String[] { String.valueOf(id) });
    }

    /**
     * Parses each value as a number first, so an empty or non-numeric one throws
     * NumberFormatException and nothing is written.
     */
    public void updateWpisy(long rowId, String litry, String km, String cena, String spalanie) {
        ContentValues values = new ContentValues();
        values.put("litry", Double.parseDouble(litry));
        values.put("kilometry", Double.parseDouble(km));
        values.put("cena", Double.parseDouble(cena));
        values.put("spalanie", Double.parseDouble(spalanie));
        db.update(TABLE, values, "_id = ?", new String[] { String.valueOf(rowId) });
    }

    private String kolumna(String column, long id) {
        return wartosc("SELECT " + column + " FROM " + TABLE + " WHERE _id = ?",
                String.valueOf(id));
    }

    /**
     * The first column of the first row as a String, or null when there is no row.
     */
    private String wartosc(String sql, String... args) {
        Cursor c = db.rawQuery(sql, args);
        try {
            return c.moveToFirst() ? c.getString(0) : null;
        } finally {
            c.close();
        }
    }

    private static class Helper extends SQLiteOpenHelper {
        Helper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "litry REAL, kilometry REAL, cena REAL, spalanie REAL, data TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
