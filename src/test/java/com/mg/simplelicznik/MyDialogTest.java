/*
 * Checks that MyDialog.create builds a dialog whose custom title and message views show the two
 * string resources it was given.
 */
package com.mg.simplelicznik;

import static org.junit.Assert.assertEquals;

import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyDialogTest {
    @Test
    public void createShowsTitleAndMessage() {
        Lista lista = Robolectric.buildActivity(Lista.class).setup().get();

        // create returns a builder, so the test still calls create() and show() before the views
        // exist.
        AlertDialog dialog = MyDialog.create(lista, lista.getLayoutInflater(), R.string.menu_del,
                R.string.t2).create();
        dialog.show();

        assertEquals(lista.getString(R.string.menu_del),
                ((TextView) dialog.findViewById(R.id.textViewTitleDialog)).getText().toString());
        assertEquals(lista.getString(R.string.t2),
                ((TextView) dialog.findViewById(R.id.textViewContentDialog)).getText().toString());
    }
}
