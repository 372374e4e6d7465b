/*
 * Builds a DatePickerDialog preset to the device's current date in the default time zone, with the
 * hosting activity as both context and listener.
 */
package ma.OncfServices.p_oncfandroid;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import java.util.Calendar;

/**
 * Date picker of the timetable search. It opens on today's date and hands the chosen date to the
 * hosting activity, which must implement DatePickerDialog.OnDateSetListener.
 */
public class DatePickerFragmentHoraires extends DialogFragment {
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		final Calendar _Calendar = Calendar.getInstance();
		int Annee = _Calendar.get(Calendar.YEAR);
		int Mois = _Calendar.get(Calendar.MONTH);
		int Jour = _Calendar.get(Calendar.DAY_OF_MONTH);
		// The cast throws ClassCastException when the host lacks the listener. Mois is zero-based,
		// which is what DatePickerDialog expects.
		return new DatePickerDialog(getActivity(), (DatePickerDialog.OnDateSetListener) getActivity(), Annee, Mois, Jour);
	}
}
