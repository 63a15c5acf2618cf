/*
 * Run by JUnit but asserts nothing. It asks the package manager for this app's MAIN/LAUNCHER
 * activities and creates and sets up each one, drawing its decor view into a bitmap. Each bitmap
 * is written as a PNG named after the activity class, and the launcher label is printed with the
 * file path.
 */
package brirorex.kashmiricalander;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start, not a test: opens each launcher entry of the manifest as a phone's launcher does and
 * writes a picture of each screen under target/. Run it with: mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(context.getPackageName());
		for (ResolveInfo entry : context.getPackageManager().queryIntentActivities(main, 0)) {
			// asSubclass throws ClassCastException if a launcher entry's class is not an Activity.
			Class<? extends Activity> screen = Class.forName(entry.activityInfo.name).asSubclass(Activity.class);
			// Copies the launcher intent with an explicit class, so each screen receives the same
			// action and category a launcher would send.
			Activity activity = Robolectric.buildActivity(screen,
					new Intent(main).setClassName(context, entry.activityInfo.name)).setup().get();
			Shadows.shadowOf(Looper.getMainLooper()).idle();
			View root = activity.getWindow().getDecorView();
			// The size comes from the layout done during setup; createBitmap throws if either
			// dimension is zero.
			Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
			root.draw(new Canvas(picture));
			// The target directory must already exist; two classes with the same simple name
			// overwrite each other's file.
			File file = new File("target", screen.getSimpleName() + ".png");
			try (FileOutputStream out = new FileOutputStream(file)) {
				// PNG is lossless, so the quality value 100 has no effect.
				picture.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println(entry.activityInfo.loadLabel(context.getPackageManager()) + ": " + file.getAbsolutePath());
		}
	}
}
