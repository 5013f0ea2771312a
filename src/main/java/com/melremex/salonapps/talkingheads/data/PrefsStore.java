/*
 * Wraps the private SharedPreferences file "config" with typed get and put calls; every
 * construction rewrites APP_ID from the app_id string resource, while INSTANCE_ID is drawn as a
 * random UUID only when none is stored, so it stays the same until the app's data is cleared.
 */
package com.melremex.salonapps.talkingheads.data;

import android.content.Context;
import android.content.SharedPreferences;
import com.melremex.salonapps.talkingheads.R;
import java.util.UUID;

// the app's config
public class PrefsStore {

	final SharedPreferences prefs;

	public PrefsStore(Context context) {
		prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE);
		putString("APP_ID", context.getString(R.string.app_id));
		if (getString("INSTANCE_ID", "").isEmpty()) {
			putString("INSTANCE_ID", UUID.randomUUID().toString());
		}
	}

	public String getString(String key, String defValue) {
		return prefs.getString(key, defValue);
	}

	public int getInt(String key, int defValue) {
		return prefs.getInt(key, defValue);
	}

	public void putString(String key, String value) {
		// apply() updates the in-memory values at once and writes to disk later, so a get right
		// after a put already sees the new value.
		prefs.edit().putString(key, value).apply();
	}

	public void putInt(String key, int value) {
		prefs.edit().putInt(key, value).apply();
	}
}
