/*
 * Supplies the rows of a popup list, each showing a PopupItem's title and icon, with a divider
 * shown for items of type 3. getView inflates a row only when no recycled view is passed in. It
 * stores the looked-up child views in a ViewHolder kept as the view's tag, so later calls skip
 * findViewById.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrorio.winjigoteachermoe.R;

import java.util.ArrayList;

public class ListPopupAdapter extends BaseAdapter {
    private ArrayList<PopupItem> values;
    private LayoutInflater inflater;

    public ListPopupAdapter(Context context,ArrayList<PopupItem> values){
        this.values=values;
        inflater=LayoutInflater.from(context);
    }
    @Override
    public int getCount() {
        return values.size();
    }

    @Override
    public Object getItem(int position) {
        return values.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    static class ViewHolder {
        TextView tvTitle;
        ImageView ivIcon;
        View divider;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to recycle. Otherwise the holder saved in the
        // view's tag is reused.
        if (convertView == null) {
            holder = new ViewHolder();

            convertView = inflater.inflate(R.layout.item_popup, parent, false);

            holder.tvTitle = (TextView) convertView.findViewById(R.id.textViewTitle);
            holder.ivIcon = (ImageView) convertView.findViewById(R.id.imageViewIcon);
            holder.divider = convertView.findViewById(R.id.divider);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        PopupItem popupItem = values.get(position);

        holder.tvTitle.setText(popupItem.getTitle());
        // Divider visibility is set in both branches below because a recycled row may carry the
        // divider state of an earlier item.
        holder.ivIcon.setImageResource(popupItem.getIconId());
        // items of type 3 show a divider
        if (values.get(position).getType() == 3)
            holder.divider.setVisibility(View.VISIBLE);
        else
            holder.divider.setVisibility(View.GONE);
        return convertView;
    }
}
