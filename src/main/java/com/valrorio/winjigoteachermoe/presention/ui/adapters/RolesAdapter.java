/*
 * Adapts a list of Role objects to the platform's simple spinner layout and shows each role's
 * roleName, both in the closed spinner and in its drop-down. Both paths share named, which
 * requires the inflated row to be a TextView, as the platform's simple spinner item is.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valrorio.winjigoteachermoe.domain.models.members_search.Role;

import java.util.List;

/**
 * The roles of the member search's spinner, shown by name.
 */
public class RolesAdapter extends ArrayAdapter<Role> {

    public RolesAdapter(Context context, List<Role> roles) {
        super(context, android.R.layout.simple_spinner_item, roles);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return named(super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return named(super.getDropDownView(position, convertView, parent), position);
    }

    private View named(View view, int position) {
        ((TextView) view).setText(getItem(position).roleName);
        return view;
    }
}
