package ma.OncfServices.Helpers;

import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView dont le texte peut être justifié. Sur les versions antérieures à l'API 26, le texte
 * reste aligné à gauche.
 */
public class TextViewEx extends TextView {

	public TextViewEx(Context context) {
		super(context);
	}

	public TextViewEx(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Affiche le texte, justifié entre les mots quand Justifie vaut true, sinon aligné normalement.
	 */
	public void setText(String Texte, boolean Justifie) {
		setText(Texte);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			setJustificationMode(Justifie ? Layout.JUSTIFICATION_MODE_INTER_WORD
					: Layout.JUSTIFICATION_MODE_NONE);
		}
	}
}
