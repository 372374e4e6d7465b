/*
 * Builds a 24-hour TimePickerDialog preset to the current hour and minute, with the hosting
 * activity as both context and listener.
 */
package ma.OncfServices.p_oncfandroid;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import java.util.Calendar;

/**
 * Time picker of the timetable search. It opens on the current time, in 24 h, and hands the chosen
 * time to the hosting activity, which must implement TimePickerDialog.OnTimeSetListener.
 */
public class TimePickerFragmentHoraires extends DialogFragment {
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		final Calendar _Calendar = Calendar.getInstance();
		int Heure = _Calendar.get(Calendar.HOUR_OF_DAY);
		int Minute = _Calendar.get(Calendar.MINUTE);
		// HOUR_OF_DAY gives 0 to 23, matching the true 24-hour flag; a host without the listener
		// fails the cast.
		return new TimePickerDialog(getActivity(), (TimePickerDialog.OnTimeSetListener) getActivity(), Heure, Minute, true);
	}
}
