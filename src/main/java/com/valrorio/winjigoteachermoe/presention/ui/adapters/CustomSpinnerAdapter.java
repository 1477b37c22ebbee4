/*
 * An ArrayAdapter-style spinner adapter over plain String options. The closed spinner view comes
 * from item_spinner_default and is drawn in the caller's selectedColor with the medium asset font.
 * Drop-down rows come from BaseSpinnerAdapter and only get the same font added. Each option's
 * title is the string itself.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.utils.AppConstants;

import java.util.List;

public class CustomSpinnerAdapter extends BaseSpinnerAdapter<String> {
    private int selectedColor;
    Typeface font;

    public CustomSpinnerAdapter(Context context, List<String> options, int selectedColor) {
        super(context, options);
        // The typeface is loaded from assets once per adapter, so every row reuses the same
        // Typeface instead of reading the asset on each bind.
        font = Typeface.createFromAsset(getContext().getAssets(), AppConstants.FONT_MEDIUM);
        this.selectedColor = selectedColor;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String item = getItem(position);
        ViewHolder viewHolder;
        // Color and font are applied only when a row is first inflated, because a recycled
        // convertView already carries them and only needs new text.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_spinner_default, parent, false);
            viewHolder.textView = (TextView) convertView.findViewById(R.id.textViewSpinner1);
            viewHolder.textView.setTextColor(selectedColor);
            viewHolder.textView.setTypeface(font);
            convertView.setTag(viewHolder);
        } else viewHolder = (ViewHolder) convertView.getTag();
        viewHolder.textView.setText(item);
        return convertView;

    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The cast requires the base drop-down view to be a TextView; anything else throws
        // ClassCastException here.
        TextView view = (TextView) super.getDropDownView(position, convertView,parent);
        view.setTypeface(font);
        return view;
    }

    @Override
    public String getTitle(String item) {
        return item;
    }
}
