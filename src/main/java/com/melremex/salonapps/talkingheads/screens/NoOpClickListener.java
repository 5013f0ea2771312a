package com.melremex.salonapps.talkingheads.screens;

import android.content.DialogInterface;

/**
 * Dialog button handler with an empty onClick, so a press triggers no action of its own.
 */
class NoOpClickListener implements DialogInterface.OnClickListener {
	final AcCheckIn activity;

	NoOpClickListener(final AcCheckIn activity) {
		this.activity = activity;
	}

	public void onClick(final DialogInterface dialog, final int which) {}
}
