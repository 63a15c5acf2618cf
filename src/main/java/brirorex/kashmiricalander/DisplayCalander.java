/*
 * Shows one monthly calendar image at a time, with forward and backward buttons and drag and
 * pinch-zoom on the image. onCreate picks the starting image from the device clock's year and
 * month and stores its position in mThumbIds as currentThumbId. ForwardImage and BackwardImage
 * then step that index with wraparound at both ends. The touch listener keeps its gesture state in
 * the activity's fields: matrix is the live transform, savedMatrix is a snapshot from the start of
 * the gesture, and mode tells whether one finger drags or two fingers zoom.
 */
package brirorex.kashmiricalander;

import android.app.Activity;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DisplayCalander extends Activity {
	 
	/**
	 * Transform drawn on the image after every touch; it persists between gestures, so a new drag
	 * starts from the last position and zoom.
	 */
	Matrix matrix = new Matrix();
    /**
     * Copy of matrix taken when a gesture begins; each move rebuilds matrix from it, so offsets
     * and scales are measured from the gesture start instead of adding up event by event.
     */
    Matrix savedMatrix = new Matrix();
 
    /**
     * First finger's screen position at ACTION_DOWN, the origin for the drag offset.
     */
    PointF startPoint = new PointF();
    /**
     * Centre between the two fingers when the second one lands; zooming scales about this point.
     */
    PointF midPoint = new PointF();

    /**
     * Finger spacing at the start of a pinch, used as the scale divisor; zoom mode is entered only
     * when it exceeds 10 pixels, so it is never near zero there.
     */
    float oldDist = 1f;

    /**
     * Index into mThumbIds of the image on screen; onCreate and both arrow handlers keep it in
     * step with the drawable they set.
     */
    public int currentThumbId = 0;
 
    /**
     * Gesture states stored in mode: NONE ignores moves, DRAG translates and ZOOM scales.
     */
    static final int NONE = 0;
    static final int DRAG = 1;
    static final int ZOOM = 2;
    int mode = NONE;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		try {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.display_calander);

			// Set up Ad Mob
			AdView adView = (AdView) findViewById(R.id.adView);
			adView.loadAd(new AdRequest.Builder().build());
			adView.bringToFront();

			String currentMonth = "";
			// Default year string, kept when the clock's year fails the threshold check below.
			String currentYear = "2026";
			Calendar cal = Calendar.getInstance();
			if (cal != null) {

				int year = cal.get(Calendar.YEAR);
				if (year > 2020) {
					currentYear = Integer.toString(year);
				}
				// English month names, to match the comparisons below
				SimpleDateFormat month_date = new SimpleDateFormat("MMMM", Locale.ENGLISH);
				// Full English month name: a time in the third month formats as "March", which
				// equalsIgnoreCase then matches against "MARCH".
				currentMonth = month_date.format(cal.getTime());
			} else {
				currentMonth = "JANUARY";
			}

			final ImageView ShowImage = (ImageView) findViewById(R.id.viewimage);
			final ImageButton btnForward = (ImageButton) findViewById(R.id.btnforward);
			final ImageButton btnBackward = (ImageButton) findViewById(R.id.btnbackward);

			btnForward.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View clickedView) {
					ForwardImage(ShowImage);
				}
			});

			btnBackward.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View clickedView) {
					BackwardImage(ShowImage);
				}
			});

			// A year with no branch, or a month with no image, sets nothing here and leaves
			// currentThumbId at 0, so the arrows then start from the first entry.
			if (currentYear.contains("2026")) {
				// The months of this year map to indices 0 through 11, the same positions their
				// drawables hold in mThumbIds.
				if (currentMonth.equalsIgnoreCase("JANUARY")) {
					ShowImage.setImageResource(R.drawable.jan2026);
					this.currentThumbId = 0;
				} else if (currentMonth.equalsIgnoreCase("February")) {
					ShowImage.setImageResource(R.drawable.feb2026);
					this.currentThumbId = 1;
				} else if (currentMonth.equalsIgnoreCase("MARCH")) {
					this.currentThumbId = 2;
					ShowImage.setImageResource(R.drawable.mar2026);
				} else if (currentMonth.equalsIgnoreCase("APRIL")) {
					this.currentThumbId = 3;
					ShowImage.setImageResource(R.drawable.apr2026);
				} else if (currentMonth.equalsIgnoreCase("MAY")) {
					this.currentThumbId = 4;
					ShowImage.setImageResource(R.drawable.may2026);
				} else if (currentMonth.equalsIgnoreCase("JUNE")) {
					this.currentThumbId = 5;
					ShowImage.setImageResource(R.drawable.jun2026);
				} else if (currentMonth.equalsIgnoreCase("JULY")) {
					this.currentThumbId = 6;
					ShowImage.setImageResource(R.drawable.jul2026);
				} else if (currentMonth.equalsIgnoreCase("AUGUST")) {
					this.currentThumbId = 7;
					ShowImage.setImageResource(R.drawable.aug2026);
				} else if (currentMonth.equalsIgnoreCase("SEPTEMBER")) {
					this.currentThumbId = 8;
					ShowImage.setImageResource(R.drawable.sep2026);
				} else if (currentMonth.equalsIgnoreCase("OCTOBER")) {
					this.currentThumbId = 9;
					ShowImage.setImageResource(R.drawable.oct2026);
				} else if (currentMonth.equalsIgnoreCase("NOVEMBER")) {
					this.currentThumbId = 10;
					ShowImage.setImageResource(R.drawable.nov2026);
				} else if (currentMonth.equalsIgnoreCase("DECEMBER")) {
					this.currentThumbId = 11;
					ShowImage.setImageResource(R.drawable.dec2026);
				}
			} else if (currentYear.contains("2027")) {
				// This year covers only its first three months, indices 12 to 14, the end of
				// mThumbIds.
				if (currentMonth.equalsIgnoreCase("January")) {
					this.currentThumbId = 12;
					ShowImage.setImageResource(R.drawable.jan2027);
				} else if (currentMonth.equalsIgnoreCase("February")) {
					this.currentThumbId = 13;
					ShowImage.setImageResource(R.drawable.feb2027);
				} else if (currentMonth.equalsIgnoreCase("March")) {
					this.currentThumbId = 14;
					ShowImage.setImageResource(R.drawable.mar2027);
				}
			}

			//zoom on images
			ShowImage.setOnTouchListener(new View.OnTouchListener() {
				// Handles every event of a gesture on the image and finishes each one by applying
				// matrix to the view.
				@Override
				public boolean onTouch(View v, MotionEvent event) {

					ImageView view = (ImageView) v;
					// The MATRIX scale type makes the view draw with the transform passed to
					// setImageMatrix; it is set on the first touch, so the view keeps its earlier
					// scale type until then.
					view.setScaleType(ImageView.ScaleType.MATRIX);
					float scale;

					System.out.println("matrix=" + savedMatrix.toString());

					// Masking strips the pointer-index bits, so the pointer-down and pointer-up
					// cases match whichever finger caused them.
					switch (event.getAction() & MotionEvent.ACTION_MASK) {
					case MotionEvent.ACTION_DOWN:   // first finger down only
						savedMatrix.set(matrix); // save the current matrix 
						startPoint.set(event.getX(), event.getY()); // Start point
						mode = DRAG; // drag
						break;
					case MotionEvent.ACTION_UP: // last finger lifted
					// Lifting either finger ends the gesture; after a pinch, the remaining finger
					// does not drag until every finger lifts and one lands again.
					case MotionEvent.ACTION_POINTER_UP: // second finger lifted
						mode = NONE; // nothing
						break;
					case MotionEvent.ACTION_POINTER_DOWN: // second finger down
						oldDist = spacing(event); // calculates the distance between two points where user touched.
						// Fingers under 10 pixels apart are ignored and mode stays as it was,
						// which keeps a near-zero oldDist out of the division below.
						if (oldDist > 10f) { // distance pixel 
							savedMatrix.set(matrix); // save the current matrix
							midPoint(midPoint, event); // midpoint between two fingers
							mode = ZOOM; // zoom
						}
						break;
					case MotionEvent.ACTION_MOVE:
						if (mode == DRAG) { // movement of first finger
							// Restoring the snapshot before translating makes the offset absolute:
							// a finger that started at 100,50 and is now at 150,80 shifts the
							// image by 50,30 from its place at ACTION_DOWN.
							matrix.set(savedMatrix);
							matrix.postTranslate(event.getX() - startPoint.x, event.getY() - startPoint.y); 
									// create the transformation in the matrix of points
						} else if (mode == ZOOM) {  
							// pinch zooming
							float newDist = spacing(event); // calculates the distance after zoom
							if (newDist > 10f) {
								matrix.set(savedMatrix);
								// Ratio of current to starting spacing: fingers that began 100
								// pixels apart and are now 150 apart give 1.5 and enlarge the
								// image by half about midPoint, while 50 apart gives 0.5.
								scale = newDist / oldDist; // setting the scaling of the
															// matrix...if scale > 1 means
															// zoom in...if scale < 1 means
															// zoom out
								matrix.postScale(scale, scale, midPoint.x,
										midPoint.y);
							}
						}
						break;
					}

					view.setImageMatrix(matrix);
					// Returning true keeps this view receiving the rest of the gesture after
					// ACTION_DOWN.
					return true; // indicate event was handled
				}

				// determine the space between the first two fingers
				private float spacing(MotionEvent event) {
					// Straight-line distance between pointers 0 and 1; it is called only on events
					// that carry at least two pointers.
					float x = event.getX(0) - event.getX(1);
					float y = event.getY(0) - event.getY(1);
					return (float) Math.sqrt(x * x + y * y);
				}

				// calculate the mid point of the first two fingers
				private void midPoint(PointF point, MotionEvent event) {
					float x = event.getX(0) + event.getX(1);
					float y = event.getY(0) + event.getY(1);
					point.set(x / 2, y / 2);
				}

			});

		} catch (Exception ex) {
		}

	}

	private void ForwardImage(ImageView ShowImage) {
		// Advances one entry and wraps from the last index, 14 of the 15, back to 0.
		if (this.currentThumbId < (mThumbIds.length - 1)) {
			ShowImage.setImageResource(mThumbIds[this.currentThumbId + 1]);
			this.currentThumbId = this.currentThumbId + 1;
		} else {
			this.currentThumbId = 0;
			ShowImage.setImageResource(mThumbIds[this.currentThumbId]);
		}
	}

	private void BackwardImage(ImageView ShowImage) {
		// Steps back one entry; index 0, or any index outside the array, wraps to the last entry.
		if ((this.currentThumbId > 0) && (this.currentThumbId < mThumbIds.length)) {
			ShowImage.setImageResource(mThumbIds[this.currentThumbId - 1]);
			this.currentThumbId = this.currentThumbId - 1;
		} else {
			this.currentThumbId = mThumbIds.length - 1;
			ShowImage.setImageResource(mThumbIds[this.currentThumbId]);
		}
	}

	/**
	 * Drawables in display order: indices 0 to 11 hold the twelve months of the first year and 12
	 * to 14 the first three of the next, matching the indices onCreate assigns.
	 */
	Integer[] mThumbIds = { R.drawable.jan2026, R.drawable.feb2026, R.drawable.mar2026,
			R.drawable.apr2026, R.drawable.may2026, R.drawable.jun2026,
			R.drawable.jul2026,R.drawable.aug2026,
			R.drawable.sep2026, R.drawable.oct2026,R.drawable.nov2026, 
			R.drawable.dec2026, R.drawable.jan2027, R.drawable.feb2027, R.drawable.mar2027};
	
}
