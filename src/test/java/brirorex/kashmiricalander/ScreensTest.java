/*
 * Opens each text screen and checks what it displays. checkEntries selects each spinner position,
 * lets the main looper run, and then compares the text view, its border background and the picture
 * against arrays indexed by position. Adding, removing or reordering a spinner entry means
 * updating both arrays for that screen at the same position. The author screen only checks that
 * its two text views hold the expected strings.
 */
package brirorex.kashmiricalander;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	@Test
	public void aartiShowsEachEntrysTextAndPicture() {
		// The two arrays run in parallel with the spinner positions, and several entries share a
		// picture.
		checkEntries(Robolectric.setupActivity(AartiDetails.class), R.id.cmbAartiSelection,
				R.id.txtaartidetails, R.id.aartiimage,
				new int[] { R.string.item_ambeymataaarti, R.string.item_durgemataaarti,
						R.string.item_ganeshaarti, R.string.item_hanumanaarti, R.string.item_jagdishaarti,
						R.string.item_krishnaaarti, R.string.item_laxmimataaarti,
						R.string.item_santoshimataaarti, R.string.item_saraswatichalisa,
						R.string.item_shivaarti, R.string.item_vashnodevimataaarti, R.string.item_saiaarti },
				new int[] { R.drawable.durgamata, R.drawable.durgamata, R.drawable.robin_ganesh,
						R.drawable.hanumanji, R.drawable.krishna, R.drawable.krishna, R.drawable.lakshmi,
						R.drawable.durgamata, R.drawable.saraswati, R.drawable.shiva, R.drawable.durgamata,
						R.drawable.saibaba });
	}

	@Test
	public void chalisaShowsEachEntrysTextAndPicture() {
		checkEntries(Robolectric.setupActivity(ChalisaDetails.class), R.id.cmbChalisaSelection,
				R.id.txtchalisadetails, R.id.chalisaimage,
				new int[] { R.string.item_hanumanchalisa, R.string.item_shivchalisa,
						R.string.item_ganeshchalisa, R.string.item_saraswatichalisa,
						R.string.item_lakshmichalisa, R.string.item_ramchalisa,
						R.string.item_krishnachalisa, R.string.item_durgachalisa },
				new int[] { R.drawable.hanumanji, R.drawable.shiva, R.drawable.robin_ganesh,
						R.drawable.saraswati, R.drawable.lakshmi, R.drawable.ramji, R.drawable.krishna,
						R.drawable.durgamata });
	}

	/** Picks every entry in turn, the first one as the screen opens. */
	void checkEntries(Activity activity, int spinnerId, int textId, int imageId, int[] texts, int[] pictures) {
		Spinner spinner = (Spinner) activity.findViewById(spinnerId);
		TextView text = (TextView) activity.findViewById(textId);
		ImageView image = (ImageView) activity.findViewById(imageId);
		// This fails if an array is longer or shorter than the spinner, so every entry is covered
		// exactly once.
		assertEquals(texts.length, spinner.getCount());
		for (int i = 0; i < texts.length; i++) {
			spinner.setSelection(i);
			// Runs pending main-thread work, such as the selection callback, so the text and
			// picture reflect the new selection before the checks.
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(activity.getString(texts[i]), text.getText().toString());
			// Every entry must keep the border background, not just the first one shown.
			assertEquals(R.drawable.textview_border, shadowOf(text.getBackground()).getCreatedFromResId());
			assertEquals(pictures[i], shadowOf(image.getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void authorShowsDetailsAndDisclaimer() {
		Activity activity = Robolectric.setupActivity(AuthorDetails.class);
		assertEquals(activity.getString(R.string.authordetails),
				((TextView) activity.findViewById(R.id.txtauthordetails)).getText().toString());
		assertEquals(activity.getString(R.string.disclaimerNote),
				((TextView) activity.findViewById(R.id.txtdesclaimer)).getText().toString());
	}
}
