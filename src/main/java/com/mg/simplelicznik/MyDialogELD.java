/*
 * Builds an AlertDialog.Builder around the inflated edytuj layout with only its title set. Callers
 * add buttons and, after show, look up the layout's input fields themselves.
 */
package com.mg.simplelicznik;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class MyDialogELD {
	static EditText pojazd;
	public static AlertDialog.Builder create(Context context,
			LayoutInflater inflater, int title) {
		View layout = inflater.inflate(R.layout.edytuj, null);

		// Ustawiamy tytuł
		((TextView) layout.findViewById(R.id.textViewTitleDialog))
				.setText(title);

			return new AlertDialog.Builder(context).setView(layout);
	}
}
