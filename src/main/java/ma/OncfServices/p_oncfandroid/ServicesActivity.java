/*
 * Builds a screen of four tabs (DAT, E-Voyages, Mobilité réduite, Réstauration), each showing a
 * page already present in the activity_services layout. It then shrinks the tab titles and fills
 * many TextViewEx views from string resources. All the work runs once in onCreate in a fixed
 * order: the TabHost is set up before tabs are added, and tabs exist before their title views are
 * fetched by position. The TabHost is the only state kept in a field; each text view is looked up,
 * filled and then dropped.
 */
package ma.OncfServices.p_oncfandroid;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import ma.OncfServices.Helpers.TextViewEx;

/**
 * Permet d'afficher le contenu des différents Tabs.
 */
public class ServicesActivity extends Activity {
    /**
     * Assigned in onCreate; its tab widget children are read by index, and those indexes follow
     * the order in which the tabs are added.
     */
    private TabHost TabHost_Services;

    /**
     * Tells lint to check this method's API calls against KitKat rather than the app's minimum
     * level; it changes nothing at run time, which is why the divider call below keeps its own
     * version check.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must supply the TabHost, every tab content id and every text id looked up
        // below, since findViewById returns null for an id it cannot find.
        setContentView(R.layout.activity_services);
        TabHost_Services = findViewById(R.id.TabHost_Services);
        // setup() has to run before addTab, because a TabHost taken from XML has not yet located
        // its tab widget and content frame.
        TabHost_Services.setup();//Initialize the TabHost

        // One TabSpec variable is reused: each spec is fully configured and added before the
        // variable is reassigned, so earlier tabs are unaffected.
        TabHost.TabSpec TabSpec_Services;
        //Tab1
        TabSpec_Services = TabHost_Services.newTabSpec("DAT");
        // setContent takes the id of a view already inside the TabHost's content frame, and that
        // view is shown when this tab is selected.
        TabSpec_Services.setContent(R.id.Tab_Dat);
        TabSpec_Services.setIndicator("DAT");
        TabHost_Services.addTab(TabSpec_Services);
        //Tab2

        TabSpec_Services = TabHost_Services.newTabSpec("E-Voyages");
        TabSpec_Services.setContent(R.id.Tab_EVOY);
        TabSpec_Services.setIndicator("E-Voyages");
        TabHost_Services.addTab(TabSpec_Services);
        //Tab3
        TabSpec_Services = TabHost_Services.newTabSpec("Mobilité réduite");
        TabSpec_Services.setContent(R.id.Tab_PMR);
        TabSpec_Services.setIndicator("Mobilité réduite");
        TabHost_Services.addTab(TabSpec_Services);

        //Tab4
        TabSpec_Services = TabHost_Services.newTabSpec("Réstauration");
        TabSpec_Services.setContent(R.id.Tab_RESTAURATION);
        TabSpec_Services.setIndicator("Réstauration");
        TabHost_Services.addTab(TabSpec_Services);

        //Tab1
        final TextView tv1 = TabHost_Services.getTabWidget()
                .getChildAt(0)
                .findViewById(android.R.id.title);
        // Titles are reached by position, so index 0 is DAT only because it was added first;
        // reordering the addTab blocks changes which title gets which size. setTextSize(float)
        // uses scaled pixels, giving sizes of 10, 9, 9 and 7 sp across the four tabs.
        tv1.setTextSize(10);
        //Tab2
        final TextView tv2 = TabHost_Services.getTabWidget()
                .getChildAt(1)
                .findViewById(android.R.id.title);
        tv2.setTextSize(9);
        // This overwrites the indicator label with the same text passed to setIndicator, so change
        // both together.
        tv2.setText("E-Voyages");
        //Tab3
        final TextView tv3 = TabHost_Services.getTabWidget()
                .getChildAt(2)
                .findViewById(android.R.id.title);
        tv3.setTextSize(9);
        // As with tab 2, this repeats the indicator text, so the two strings must change together.
        tv3.setText("Mobilité réduite");
        //Tab4
        final TextView tv4 = TabHost_Services.getTabWidget()
                .getChildAt(3)
                .findViewById(android.R.id.title);
        // Réstauration gets the smallest size of the four titles.
        tv4.setTextSize(7);
        tv4.setText("Réstauration");

        // remove the dividers between the Tabs (only for Platforms API 11 and above )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // setShowDividers comes from LinearLayout, which TabWidget extends.
            TabHost_Services.getTabWidget().setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
        }

        // Each TextViewEx gets the string resource with the matching number, plus a boolean second
        // argument that is true for most views and false for some; keep each id, string name and
        // flag together when editing.
        TextViewEx texte37prod = findViewById(R.id.texte37prod);
        texte37prod.setText(getResources().getString(R.string.texte37_produits), true);

        TextViewEx texte38prod = findViewById(R.id.texte38prod);
        texte38prod.setText(getResources().getString(R.string.texte38_produits), false);

        TextViewEx texte39prod = findViewById(R.id.texte39prod);
        texte39prod.setText(getResources().getString(R.string.texte39_produits), true);

        TextViewEx texte40prod = findViewById(R.id.texte40prod);
        texte40prod.setText(getResources().getString(R.string.texte40_produits), true);

        TextViewEx texte41prod = findViewById(R.id.texte41prod);
        texte41prod.setText(getResources().getString(R.string.texte41_produits), true);

        TextViewEx texte42prod = findViewById(R.id.texte42prod);
        texte42prod.setText(getResources().getString(R.string.texte42_produits), true);

        // Service ids here have no underscore (texte0service) while their string names do
        // (texte0_services), so copy the exact id from the layout.
        TextViewEx texte0services = findViewById(R.id.texte0service);
        texte0services.setText(getResources().getString(R.string.texte0_services), true);

        TextViewEx texte1services = findViewById(R.id.texte1service);
        texte1services.setText(getResources().getString(R.string.texte1_services), false);

        TextViewEx texte2services = findViewById(R.id.texte2service);
        texte2services.setText(getResources().getString(R.string.texte2_services), true);

        TextViewEx texte3services = findViewById(R.id.texte3service);
        texte3services.setText(getResources().getString(R.string.texte3_services), false);

        TextViewEx texte4services = findViewById(R.id.texte4service);
        texte4services.setText(getResources().getString(R.string.texte4_services), true);

        TextViewEx texte5services = findViewById(R.id.texte5service);
        texte5services.setText(getResources().getString(R.string.texte5_services), false);

        TextViewEx texte6services = findViewById(R.id.texte6service);
        texte6services.setText(getResources().getString(R.string.texte6_services), true);

        // From here the product ids switch to the underscored form that matches their string
        // names.
        TextViewEx texte25prod = findViewById(R.id.texte25_produits);
        texte25prod.setText(getResources().getString(R.string.texte25_produits), false);

        TextViewEx texte26prod = findViewById(R.id.texte26_produits);
        texte26prod.setText(getResources().getString(R.string.texte26_produits), true);

        TextViewEx texte27prod = findViewById(R.id.texte27_produits);
        texte27prod.setText(getResources().getString(R.string.texte27_produits), false);

        TextViewEx texte28prod = findViewById(R.id.texte28_produits);
        texte28prod.setText(getResources().getString(R.string.texte28_produits), true);

        TextViewEx texte29prod = findViewById(R.id.texte29_produits);
        texte29prod.setText(getResources().getString(R.string.texte29_produits), true);

        TextViewEx texte30prod = findViewById(R.id.texte30_produits);
        texte30prod.setText(getResources().getString(R.string.texte30_produits), true);

        TextViewEx texte31prod = findViewById(R.id.texte31_produits);
        texte31prod.setText(getResources().getString(R.string.texte31_produits), false);

        TextViewEx texte32prod = findViewById(R.id.texte32_produits);
        texte32prod.setText(getResources().getString(R.string.texte32_produits), true);

        TextViewEx texte33prod = findViewById(R.id.texte33_produits);
        texte33prod.setText(getResources().getString(R.string.texte33_produits), true);

        TextViewEx texte34prod = findViewById(R.id.texte34_produits);
        texte34prod.setText(getResources().getString(R.string.texte34_produits), true);

        TextViewEx texte35prod = findViewById(R.id.texte35_produits);
        texte35prod.setText(getResources().getString(R.string.texte35_produits), true);

        TextViewEx texte36prod = findViewById(R.id.texte36_produits);
        texte36prod.setText(getResources().getString(R.string.texte36_produits), true);

        // Service texts 7 to 10 use the underscored id form, unlike services 0 to 6 above.
        TextViewEx texte7service = findViewById(R.id.texte7_services);
        texte7service.setText(getResources().getString(R.string.texte7_services), false);

        TextViewEx texte8service = findViewById(R.id.texte8_services);
        texte8service.setText(getResources().getString(R.string.texte8_services), true);

        TextViewEx texte9service = findViewById(R.id.texte9_services);
        texte9service.setText(getResources().getString(R.string.texte9_services), true);

        TextViewEx texte10service = findViewById(R.id.texte10_services);
        texte10service.setText(getResources().getString(R.string.texte10_services), true);

    }

    /**
     * Android calls this instead of recreating the activity only for configuration changes the
     * manifest declares as handled. It adds nothing to the default handling, so the tabs built in
     * onCreate are left as they are.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
