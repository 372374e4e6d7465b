/*
 * Builds a three-tab screen (LGV, NAVETTES, LIGNE) over pages already in the activity_trains
 * layout. It sets every tab title to 10sp and fills fourteen TextViewEx views from string
 * resources. Everything runs once in onCreate: setup, then tabs, then title sizes by tab index,
 * then texts. Only the TabHost is kept in a field.
 */
package ma.OncfServices.p_oncfandroid;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.TabHost;
import android.widget.TextView;

import ma.OncfServices.Helpers.TextViewEx;

/**
 * Permet d'afficher le contenu des différents Tabs.
 */
public class TrainsActivity extends Activity {
    /**
     * Assigned in onCreate; its tab widget children are read by index, and those indexes follow
     * the order in which the tabs are added.
     */
    private TabHost TabHost_Trains;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trains);

        TabHost_Trains = findViewById(R.id.TabHost_Trains);
        // Must precede addTab, because a TabHost taken from XML finds its widget and content frame
        // here.
        TabHost_Trains.setup();
        TabHost.TabSpec TabSpec_Trains;

        //Tab1
        TabSpec_Trains = TabHost_Trains.newTabSpec("lgv");
        // The newTabSpec tag is lowercase and only identifies the tab, while the uppercase
        // indicator label is what the user sees.
        TabSpec_Trains.setContent(R.id.Tab_Lgv);
        TabSpec_Trains.setIndicator("LGV");
        TabHost_Trains.addTab(TabSpec_Trains);
        //Tab2
        TabSpec_Trains = TabHost_Trains.newTabSpec("navettes");
        TabSpec_Trains.setContent(R.id.Tab_Navettes);
        TabSpec_Trains.setIndicator("NAVETTES");
        TabHost_Trains.addTab(TabSpec_Trains);
        //Tab3
        TabSpec_Trains = TabHost_Trains.newTabSpec("ligne");
        TabSpec_Trains.setContent(R.id.Tab_Ligne);
        TabSpec_Trains.setIndicator("LIGNE");
        TabHost_Trains.addTab(TabSpec_Trains);
        /****** Change Text Size of Indicator *****/
        final TextView tv1 = TabHost_Trains.getTabWidget().getChildAt(0).findViewById(android.R.id.title);
        // Indexes 0 to 2 are the three tabs in addTab order. All three share 10sp, and unlike the
        // services screen the labels are not rewritten here.
        tv1.setTextSize(10);
        final TextView tv2 = TabHost_Trains.getTabWidget().getChildAt(1).findViewById(android.R.id.title);
        tv2.setTextSize(10);
        final TextView tv3 = TabHost_Trains.getTabWidget().getChildAt(2).findViewById(android.R.id.title);
        tv3.setTextSize(10);

        // Ids and string names share one form (texteN_trains); number 9 is not set by this method,
        // and its view keeps whatever the layout gives it.
        TextViewEx texte2lgv = findViewById(R.id.texte2_trains);
        texte2lgv.setText(getResources().getString(R.string.texte2_trains), true);

        TextViewEx texte3lgv = findViewById(R.id.texte3_trains);
        texte3lgv.setText(getResources().getString(R.string.texte3_trains), true);

        TextViewEx texte4lgv = findViewById(R.id.texte4_trains);
        texte4lgv.setText(getResources().getString(R.string.texte4_trains), true);

        TextViewEx texte5lgv = findViewById(R.id.texte5_trains);
        texte5lgv.setText(getResources().getString(R.string.texte5_trains), true);

        TextViewEx texte6lgv = findViewById(R.id.texte6_trains);
        texte6lgv.setText(getResources().getString(R.string.texte6_trains), true);

        TextViewEx texte7lgv = findViewById(R.id.texte7_trains);
        texte7lgv.setText(getResources().getString(R.string.texte7_trains), true);

        TextViewEx texte8lgv = findViewById(R.id.texte8_trains);
        texte8lgv.setText(getResources().getString(R.string.texte8_trains), true);

        TextViewEx texte10lgv = findViewById(R.id.texte10_trains);
        texte10lgv.setText(getResources().getString(R.string.texte10_trains), true);

        TextViewEx texte11lgv = findViewById(R.id.texte11_trains);
        texte11lgv.setText(getResources().getString(R.string.texte11_trains), true);

        TextViewEx texte12lgv = findViewById(R.id.texte12_trains);
        texte12lgv.setText(getResources().getString(R.string.texte12_trains), true);

        TextViewEx texte13lgv = findViewById(R.id.texte13_trains);
        texte13lgv.setText(getResources().getString(R.string.texte13_trains), true);

        TextViewEx texte14lgv = findViewById(R.id.texte14_trains);
        // Text 14 is the only one on this screen passed false as the second argument.
        texte14lgv.setText(getResources().getString(R.string.texte14_trains), false);

        TextViewEx texte15lgv = findViewById(R.id.texte15_trains);
        texte15lgv.setText(getResources().getString(R.string.texte15_trains), true);

        TextViewEx texte16lgv = findViewById(R.id.texte16_trains);
        texte16lgv.setText(getResources().getString(R.string.texte16_trains), true);

    }

    /**
     * Android calls this in place of recreating the activity only for changes the manifest
     * declares as handled. It just defers to the default handling, so the tabs and texts set in
     * onCreate stay as they are.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
