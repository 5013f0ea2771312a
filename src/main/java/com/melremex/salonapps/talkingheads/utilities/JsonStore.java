/*
 * Keeps one parsed JSON object in static fields for the whole process; load sets it and the query
 * methods read it. Each query checks loaded first and answers false or null after a failed load,
 * so data is never touched while null.
 */
package com.melremex.salonapps.talkingheads.utilities;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonStore {

	// parsed storage
	private static JSONObject data;
	private static boolean loaded;

	/**
	 * A failed parse sets loaded to false and data to null, replacing any earlier object.
	 */
	public static void load(String json) {
		JSONObject data = null;
		loaded = false;
		try {
			data = new JSONObject(json);
			loaded = true;
		} catch (JSONException e) {
			e.printStackTrace();
		}

		JsonStore.data = data;		
	}

	public static boolean containsStatement(String statement){
		if(loaded){

			if (data.has("statements"))
			{
				try {
					// A substring test on the statements value as text, so "ab" matches a value of
					// "xabx".
					return data.getString("statements").contains(statement);


				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		} 
		return false;
	}

	public static boolean hasKey(String key){

		if(loaded){
			return data.has(key);
		} else {
			return false;
		}
	}

	public static String getString(String string) {
		if(loaded){
			try {
				return data.getString(string);
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
		return null;
	}


}
