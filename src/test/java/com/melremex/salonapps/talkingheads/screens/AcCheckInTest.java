/*
 * Checks in through the real dialogs: "2215-TH" is refused, "2214 th" is confirmed, and the
 * SalonApi server must then have printed exactly one call carrying this install's INSTANCE_ID.
 */
package com.melremex.salonapps.talkingheads.screens;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.EditText;
import com.melremex.salonapps.talkingheads.R;
import com.melremex.salonapps.talkingheads.SalonApiStandIn;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AcCheckInTest {

	@Test
	public void theSalonsCodeChecksInAndAnotherIsNotValid() throws Exception {
		SalonApiStandIn.start();
		AcCheckIn activity = Robolectric.setupActivity(AcCheckIn.class);
		String instance = AcCheckIn.config.getString("INSTANCE_ID", "");

		enter(activity, "2215-TH");
		assertEquals("This code is not valid", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

		enter(activity, "2214 th");
		click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
		assertEquals("Thank you, you are checked in", ShadowToast.getTextOfLatestToast());
		// The register call runs on its own thread after the toast, so the test waits for the
		// server's line.
		SalonApiStandIn.await("/register.aspx", "action=checkin", "appid=2214", "instanceid=" + instance);
		assertEquals(1, SalonApiStandIn.lines(instance).size());
	}

	static void enter(AcCheckIn activity, String code) {
		activity.findViewById(R.id.enterCode).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText(code);
		click(dialog, AlertDialog.BUTTON_POSITIVE);
	}

	static void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// AlertDialog hands a button click to its listener through a message on the main looper,
		// so the listener and any dialog it opens run only after idling.
		shadowOf(getMainLooper()).idle();
	}
}
