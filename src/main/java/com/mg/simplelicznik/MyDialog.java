/*
 * Builds an AlertDialog.Builder around the inflated dialog_l layout, with its title and message
 * views filled from the given string resource ids. The caller adds buttons, then creates and shows
 * the dialog.
 */
package com.mg.simplelicznik;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

public class MyDialog {
	public static AlertDialog.Builder create(Context context,
			LayoutInflater inflater, int title, int message) {
		View layout = inflater.inflate(R.layout.dialog_l, null);

		// Ustawiamy tytuł
		((TextView) layout.findViewById(R.id.textViewTitleDialog))
				.setText(title);

		// Ustawiamy wiadomość
		((TextView) layout.findViewById(R.id.textViewContentDialog))
				.setText(message);

			return new AlertDialog.Builder(context).setView(layout);
	}
}
