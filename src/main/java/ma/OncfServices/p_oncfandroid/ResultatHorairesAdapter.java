/*
 * Feeds a list view with timetable results, one row from layout_liste_resultats_horaires per
 * ResultatHorairesModel. Each row shows the departure and arrival times, the connection text and
 * two icons. getView inflates a row only when no recycled view is offered, keeps the child lookups
 * in a horaireViewHolder stored as the row's tag, and reuses that holder when the row is recycled.
 */
package ma.OncfServices.p_oncfandroid;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import ma.OncfServices.Models.ResultatHorairesModel;

public class ResultatHorairesAdapter extends BaseAdapter {

	private LayoutInflater ResultatHorairesInflater;
	private ArrayList<ResultatHorairesModel> ResultatsHoraires;

	/**
	 * Keeps the caller's list by reference, so changes made to it show after notifyDataSetChanged.
	 */
	public ResultatHorairesAdapter(ResultatsHorairesActivity context, ArrayList<ResultatHorairesModel> _ResultatsHoraires)
	{
		ResultatHorairesInflater = LayoutInflater.from(context);
		ResultatsHoraires = _ResultatsHoraires;
	}

	@Override
	public int getCount() { return ResultatsHoraires.size(); }

	@Override
	public Object getItem(int position) { return ResultatsHoraires.get(position); }

	/**
	 * The row id is simply the position, so ids are stable only while the list order stays the
	 * same.
	 */
	@Override
	public long getItemId(int position) { return position; }

	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		final horaireViewHolder _ViewHolder;

		if (convertView == null)
		{
			// Inflating with a null parent means the row root's layout_ attributes are not applied
			// against the list.
			convertView = ResultatHorairesInflater.inflate(R.layout.layout_liste_resultats_horaires, null);

			_ViewHolder = new horaireViewHolder();

			_ViewHolder.TextView_HeureDepart = (TextView) convertView.findViewById(R.id.TxtV_HeureDepart_ResultatHoraires);
			_ViewHolder.TextView_HeureArrivee = (TextView) convertView.findViewById(R.id.TxtV_HeureArrivee_ResultatHoraires);
			_ViewHolder.TextView_Correspondance = (TextView) convertView.findViewById(R.id.TxtV_Correspondance_ResultatHoraires);
			_ViewHolder.ImageView_ServiceABord = (ImageView) convertView.findViewById(R.id.Img_ServiceABord_ResultatHoraires);
			_ViewHolder.ImageView_Gamme = (ImageView) convertView.findViewById(R.id.Img_Gamme_ResultatHoraires);	 
			convertView.setTag(_ViewHolder);
		}
		else { _ViewHolder = (horaireViewHolder) convertView.getTag(); }

		_ViewHolder.TextView_HeureDepart.setText(ResultatsHoraires.get(position).get_HeureDepart());
		_ViewHolder.TextView_HeureArrivee.setText(ResultatsHoraires.get(position).get_HeureArrivee());
		_ViewHolder.TextView_Correspondance.setText(ResultatsHoraires.get(position).get_Correspondance());
		// The service and range getters return drawable resource ids, which setImageResource takes
		// as ints.
		_ViewHolder.ImageView_ServiceABord.setImageResource(ResultatsHoraires.get(position).get_ServiceABord());
		_ViewHolder.ImageView_Gamme.setImageResource(ResultatsHoraires.get(position).get_Gamme());

		return convertView;
	}

	/**
	 * Static, so a holder keeps no reference to the adapter; it only caches the five child views
	 * of one row.
	 */
	public static class horaireViewHolder {
		TextView TextView_HeureDepart;
		TextView TextView_HeureArrivee;
		TextView TextView_Correspondance;
		ImageView ImageView_ServiceABord;
		ImageView ImageView_Gamme;
	}
}
