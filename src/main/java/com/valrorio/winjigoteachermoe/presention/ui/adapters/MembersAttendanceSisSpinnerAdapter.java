/*
 * Feeds a spinner with attendance periods and labels each one by formatting its lectureId into the
 * attendance_period string. Both the closed view and the drop-down rows use that label. getItemId
 * returns the lectureId, so the spinner's selected id identifies the lecture.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.models.attendance_sis.AttendancePeriod;

import java.util.List;
import java.util.Locale;

public class MembersAttendanceSisSpinnerAdapter extends BaseAdapter {
    List<AttendancePeriod> periods;

    public MembersAttendanceSisSpinnerAdapter(List<AttendancePeriod> periods)
    {
        this.periods = periods;
    }

    @Override
    public int getCount()
    {
        // A null list reports zero items, so the methods that index periods directly are not
        // called.
        return periods == null ? 0 : periods.size();
    }

    @Override
    public Object getItem(int i) {
        return periods.get(i);
    }

    @Override
    public long getItemId(int i) {
        // lectureId widens to a long item id, so periods that share a lectureId also share an id.
        return periods.get(i).lectureId;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent)
    {
        AttendancePeriod period = periods.get(position);
        // Reuses the recycled view when given and inflates item_round_spinner only when there is
        // none.
        if (view == null)
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_round_spinner, parent, false);

        ((TextView)view.findViewById(android.R.id.text1)).setText(String.format(Locale.getDefault(), parent.getContext().getString(R.string.attendance_period), period.lectureId));

        // With one period or none there is nothing to choose, so the label's compound drawables
        // are cleared.
        if (periods.size() <= 1)
        {
            ((TextView)view.findViewById(android.R.id.text1)).setCompoundDrawablesRelative(null, null, null, null);
        }

        return view;
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup parent)
    {
        AttendancePeriod period = periods.get(position);
        // Drop-down rows use their own layout and the text view textViewSpinner1, unlike the
        // closed view's android.R.id.text1.
        if (view == null)
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_spinner_dropdown, parent, false);

        ((TextView)view.findViewById(R.id.textViewSpinner1)).setText(String.format(Locale.getDefault(), parent.getContext().getString(R.string.attendance_period), period.lectureId));

        return view;
    }
}
