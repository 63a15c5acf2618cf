/*
 * Shows the ad banner and fills two text views with the author details and disclaimer string
 * resources; the screen takes no input and keeps no state.
 */
package brirorex.kashmiricalander;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class AuthorDetails extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.author_details);
		
		//Set up Ad Mob 
		AdView adView = (AdView)findViewById(R.id.adView);
	    adView.loadAd(new AdRequest.Builder().build());
	    adView.bringToFront();
	    
	    
	    
		TextView txtdetails=(TextView)findViewById(R.id.txtauthordetails);
		TextView txtdisclaimer=(TextView)findViewById(R.id.txtdesclaimer);
		// setText with a resource id loads the string itself, so no getString call is needed.
		txtdetails.setText(R.string.authordetails);
		txtdisclaimer.setText(R.string.disclaimerNote);
		
	}

}
