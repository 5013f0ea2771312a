/*
 * On a dialog button press, reads the text typed into the given EditText and passes it unchanged
 * to the activity's submitCode as a QR code string. It then hides the soft keyboard for that
 * field.
 */
package com.melremex.salonapps.talkingheads.screens;

import android.content.DialogInterface;
import android.widget.EditText;
import com.melremex.salonapps.talkingheads.utilities.DeviceUtils;

class SaveTextClickListener implements DialogInterface.OnClickListener {
	final AcCheckIn activity;
	final EditText input;

	SaveTextClickListener(final AcCheckIn activity, final EditText input) {
		this.activity = activity;
		this.input = input;
	}

	public void onClick(final DialogInterface dialog, final int which) {
		final String qrCode = this.input.getText().toString();
		activity.submitCode(qrCode);
		DeviceUtils.hideKeyboard(AcCheckIn.context, this.input);
	}
}
