/*
 * Shows a choice screen where each view starts one action. The social and website views open a web
 * address with ACTION_VIEW. The two buttons start ProduitsActivity or ServicesActivity. Two more
 * views place a direct call to the same short number. All listeners are attached once in onCreate,
 * after setContentView, because findViewById only finds views in the inflated layout. The options
 * menu reuses the inscription services menu, and its menu_1 item opens AProposActivity.
 */
package ma.OncfServices.p_oncfandroid;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public class ChoiceProduitService extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choice_produit_service);
		
		 // findViewById returns null for an id that is not in this layout, and the chained
		 // setOnClickListener would then throw while onCreate is running.
		 findViewById(R.id.ImageView_PageTwitter_12).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// ACTION_VIEW with an http or https URI goes to whatever app handles
							// web links. If no app can, startActivity throws
							// ActivityNotFoundException.
							Intent _Intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.twitter.com/oncfofficiel"));
							startActivity(_Intent);
						}
					});
			findViewById(R.id.ImageView_PageInstagram_12).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent _Intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/oncf_maroc"));
							startActivity(_Intent);
						}
					});
			// This image and TextView_SiteONCFEVOYQGE_12 open the same address. Change both together.
			findViewById(R.id.ImageView_PageSITE_12).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent _Intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.oncf-voyages.ma"));
							startActivity(_Intent);
						}
					});
			findViewById(R.id.TextView_SiteONCF_12).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent _Intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.oncf.ma"));
							startActivity(_Intent);
						}
					});
			findViewById(R.id.TextView_SiteONCFEVOYQGE_12).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent _Intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.oncf-voyages.ma"));
							startActivity(_Intent);
						}
					});
			findViewById(R.id.ImageView_PageFacebookONCF_12).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent _Intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.facebook.com/oncfpageofficielle"));
							startActivity(_Intent);
						}
					});
			findViewById(R.id.Btn_Produits2).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// The explicit Intent names the target class directly, so no intent
							// resolution is involved; Btn_Services2 below works the same way.
							startActivity(new Intent(getApplicationContext(), ProduitsActivity.class));
						}
					});
			findViewById(R.id.Btn_Services2).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							startActivity(new Intent(getApplicationContext(), ServicesActivity.class));
						}
					});
			findViewById(R.id.ImageView_Ketarycall2).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// ACTION_CALL places the call without showing the dialer. It needs
							// the CALL_PHONE permission, asked for first when it is not granted.
							if (!InscriptionServicesActivity.isAppelAutorise(ChoiceProduitService.this)) return;
							// The number is written into the tel: URI as it is, so the call goes
							// to this short number with no prefix added.
							String number = "2255";
							Intent intent = new Intent(Intent.ACTION_CALL);
							intent.setData(Uri.parse("tel:" + number));
							// FLAG_ACTIVITY_NEW_TASK is needed when starting an activity from a
							// non-activity context. Here it also starts the dialer in its own
							// task.
							intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							intent.addFlags(Intent.FLAG_FROM_BACKGROUND);
							startActivity(intent);
						}
					});
			// Second tap target for the same number as ImageView_Ketarycall2. Keep the two numbers identical.
			findViewById(R.id.numketary2).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// When this returns false, the tap ends without a call, so a call is
							// placed only on a later tap once the permission is granted.
							if (!InscriptionServicesActivity.isAppelAutorise(ChoiceProduitService.this)) return;
							String number = "2255";
							Intent intent = new Intent(Intent.ACTION_CALL);
							intent.setData(Uri.parse("tel:" + number));
							intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							intent.addFlags(Intent.FLAG_FROM_BACKGROUND);
							startActivity(intent);
						}
					});
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true makes the menu visible. The items come from the layout shared with the
		// inscription services screen.
		getMenuInflater().inflate(R.menu.activity_inscription_services, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.menu_1:
			Intent intent = new Intent(getApplicationContext(), AProposActivity.class);
			startActivity(intent);
			return true;
		default:
			// Items other than menu_1 go to the base Activity, which returns false when it does
			// not handle them.
			return super.onOptionsItemSelected(item);
		}
	}
}
