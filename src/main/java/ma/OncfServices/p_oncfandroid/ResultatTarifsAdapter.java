/*
 * Feeds a list view with fare results, one row from layout_liste_resultats_tarifs per
 * ResultatTarifsModel. Each row shows the departure and arrival times, the connection, two icons
 * and the fare. getView inflates a row only when no recycled view is offered, caches its six child
 * lookups in a tarifViewHolder stored as the row's tag, and rebinds those cached views for every
 * position.
 */
package ma.OncfServices.p_oncfandroid;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import ma.OncfServices.Models.ResultatTarifsModel;

public class ResultatTarifsAdapter extends BaseAdapter {

	private LayoutInflater ResultatTarifsInflater;
	private ArrayList<ResultatTarifsModel> ResultatsTarifs;

	/**
	 * Keeps the caller's list by reference rather than copying it, so updates to it show after
	 * notifyDataSetChanged.
	 */
	public ResultatTarifsAdapter(ResultatsTarifsActivity context, ArrayList<ResultatTarifsModel> _ResultatsTarifs)
	{
		ResultatTarifsInflater = LayoutInflater.from(context);
		ResultatsTarifs = _ResultatsTarifs;
	}

	@Override
	public int getCount() { return ResultatsTarifs.size(); }

	@Override
	public Object getItem(int position) { return ResultatsTarifs.get(position); }

	/**
	 * The row id is the position itself, so an id only matches an item while the list order stays
	 * the same.
	 */
	@Override
	public long getItemId(int position) { return position; }

	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		final tarifViewHolder _ViewHolder;

		if (convertView == null)
		{
			// Inflating with a null parent means the root layout_ attributes of the row layout are
			// not applied against the list.
			convertView = ResultatTarifsInflater.inflate(R.layout.layout_liste_resultats_tarifs, null);

			_ViewHolder = new tarifViewHolder();

			_ViewHolder.TextView_HeureDepart = (TextView) convertView.findViewById(R.id.TxtV_HeureDepart_ResultatTarifs);
			_ViewHolder.TextView_HeureArrivee = (TextView) convertView.findViewById(R.id.TxtV_HeureArrivee_ResultatTarifs);
			_ViewHolder.TextView_Correspondance = (TextView) convertView.findViewById(R.id.TxtV_Correspondance_ResultatTarifs);
			_ViewHolder.ImageView_ServiceABord = (ImageView) convertView.findViewById(R.id.Img_ServiceABord_ResultatTarifs);
			_ViewHolder.ImageView_Gamme = (ImageView) convertView.findViewById(R.id.Img_Gamme_ResultatTarifs);	 
			_ViewHolder.TextView_Tarifs = (TextView) convertView.findViewById(R.id.TxtV_Tarifs_ResultatTarifs);	

			convertView.setTag(_ViewHolder);
		}
		else { _ViewHolder = (tarifViewHolder) convertView.getTag(); }

		_ViewHolder.TextView_HeureDepart.setText(ResultatsTarifs.get(position).get_HeureDepart());
		_ViewHolder.TextView_HeureArrivee.setText(ResultatsTarifs.get(position).get_HeureArrivee());
		_ViewHolder.TextView_Correspondance.setText(ResultatsTarifs.get(position).get_Correspondance());
		// These getters return drawable resource ids, matching the int that setImageResource
		// expects.
		_ViewHolder.ImageView_ServiceABord.setImageResource(ResultatsTarifs.get(position).get_ServiceABord());
		_ViewHolder.ImageView_Gamme.setImageResource(ResultatsTarifs.get(position).get_Gamme());
		// The fare is bound last, to the sixth view, which the timetable rows do not have.
		_ViewHolder.TextView_Tarifs.setText(ResultatsTarifs.get(position).get_Tarif());

		return convertView;
	}

	/**
	 * Static, so a holder keeps no reference to the adapter; it only caches the six child views of
	 * one fare row.
	 */
	public static class tarifViewHolder {
		TextView TextView_HeureDepart;
		TextView TextView_HeureArrivee;
		TextView TextView_Correspondance;
		ImageView ImageView_ServiceABord;
		ImageView ImageView_Gamme;
		TextView TextView_Tarifs;
	}
}
