/*
 * Builds every activity of this package that answers MAIN with LAUNCHER through a full start with
 * setup, runs what it posted to the main looper, then draws its decor view into an ARGB_8888
 * bitmap of the view's size and prints the title and file for each. The NATIVE graphics mode is
 * what makes the drawing produce real pixels.
 */
package com.melremex.salonapps.talkingheads;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

// The README's start: Robolectric is the host. Starts the salon API stand-in, launches each launcher
// screen of the manifest and saves a picture of it as target/<screen>.png.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		SalonApiStandIn.start();
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.melremex.salonapps.talkingheads");
		for (ResolveInfo screen : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0)) {
			Activity activity = Robolectric.buildActivity(Class.forName(screen.activityInfo.name).asSubclass(Activity.class)).setup().get();
			shadowOf(getMainLooper()).idle();
			View view = activity.getWindow().getDecorView();
			// createBitmap throws if the decor view has zero width or height.
			Bitmap picture = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
			view.draw(new Canvas(picture));
			String file = "target/" + activity.getClass().getSimpleName() + ".png";
			// FileOutputStream does not create the target directory, so it must already exist.
			try (FileOutputStream out = new FileOutputStream(file)) {
				// The quality 100 is ignored for PNG, which is lossless.
				picture.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println(activity.getTitle() + " -> " + file);
		}
	}
}
