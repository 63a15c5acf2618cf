/*
 * Drives the calendar screen under Robolectric and checks what it shows. The first test clicks the
 * forward and backward buttons and compares the drawable the image view was built from against the
 * expected order, including the wrap at both ends. The second test sends synthetic touch events to
 * the image view and then reads the activity's matrix to check a one-finger drag and a two-finger
 * spread. JUnit creates a new instance for each test method, so each test starts from a freshly
 * set-up activity.
 */
package brirorex.kashmiricalander;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.MotionEvent.PointerCoords;
import android.view.MotionEvent.PointerProperties;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DisplayCalanderTest {

	/**
	 * Expected cycle order, where index k must match currentThumbId k; with fifteen entries,
	 * stepping wraps modulo 15.
	 */
	static final int[] MONTHS = { R.drawable.jan2026, R.drawable.feb2026, R.drawable.mar2026,
			R.drawable.apr2026, R.drawable.may2026, R.drawable.jun2026, R.drawable.jul2026,
			R.drawable.aug2026, R.drawable.sep2026, R.drawable.oct2026, R.drawable.nov2026,
			R.drawable.dec2026, R.drawable.jan2027, R.drawable.feb2027, R.drawable.mar2027 };

	DisplayCalander activity = Robolectric.setupActivity(DisplayCalander.class);
	ImageView image = (ImageView) activity.findViewById(R.id.viewimage);

	/**
	 * The resource id Robolectric recorded when the view's current drawable was created,
	 * comparable with MONTHS entries.
	 */
	int shown() {
		return shadowOf(image.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void opensOnThisMonthAndStepsThroughAllMonthsBothWays() {
		int start = activity.currentThumbId;
		assertEquals(MONTHS[start], shown());
		// Fifteen forward clicks return to the start; for example, start 14 and k=1 expects index
		// 0.
		for (int k = 1; k <= MONTHS.length; k++) {
			activity.findViewById(R.id.btnforward).performClick();
			assertEquals(MONTHS[(start + k) % MONTHS.length], shown());
		}
		for (int k = 1; k <= MONTHS.length; k++) {
			activity.findViewById(R.id.btnbackward).performClick();
			// Adding the length keeps the dividend non-negative, because Java's % keeps the sign;
			// for example, start 0 and k=1 gives index 14.
			assertEquals(MONTHS[(start - k + MONTHS.length) % MONTHS.length], shown());
		}
	}

	@Test
	public void dragMovesAndSpreadScalesTheImage() {
		touch(MotionEvent.ACTION_DOWN, 100, 100);
		touch(MotionEvent.ACTION_MOVE, 150, 130);
		touch(MotionEvent.ACTION_UP, 150, 130);
		float[] v = new float[9];
		activity.matrix.getValues(v);
		// A drag from (100,100) to (150,130) should shift the image by (50,30) from the matrix it
		// had before.
		assertEquals(50f, v[Matrix.MTRANS_X], 0.01f);
		assertEquals(30f, v[Matrix.MTRANS_Y], 0.01f);

		touch(MotionEvent.ACTION_DOWN, 100, 100);
		// The second pointer's index, 1, is packed into the action bits. Spreading the fingers
		// from 200 apart to 300 apart should scale by 300/200 = 1.5.
		touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 300, 100);
		touch(MotionEvent.ACTION_MOVE, 50, 100, 350, 100);
		activity.matrix.getValues(v);
		assertEquals(1.5f, v[Matrix.MSCALE_X], 0.01f);
		assertEquals(1.5f, v[Matrix.MSCALE_Y], 0.01f);
	}

	/**
	 * Coordinates come in x,y pairs, one pair per pointer, with pointer ids 0, 1 and so on; an odd
	 * trailing value is ignored.
	 */
	void touch(int action, float... xy) {
		int n = xy.length / 2;
		PointerProperties[] props = new PointerProperties[n];
		PointerCoords[] coords = new PointerCoords[n];
		for (int i = 0; i < n; i++) {
			props[i] = new PointerProperties();
			props[i].id = i;
			coords[i] = new PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		// Both times are 0, with no meta or button state, a precision of 1, and a zero device,
		// edge flags, source and flags.
		image.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
	}
}
