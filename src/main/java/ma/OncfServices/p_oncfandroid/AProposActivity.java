/*
 * Shows the activity_apropos layout and nothing else; the screen has no behaviour or state driven
 * by code.
 */
package ma.OncfServices.p_oncfandroid;

import android.app.Activity;
import android.os.Bundle;

/**
 * The About screen.
 */
public class AProposActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_apropos);
	}
}
