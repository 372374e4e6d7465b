/*
 * Builds a two-tab products screen. A TabHost gets a leisure tab and a professional tab whose
 * contents are views already in the layout, both tab titles are shrunk, and a TextViewEx is filled
 * from a string resource.
 */
package ma.OncfServices.p_oncfandroid;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.TabHost;
import android.widget.TextView;

import ma.OncfServices.Helpers.TextViewEx;

public class ProduitsActivity extends Activity {

	private TabHost TabHost_Produits;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_produits);

		TabHost_Produits = (TabHost) findViewById(R.id.TabHost_Produits);
		// A TabHost taken from findViewById has to be set up before addTab, or adding tabs fails.
		TabHost_Produits.setup();

		// The tag passed to newTabSpec identifies the tab, while setIndicator sets the label the
		// user sees.
		TabHost.TabSpec TabSpec_Produits = TabHost_Produits.newTabSpec("loisirs");
		
		TabSpec_Produits.setContent(R.id.Tab_Loisirs);
		TabSpec_Produits.setIndicator("Loisirs");
		TabHost_Produits.addTab(TabSpec_Produits);

		TabSpec_Produits = TabHost_Produits.newTabSpec("Professionels");
		TabSpec_Produits.setContent(R.id.Tab_PRO);
		TabSpec_Produits.setIndicator("Professionels");
		TabHost_Produits.addTab(TabSpec_Produits);
		
		// Indices 0 and 1 follow addTab order, so they are Loisirs and Professionels, and
		// reordering the tabs shifts them; android.R.id.title is the default indicator's label,
		// and setTextSize(10) is read in sp.
		TextView tv1 = (TextView) TabHost_Produits.getTabWidget().getChildAt(0).findViewById(android.R.id.title);         
		tv1.setTextSize(10);
		
		TextView tv2 = (TextView) TabHost_Produits.getTabWidget().getChildAt(1).findViewById(android.R.id.title);         
		tv2.setTextSize(10);
		
		TextViewEx texte2prod = (TextViewEx) findViewById(R.id.texte2prod);
		texte2prod.setText(getResources().getString(R.string.texte2_produits), true);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) 
	{ 
		super.onConfigurationChanged(newConfig);
	}
}
