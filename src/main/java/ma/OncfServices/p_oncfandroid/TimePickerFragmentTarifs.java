package ma.OncfServices.p_oncfandroid;

/**
 * Time picker of the fare search: the same dialog as the timetable search, reporting to
 * SaisirInfosTarifsActivity.
 */
public class TimePickerFragmentTarifs extends TimePickerFragmentHoraires {
}
