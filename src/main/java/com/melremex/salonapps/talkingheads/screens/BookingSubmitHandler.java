/*
 * Handles the booking dialog's request button: it builds the booking URL from the name, phone,
 * date and people fields plus the stored INSTANCE_ID, stores it in activity.requestUrl and only
 * then starts a BookingRequestTask, which is given nothing but this handler, so requestUrl has to
 * be set first.
 */
package com.melremex.salonapps.talkingheads.screens;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import com.melremex.salonapps.talkingheads.R;
import com.melremex.salonapps.talkingheads.utilities.NumberPicker;

class BookingSubmitHandler implements View.OnClickListener {
	final AcBookings activity;
	final Context context;
	ProgressDialog progressDialog;

	BookingSubmitHandler(final AcBookings activity, final Context context) {
		this.activity = activity;
		this.context = context;
	}

	public void onClick(final View view) {
		NumberPicker people = (NumberPicker) activity.bookingDialog.findViewById(R.id.people);
		activity.requestUrl = "http://api.salonvendor.example/booking.aspx?action=request&name=" + field(R.id.name)
				+ "&phone=" + field(R.id.phone) + "&date=" + field(R.id.date) + "&people=" + people.getValue()
				+ "&instanceid=" + activity.prefs.getString("INSTANCE_ID", "");
		new BookingRequestTask(this).execute();
	}

	// a field of the booking dialog, URL-encoded
	String field(int id) {
		// Uri.encode turns "Ann & Bo" into "Ann%20%26%20Bo"; left as typed, the "&" would end the
		// name parameter at "Ann " and start a new one.
		return Uri.encode(((EditText) activity.bookingDialog.findViewById(id)).getText().toString());
	}
}
