/*
 * Fetches the trips between two stations from a given date and time and turns each into a
 * ResultatHorairesModel row for a timetable list. GetData calls the trip search once. For every
 * trip it formats the departure and arrival times, condenses the observation text into a
 * connection summary, and picks a range icon from the first train. Rows are appended to
 * _ListeResultatsHoraires, which the caller reads after GetData returns 1.
 */
package ma.OncfServices.ViewModels;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Date;

import ma.OncfServices.Helpers.ListTrajets;
import ma.OncfServices.Helpers.Service;
import ma.OncfServices.Models.GareModel;
import ma.OncfServices.Models.ResultatHorairesModel;
import ma.OncfServices.p_oncfandroid.R;

public class ResultatsHorairesViewModel
{
    private Service _Service;
    private ListTrajets _ListTrajets;
    private ArrayList<ResultatHorairesModel> _ListeResultatsHoraires;

    public ResultatsHorairesViewModel()
    {
        _Service = new Service();
        _ListTrajets = new ListTrajets();
        _ListeResultatsHoraires = new ArrayList<>();
    }

    public ArrayList<ResultatHorairesModel> get_ListeResultatsHoraires() {
        return _ListeResultatsHoraires;
    }

    public void set_ListeResultatsHoraires(ArrayList<ResultatHorairesModel> _ListeResultatsHoraires) {
        this._ListeResultatsHoraires = _ListeResultatsHoraires;
    }

    @SuppressLint("DefaultLocale")

    public int GetData(GareModel GareDepart,GareModel GareArrivee,Date DateHeureDepart) throws Exception {
        try {
            _ListTrajets = _Service.getTripsForSingleRide(GareDepart.get_CodeRGare(), GareDepart.get_CodeGGare(), GareArrivee.get_CodeRGare(), GareArrivee.get_CodeGGare(), 2, true, DateHeureDepart, true, 0, true, 1, true, 0, true, false, true);

            if (_ListTrajets.trajets.size() == 0)
            {
                return 0;
            }

            StringBuilder _StringBuilder = new StringBuilder();
            String HeureDepart;
            String HeureArrivee;
            String Correspondance;
            String[] _Correspondance;
            Boolean FirstTime;
            int Gamme = 0;

            for (int i = 0; i < _ListTrajets.trajets.size(); i++) {
                // The time is read as an integer and wrapped with % 2400, so "2415" becomes 15,
                // and then "mn" is appended.
                HeureDepart = Integer.parseInt(_ListTrajets.trajets.elementAt(i).heureDepart) % 2400 + "mn";

                _StringBuilder.delete(0, _StringBuilder.length());

                // Pads to six characters so the hour always takes two digits: "830mn" becomes
                // "0830mn", "15mn" becomes "0015mn" and "5mn" becomes "0005mn", while "1430mn" is
                // left alone.
                if (HeureDepart.length() < 6) {
                    if (HeureDepart.length() < 5) {
                        if (HeureDepart.length() < 4) {
                            HeureDepart = "000" + HeureDepart;
                        } else {
                            HeureDepart = "00" + HeureDepart;
                        }
                    } else {
                        HeureDepart = "0" + HeureDepart;
                    }
                }

                _StringBuilder.append(HeureDepart);
                // Inserting at index 2 splits the hours from the minutes, giving "08h30mn" or
                // "00h15mn".
                _StringBuilder.insert(2, "h");

                HeureDepart = _StringBuilder.toString();

                _StringBuilder.delete(0, _StringBuilder.length());

                // The arrival time goes through the same wrap, padding and insertion as the
                // departure time, so "2359" ends as "23h59mn".
                HeureArrivee = Integer.parseInt(_ListTrajets.trajets.elementAt(i).heureArrivee) % 2400 + "mn";

                if (HeureArrivee.length() < 6) {
                    if (HeureArrivee.length() < 5) {
                        if (HeureArrivee.length() < 4) {
                            HeureArrivee = "000" + HeureArrivee;
                        } else {
                            HeureArrivee = "00" + HeureArrivee;
                        }
                    } else {
                        HeureArrivee = "0" + HeureArrivee;
                    }
                }

                _StringBuilder.append(HeureArrivee);
                _StringBuilder.insert(2, "h");

                HeureArrivee = _StringBuilder.toString();

                _StringBuilder.delete(0, _StringBuilder.length());

                // A null or blank observation shows "-". Otherwise the text is split on each '+'
                // and the trimmed parts are joined with " - ", so "A+ B" gives "A - B".
                if (_ListTrajets.trajets.elementAt(i).observation == null) {
                    Correspondance = "-";
                } else {
                    Correspondance = _ListTrajets.trajets.elementAt(i).observation.trim();

                    if (TextUtils.isEmpty(Correspondance)) {
                        Correspondance = "-";
                    } else {
                        FirstTime = true;
                        // "[+]" is a character class because a bare "+" is not a valid regex.
                        // split drops trailing empty parts, so "A+" gives just "A".
                        _Correspondance = Correspondance.split("[+]");
                        for (String _souscorrespondance : _Correspondance) {
                            if (FirstTime) {
                                Correspondance = _souscorrespondance.trim();
                                FirstTime = false;
                            } else {
                                Correspondance += " - " + _souscorrespondance.trim();
                            }
                        }
                    }
                }

                // Picks the icon from the first letter of the first train's range. An unlisted
                // letter gives no icon (0). An empty range or train list throws.
                switch (_ListTrajets.trajets.elementAt(i).trains.elementAt(0).gamme.trim().toUpperCase().charAt(0)) {
                    // N, A and D all select the same icon.
                    case 'N':
                        Gamme = R.drawable.ic_train_grande_ligne;
                        break;
                    case 'A':
                        Gamme = R.drawable.ic_train_grande_ligne;
                        break;
                    case 'D':
                        Gamme = R.drawable.ic_train_grande_ligne;
                        break;
                    case 'B':
                        Gamme = R.drawable.ic_bidaoui;
                        break;
                    case 'C':
                        Gamme = R.drawable.ic_autocar;
                        break;
                    case 'T':
                        Gamme = R.drawable.ic_tnr;
                        break;
                    default:
                        Gamme = 0;
                        break;
                }

                // Every row gets the same on-board service icon regardless of the trip.
                _ListeResultatsHoraires.add(new ResultatHorairesModel(HeureDepart, HeureArrivee, Correspondance, R.drawable.ic_service_a_bord, Gamme));
            }

            return 1;
        }
        catch (Exception ex)
        {
            throw ex;
        }
    }
}
