/*
 * Shows each UnitSession's title in an item_unit row. The row is coloured colorPrimary when its
 * position equals selectedItem and colorPrimaryDark otherwise. setSelectedItem stores a new
 * position and redraws every row. getSelectedItem returns the unit at that position only while the
 * position is below the list size.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.models.unitsession.UnitSession;

import java.util.List;

/** The plan's strip of units, one page each; the selected unit is highlighted. */
public class UnitsAdapter extends RecyclerView.Adapter<UnitsAdapter.ViewHolder> {
    private final Context context;
    private final List<UnitSession> units;
    /**
     * Starts at 0, so the first unit is highlighted until another one is chosen.
     */
    private int selectedItem;

    public UnitsAdapter(Context context, List<UnitSession> units) {
        this.context = context;
        this.units = units;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_unit, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.title.setText(units.get(position).title);
        holder.title.setBackgroundColor(ContextCompat.getColor(context,
                position == selectedItem ? R.color.colorPrimary : R.color.colorPrimaryDark));
    }

    @Override
    public int getItemCount() {
        return units.size();
    }

    public void setSelectedItem(int position) {
        selectedItem = position;
        // A whole-list refresh redraws both the previously highlighted row and the newly
        // highlighted one.
        notifyDataSetChanged();
    }

    /** The selected unit, or null while there is none. */
    public UnitSession getSelectedItem() {
        // For example, with 3 units, position 2 returns the third unit and position 3 returns
        // null. An empty list also returns null.
        return selectedItem < units.size() ? units.get(selectedItem) : null;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.textViewUnitTitle);
        }
    }
}
