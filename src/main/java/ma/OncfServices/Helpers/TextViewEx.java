/*
 * Extends TextView with setText(String, boolean), which sets the text and then the justification
 * mode where the platform supports it.
 */
package ma.OncfServices.Helpers;

import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView whose text can be justified. Before API 26 the text stays left-aligned.
 */
public class TextViewEx extends TextView {

	public TextViewEx(Context context) {
		super(context);
	}

	public TextViewEx(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Shows the text, justified between words when Justifie is true, plainly aligned otherwise.
	 */
	public void setText(String Texte, boolean Justifie) {
		setText(Texte);
		// setJustificationMode exists only from API 26, so older devices skip the call and keep
		// the default layout.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			setJustificationMode(Justifie ? Layout.JUSTIFICATION_MODE_INTER_WORD
					: Layout.JUSTIFICATION_MODE_NONE);
		}
	}
}
