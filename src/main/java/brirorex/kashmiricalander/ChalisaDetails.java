/*
 * Works like the aarti screen but lists chalisa titles. The spinner is filled from the
 * Chalisa_Array resource. Each selection clears the text box and matches the title by substring
 * against a fixed list of keywords, taking the first match. The match sets the chalisa text and
 * the image, and the two helper methods switch the text box's background between its bordered and
 * plain drawables.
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

public class ChalisaDetails extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chalisa_details);
		
		//Set up Ad Mob 
		AdView adView = (AdView)findViewById(R.id.adView);
	    adView.loadAd(new AdRequest.Builder().build());
	    adView.bringToFront();
		


		final ImageView ShowImage =(ImageView)findViewById(R.id.chalisaimage);	
		final Spinner  ChalisaSpinner =	(Spinner) findViewById(R.id.cmbChalisaSelection);
	    // The order of titles in Chalisa_Array does not matter here, because branches test the
	    // title text rather than the position.
	    ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, 
	            R.array.Chalisa_Array, android.R.layout.simple_spinner_item);
	    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	    ChalisaSpinner.setAdapter(adapter);
	    ChalisaSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() 
		{
			@Override
			public void onItemSelected(AdapterView<?> parent, View selectedView,
					int position, long id)
			{
				// Clearing first means a title that matches no keyword leaves an empty box, while
				// the image keeps whatever was last set.
				ClearDetailedText();
				String selectedDetails = ChalisaSpinner.getSelectedItem().toString();
				// Branch order matters because contains matches substrings and the first hit wins;
				// a title holding two keywords takes the earlier one.
				if(selectedDetails.contains("Hanuman"))
				{
					SetDetailedText(getString(R.string.item_hanumanchalisa));
					ShowImage.setImageResource(R.drawable.hanumanji);
					
				}
				else if(selectedDetails.contains("Shiv"))
				{					
					SetDetailedText(getString(R.string.item_shivchalisa));
					ShowImage.setImageResource(R.drawable.shiva);
				}
				else if(selectedDetails.contains("Ganesh"))
				{
					SetDetailedText(getString(R.string.item_ganeshchalisa));
					ShowImage.setImageResource(R.drawable.robin_ganesh);
				}
				
				else if(selectedDetails.contains("Saraswati"))
				{
					SetDetailedText(getString(R.string.item_saraswatichalisa));
					ShowImage.setImageResource(R.drawable.saraswati);
				}
				else if(selectedDetails.contains("Lakshmi"))
				{
					SetDetailedText(getString(R.string.item_lakshmichalisa));
					ShowImage.setImageResource(R.drawable.lakshmi);
				}
				else if(selectedDetails.contains("Ram"))
				{
					SetDetailedText(getString(R.string.item_ramchalisa));
					ShowImage.setImageResource(R.drawable.ramji);
				}
				else if(selectedDetails.contains("Krishna"))
				{
					SetDetailedText(getString(R.string.item_krishnachalisa));
					ShowImage.setImageResource(R.drawable.krishna);
				}
				else if(selectedDetails.contains("Durga"))
				{
					SetDetailedText(getString(R.string.item_durgachalisa));
					ShowImage.setImageResource(R.drawable.durgamata);
				}
								
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent)
			{
			}
		});
		
	}
	/**
	 * Like the other screen's helper, but bound to the chalisa text view; the bordered background
	 * marks filled content.
	 */
	public void SetDetailedText(String text)
	{
		TextView txtData =(TextView)findViewById(R.id.txtchalisadetails);
		txtData.setText(text);
		txtData.setBackgroundResource(R.drawable.textview_border);
	}
	/**
	 * Empties the box and restores the strokeless background before the next match is applied.
	 */
	public void ClearDetailedText()
	{
		TextView txtData =(TextView)findViewById(R.id.txtchalisadetails);
		txtData.setText("");
		txtData.setBackgroundResource(R.drawable.textview_bordernostroke);
	}
}
