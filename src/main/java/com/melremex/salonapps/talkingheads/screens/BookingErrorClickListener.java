/*
 * Closes only the dialog whose button was pressed; nothing is called on the stored AcBookings, so
 * its booking dialog stays open.
 */
package com.melremex.salonapps.talkingheads.screens;

import android.content.DialogInterface;

class BookingErrorClickListener implements DialogInterface.OnClickListener {
	final AcBookings activity;

	BookingErrorClickListener(final AcBookings activity) {
		this.activity = activity;
	}

	public void onClick(final DialogInterface dialog, final int which) {
		dialog.dismiss();
	}
}
