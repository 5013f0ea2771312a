/*
 * Lets the customer check in by typing the salon's code: enterCode shows a text box whose OK goes
 * to SaveTextClickListener, and submitCode checks the text against the checkin_code resource with
 * QrCodeUtils.resolveCheckIn. Only a result of 1 asks for confirmation through
 * CheckInConfirmListener; every other result just reports the code as not valid. context and
 * config are static and set in onCreate, so they refer to the last AcCheckIn created.
 */
package com.melremex.salonapps.talkingheads.screens;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import com.melremex.salonapps.talkingheads.R;
import com.melremex.salonapps.talkingheads.data.PrefsStore;
import com.melremex.salonapps.talkingheads.utilities.QrCodeUtils;

public class AcCheckIn extends Activity {

	static Context context;
	static PrefsStore config;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_check_in);
		context = this;
		config = new PrefsStore(this);
	}

	// the customer types the salon's code
	public void enterCode(View view) {
		EditText input = new EditText(this);
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Enter the salon's code");
		builder.setView(input);
		builder.setPositiveButton("OK", new SaveTextClickListener(this, input));
		builder.setNegativeButton("Cancel", new DismissClickListener(this));
		builder.create().show();
	}

	void submitCode(String qrCode) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		if (QrCodeUtils.resolveCheckIn(getString(R.string.checkin_code), qrCode) == 1) {
			builder.setMessage("Check in at the salon now?");
			builder.setPositiveButton("Yes", new CheckInConfirmListener(this));
			builder.setNegativeButton("No", new NoOpClickListener(this));
		} else {
			builder.setMessage("This code is not valid");
			builder.setPositiveButton("OK", new DismissClickListener(this));
		}
		builder.create().show();
	}
}
