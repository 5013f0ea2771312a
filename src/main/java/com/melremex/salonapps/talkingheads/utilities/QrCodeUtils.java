/*
 * Decides whether a scanned check-in code matches the expected one, returning 1 for success and 2
 * for failure. resolveCheckIn first compares both strings after stripping spaces and hyphens and
 * lowercasing. Failing that, when the expected code is an http or https link to a particular host,
 * it reads the checkin query parameter and splits it into an id and a key. If the id matches the
 * first hyphen part of the scan, matchQrCode checks the key.
 */
package com.melremex.salonapps.talkingheads.utilities;

import com.melremex.salonapps.talkingheads.entities.EnQRCode;
import com.melremex.salonapps.talkingheads.entities.ListQRCode;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Calendar;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;

public class QrCodeUtils {

	public static int getDayOfYear() {
		Calendar now = Calendar.getInstance();   // Gets the current date and time
		int dayOfYear = now.get(Calendar.DAY_OF_YEAR); // The current day of the year
		Logger.logError("day of year ::: " + dayOfYear);
		return dayOfYear;
	}

	public static int resolveCheckIn(String scanResult, String qrCode ){

		int rc = 2; // 1 = success ; 2 = failure

		// Normalising example: "AB-12 cd" and "ab12CD" both become "ab12cd" and match at once.
		String cleanQrCode = qrCode.replace(" ", "").toLowerCase().replace("-", "").trim();
		String cleanScanResult = scanResult.replace(" ", "").toLowerCase().replace("-", "").trim();

		if(cleanQrCode.equals(cleanScanResult))
		{
			return 1;
		}

		Logger.logError(scanResult);

		//Validate code if starts with either http or https and points to the check-in host
		if(qrCode.length() > 0 && ( qrCode.toLowerCase().contains("http://")|| qrCode.toLowerCase().contains("https://")))
		{
			// The host check is a substring test on the whole lowercased code.
			if (qrCode.toLowerCase().contains("links.example")){

				List<NameValuePair> params = null;

				try {
					params = URLEncodedUtils.parse(new URI(qrCode), "utf-8");
				} catch (URISyntaxException e) {
					e.printStackTrace();
				}

				String checkIn="";
				if(params != null){
					for (NameValuePair nameValuePair : params) {
						Logger.logError(nameValuePair.getName() + " ::: " +  nameValuePair.getValue());

						if(nameValuePair.getName().equalsIgnoreCase("checkin")){

							checkIn = nameValuePair.getValue();
							break;
						}
					}
				}

				// Only a parameter with exactly one hyphen passes: "42-x9" gives id "42" and key
				// "x9", while "42-x9-z" splits into three parts and leaves rc at 2.
				if (checkIn.length()>0 && checkIn.contains("-")){
					String[] s= checkIn.split("-");
					Logger.logError("splitString size ::: "+s.length);
					if(s.length ==2 && s[0] !=null && s[1] !=null){
						String id = s[0];
						String key = s[1];
						//Match content with the QR code string contained in the link returned ...
						String myidkey[] = scanResult.split("-");
						if(myidkey[0].equalsIgnoreCase(id)){
							//valid QR code, check the key
							rc = matchQrCode(scanResult, key);
						}	
					}

				} 
			}
		}

		return rc;
	}

	public static int  matchQrCode( String scanResult , String key) {

		int rc = 2;
		List<EnQRCode> l = ListQRCode.getMasterList().getListQrCodes();

		// Example: on day 1, sin(1) is about 0.841, times 10 gives 8.41, and the ceiling is 9. A
		// negative result such as ceil(-8.4) = -8 is turned into 8, so dayNumber lies between 0
		// and 10.
		int dayNumber = (int) Math.ceil(Math.sin(getDayOfYear())* 10);

		if (dayNumber <0){
			dayNumber = dayNumber*-1;
		}
		Logger.logError("ID ::: " + dayNumber);

		for (int j=0; j<l.size(); j++){

			// A list entry needs both the day number as text and the exact key; this loop or the
			// check below can each set success.
			if ((l.get(j).getInteger().trim().equalsIgnoreCase(String.valueOf(dayNumber))) 
					&& (l.get(j).getKey().trim().equals(key)))
			{

				rc = 1;
				break;
			}
		}

		// The key is also accepted when it equals the scan's second hyphen part, ignoring case,
		// whatever the list holds.
		String []myIdKey = scanResult.split("-");
		if(myIdKey[1].equalsIgnoreCase(key))
		{
			rc = 1;
		}

		return rc;
	}

}
