/*
 * Reports a check-in to the remote API, reading the app and instance ids from AcCheckIn's static
 * config, where a missing key becomes an empty string. Exceptions are only printed, never passed
 * on.
 */
package com.melremex.salonapps.talkingheads.screens;

import com.melremex.salonapps.talkingheads.data.HttpHelper;
import com.melremex.salonapps.talkingheads.utilities.Logger;

//Register check in in api
final class CheckInRegisterRunnable implements Runnable {
	public void run() {
		try {
			String appid = AcCheckIn.config.getString("APP_ID", "");
			String id = AcCheckIn.config.getString("INSTANCE_ID", "");
			Logger.logInfo("REGISTER CHECKIN instanceid:"+id);
			HttpHelper.fetch("http://api.salonvendor.example/register.aspx?action=checkin&appid="+ appid + "&instanceid="+id+"&device=android");

		} catch (Exception mex) {
			mex.printStackTrace();
		}
	}
}
