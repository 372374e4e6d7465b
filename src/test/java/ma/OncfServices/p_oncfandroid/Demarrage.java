/*
 * Resolves the launcher activity through the package manager instead of naming it, then builds it
 * with Robolectric. It runs the main looper for a while so the splash and any service calls can
 * finish, printing toasts as they appear. At the end it prints the title and the visible view
 * tree.
 */
package ma.OncfServices.p_oncfandroid;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.referentiel.ServiceReferentiel;

/**
 * Starts the app as its host would (README: mvn -q test -Dtest=Demarrage): the service stand-in on
 * this machine, then the manifest's launcher activity past its splash, and prints what a person
 * sees: the title, the visible texts and buttons, and the toasts shown.
 */
@RunWith(RobolectricTestRunner.class)
public class Demarrage {

	@Test
	public void demarrer() throws Exception {
		// The port comes from the referentiel.port system property, 8089 by default. The version
		// comes from referentiel.version and is null when unset.
		ServiceReferentiel service = ServiceReferentiel.start(Integer.getInteger("referentiel.port", 8089), System.getProperty("referentiel.version"));
		Intent lanceur = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(RuntimeEnvironment.getApplication().getPackageName());
		// The first launcher activity of this package is taken; with none, get(0) throws.
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(lanceur, 0).get(0);
		@SuppressWarnings("unchecked")
		Class<? extends Activity> classe = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
		Activity activity = Robolectric.buildActivity(classe, lanceur).setup().get();
		// Each of the twenty rounds gives 100 ms of looper time plus 50 ms of real sleep, so
		// worker threads get wall time to post results. Only the latest toast of a round is
		// printed.
		for (int i = 0, vus = 0; i < 20; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			if (ShadowToast.shownToastCount() > vus)
				System.out.println("(toast) " + ShadowToast.getTextOfLatestToast());
			vus = ShadowToast.shownToastCount();
			Thread.sleep(50);
		}
		System.out.println("== " + activity.getTitle() + " ==");
		afficher(activity.getWindow().getDecorView());
		service.stop();
	}

	/**
	 * Walks the tree depth-first, skipping any view that is not VISIBLE together with its whole
	 * subtree. Buttons print in brackets, and empty texts are not printed.
	 */
	private static void afficher(View view) {
		if (view.getVisibility() != View.VISIBLE)
			return;
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				afficher(((ViewGroup) view).getChildAt(i));
		else if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			System.out.println((view instanceof Button ? "[" + ((TextView) view).getText() + "]" : ((TextView) view).getText()));
	}
}
