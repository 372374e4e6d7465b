/*
 * Fetches priced trips between two stations for a chosen comfort, reduction type and passenger
 * counts, and turns each into a ResultatTarifsModel row. GetData calls the trip search once. For
 * every trip it formats the times, condenses the observation into a connection summary, picks a
 * range icon from the first train and formats the price. Rows are appended to
 * _ListeResultatsTarifs, which the caller reads after GetData returns 1.
 */
package ma.OncfServices.ViewModels;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import ma.OncfServices.Helpers.ListTrajets;
import ma.OncfServices.Helpers.Service;
import ma.OncfServices.Models.ConfortModel;
import ma.OncfServices.Models.GareModel;
import ma.OncfServices.Models.ResultatTarifsModel;
import ma.OncfServices.Models.TypeReductionModel;
import ma.OncfServices.p_oncfandroid.R;

public class ResultatsTarifsViewModel
{
    private Service _Service;
    private ListTrajets _ListTrajets;
    private ArrayList<ResultatTarifsModel> _ListeResultatsTarifs;

    public ResultatsTarifsViewModel()
    {
        _Service = new Service();
        _ListTrajets = new ListTrajets();
        _ListeResultatsTarifs = new ArrayList<>();
    }

    public ArrayList<ResultatTarifsModel> get_ListeResultatsTarifs() {
        return _ListeResultatsTarifs;
    }

    public void set_ListeResultatsTarifs(ArrayList<ResultatTarifsModel> _ListeResultatsTarifs) {
        this._ListeResultatsTarifs = _ListeResultatsTarifs;
    }

    @SuppressLint("DefaultLocale")

    public int GetData(GareModel GareDepart,GareModel GareArrivee,Date DateHeureDepart,ConfortModel Confort,TypeReductionModel TypeReduction,int NombreAdultes,int NombreEnfants) throws Exception {
        try {
            _ListTrajets = _Service.getTripsForSingleRide(GareDepart.get_CodeRGare(), GareDepart.get_CodeGGare(), GareArrivee.get_CodeRGare(), GareArrivee.get_CodeGGare(), Confort.get_CodeConfort(), true,DateHeureDepart, true,TypeReduction.get_CodeTypeReduction(), true,NombreAdultes, true, NombreEnfants, true, true, true);

            if (_ListTrajets.trajets.size() == 0)
            {
                return 0;
            }

            StringBuilder _StringBuilder = new StringBuilder();
            String HeureDepart;
            String HeureArrivee;
            String Correspondance;
            String Tarif;
            String[] _Correspondance;
            Boolean FirstTime;
            int Gamme = 0;

            for (int i = 0; i < _ListTrajets.trajets.size(); i++) {
                // The time is parsed as an integer and wrapped with % 2400, so "2400" becomes 0
                // and "2430" becomes 30, and then "mn" is appended. A non-numeric value throws
                // NumberFormatException.
                HeureDepart = Integer.parseInt(_ListTrajets.trajets.elementAt(i).heureDepart) % 2400 + "mn";

                _StringBuilder.delete(0, _StringBuilder.length());

                // Left-pads to six characters: "0mn" becomes "0000mn", "30mn" becomes "0030mn" and
                // "745mn" becomes "0745mn", while "1805mn" is already six long.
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
                // Index 2 sits between the hour and minute digits, giving "00h00mn", "07h45mn" or
                // "18h05mn".
                _StringBuilder.insert(2, "h");

                HeureDepart = _StringBuilder.toString();

                // Empties the builder so the arrival time starts from scratch.
                _StringBuilder.delete(0, _StringBuilder.length());

                // The arrival time goes through the same wrap and padding, so "2359" ends as
                // "23h59mn".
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

                // A null or blank observation gives "-". Otherwise each '+'-separated part is
                // trimmed and the parts are joined with " - ", so " X + Y " gives "X - Y".
                if (_ListTrajets.trajets.elementAt(i).observation == null) {
                    Correspondance = "-";
                } else {
                    Correspondance = _ListTrajets.trajets.elementAt(i).observation.trim();

                    if (TextUtils.isEmpty(Correspondance)) {
                        Correspondance = "-";
                    } else {
                        FirstTime = true;
                        // The character class avoids a bare "+", which is not a valid regex. split
                        // drops trailing empty parts but keeps a leading one, so "+X" gives " -
                        // X".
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

                // Uses the first letter of the first train's range. An unlisted letter gives no
                // icon (0). An empty range or train list throws.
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

                // Two decimals after a comma, then " Dh", so 150.0 gives "150,00 Dh" and 99.5 gives
                // "99,50 Dh".
                Tarif = String.format(Locale.US, "%.2f", _ListTrajets.trajets.elementAt(i).prix).replace('.', ',') + " Dh";

                // Every row gets the same on-board service icon, and only the times, connection,
                // range icon and price vary per trip.
                _ListeResultatsTarifs.add(new ResultatTarifsModel(HeureDepart, HeureArrivee, Correspondance, R.drawable.ic_service_a_bord, Gamme,Tarif));
            }

            return 1;
        }
        catch (Exception ex)
        {
            throw ex;
        }
    }
}
