package ma.OncfServices.p_oncfandroid;

/**
 * Date picker of the fare search: the same dialog as the timetable search, reporting to
 * SaisirInfosTarifsActivity.
 */
public class DatePickerFragmentTarifs extends DatePickerFragmentHoraires {
}
