/*
 * Dialog button handler that, whichever button is pressed, sends a new check-in request built from
 * the held activity and AcCheckIn's static context.
 */
package com.melremex.salonapps.talkingheads.screens;

import android.content.DialogInterface;

class CheckInConfirmListener implements DialogInterface.OnClickListener {
	final AcCheckIn activity;

	CheckInConfirmListener(final AcCheckIn activity) {
		this.activity = activity;
	}

	public void onClick(final DialogInterface dialog, final int which) {
		new CheckInRequest(activity, AcCheckIn.context).send();
	}
}
