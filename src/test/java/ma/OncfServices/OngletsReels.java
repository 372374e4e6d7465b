/*
 * Holds two shadow classes that have no @Implementation methods, so calls on TabHost and TabSpec
 * reach the framework's own code. The private constructor keeps the holder itself from being
 * instantiated.
 */
package ma.OncfServices;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Ombres vides nommées dans robolectric.properties (shadows=) pour toute exécution de l'application ici.
 * L'ombre de TabHost fournie par Robolectric garde les onglets dans une liste sans ajouter leurs titres
 * au TabWidget, et les écrans à onglets s'arrêtent alors dans onCreate. Ces ombres vides laissent
 * tourner le TabHost et le TabSpec du framework.
 */
public final class OngletsReels {

	private OngletsReels() {
	}

	@Implements(TabHost.class)
	public static class TabHostReel extends ShadowViewGroup {
	}

	@Implements(TabHost.TabSpec.class)
	public static class TabSpecReel {
	}
}
