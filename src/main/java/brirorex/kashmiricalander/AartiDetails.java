/*
 * Shows an ad banner, a spinner of aarti titles loaded from a string-array resource, and the
 * chosen aarti's text and image below it. Choosing an item first clears the text view. It then
 * takes the first branch whose keyword appears in the title and loads that branch's string
 * resource and drawable. SetDetailedText and ClearDetailedText both find the same text view by id
 * and switch its background between a bordered and a borderless drawable, so the border shows only
 * while text is present.
 */
package brirorex.kashmiricalander;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class AartiDetails extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aarti_details);
		//Set up Ad Mob 
		AdView adView = (AdView)findViewById(R.id.adView);
	    // The request is built with no options; bringToFront raises the banner above its siblings
	    // in the parent's drawing order, so overlapping views do not hide it.
	    adView.loadAd(new AdRequest.Builder().build());
	    adView.bringToFront();
	    


		final ImageView ShowImage =(ImageView)findViewById(R.id.aartiimage);	
		final TextView txtdetails = (TextView)findViewById(R.id.txtaartidetails);
		
		final Spinner aartiSpinner = (Spinner) findViewById(R.id.cmbAartiSelection);

		// Spinner titles come from Aarti_Array, so the titles and the keywords tested below must
		// stay in step: a title with none of the keywords leaves the text blank and the image
		// unchanged.
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, 
				R.array.Aarti_Array, android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		aartiSpinner.setAdapter(adapter);
		aartiSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() 
		{
			@Override
			public void onItemSelected(AdapterView<?> parent, View selectedView,
					int position, long id) {
				
				// Clearing before matching means an unmatched title shows empty text on the
				// borderless background instead of the previous entry.
				ClearDetailedText();
				// The selected item's string is read again from the spinner rather than looked up
				// by position, so only its text decides the branch.
				String selectedDetails = aartiSpinner.getSelectedItem().toString();
				// Matching uses substrings and runs in order, so the first match wins; a title
				// containing both "Ambey" and "Durga" would take this branch.
				if(selectedDetails.contains("Ambey"))
				{
					SetDetailedText(getString(R.string.item_ambeymataaarti));
					ShowImage.setImageResource(R.drawable.durgamata);
					
				}
				else if(selectedDetails.contains("Durga"))
				{					
					SetDetailedText(getString(R.string.item_durgemataaarti));
					ShowImage.setImageResource(R.drawable.durgamata);
				}
				else if(selectedDetails.contains("Ganesh"))
				{
					SetDetailedText(getString(R.string.item_ganeshaarti));
					ShowImage.setImageResource(R.drawable.robin_ganesh);
				}
				else if(selectedDetails.contains("Hanuman"))
				{
					SetDetailedText(getString(R.string.item_hanumanaarti));
					ShowImage.setImageResource(R.drawable.hanumanji);
				}
				else if(selectedDetails.contains("Jagdish"))
				{
					SetDetailedText(getString(R.string.item_jagdishaarti));
					ShowImage.setImageResource(R.drawable.krishna);
				}
				else if(selectedDetails.contains("Krishna"))
				{
					SetDetailedText(getString(R.string.item_krishnaaarti));
					ShowImage.setImageResource(R.drawable.krishna);
				}
				else if(selectedDetails.contains("Lakshmi"))
				{
					SetDetailedText(getString(R.string.item_laxmimataaarti));
					ShowImage.setImageResource(R.drawable.lakshmi);
				}
				else if(selectedDetails.contains("Santoshi"))
				{
					SetDetailedText(getString(R.string.item_santoshimataaarti));
					ShowImage.setImageResource(R.drawable.durgamata);
				}
				else if(selectedDetails.contains("Saraswati"))
				{
					SetDetailedText(getString(R.string.item_saraswatichalisa));
					ShowImage.setImageResource(R.drawable.saraswati);
				}
				else if(selectedDetails.contains("ShivJi"))
				{
					SetDetailedText(getString(R.string.item_shivaarti));
					ShowImage.setImageResource(R.drawable.shiva);
				}
				else if(selectedDetails.contains("Vaishno"))
				{
					SetDetailedText(getString(R.string.item_vashnodevimataaarti));
					ShowImage.setImageResource(R.drawable.durgamata);
				}
				else if(selectedDetails.contains("Saibaba"))
				{
					SetDetailedText(getString(R.string.item_saiaarti));
					ShowImage.setImageResource(R.drawable.saibaba);
				}
								
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}
		});
		
	}
	/**
	 * Looks the view up on each call instead of keeping a field; the bordered background marks the
	 * box as filled.
	 */
	public void SetDetailedText(String text)
	{
		TextView txtData =(TextView)findViewById(R.id.txtaartidetails);
		txtData.setText(text);
		txtData.setBackgroundResource(R.drawable.textview_border);
	}
	
	/**
	 * Resets the box to empty with the strokeless background, the state SetDetailedText later
	 * replaces.
	 */
	public void ClearDetailedText()
	{
		TextView txtData =(TextView)findViewById(R.id.txtaartidetails);
		txtData.setText("");
		txtData.setBackgroundResource(R.drawable.textview_bordernostroke);
	}
}
