/*
 * Sends a check-in only when the device has a network: CheckInRegisterRunnable runs on a new
 * thread and the thank-you toast shows at once, without waiting for that request or its result;
 * offline, only a toast asking to connect is shown.
 */
package com.melremex.salonapps.talkingheads.screens;

import android.content.Context;
import android.widget.Toast;
import com.melremex.salonapps.talkingheads.utilities.DeviceUtils;

class CheckInRequest {
	final AcCheckIn activity;
	final Context context;

	CheckInRequest(final AcCheckIn activity, final Context context) {
		this.activity = activity;
		this.context = context;
	}

	void send() {
		if (DeviceUtils.isOnline(context)) {
			new Thread(new CheckInRegisterRunnable()).start();
			Toast.makeText(context, "Thank you, you are checked in", Toast.LENGTH_LONG).show();
		} else {
			Toast.makeText(context, "Please connect to the internet to check in", Toast.LENGTH_LONG).show();
		}
	}
}
