/*
 * Sends info and error messages to the Android log under one fixed tag.
 */
package com.melremex.salonapps.talkingheads.utilities;

import android.util.Log;

public class Logger {

	public static void logInfo(String info){
		
		Log.i("salonvendor", info);
	}
	
	public static void logError(String error){
		
		Log.e("salonvendor", error);
	}
	
}
