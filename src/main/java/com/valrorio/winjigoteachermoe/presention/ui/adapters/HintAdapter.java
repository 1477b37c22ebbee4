/*
 * Feeds a spinner from a list of strings and shows a hint text in the closed spinner when the
 * displayed position equals getHintPosition. The closed view comes from getView, which picks
 * either the hint layout or the same row layout the dropdown uses. The dropdown always goes
 * through getCustomView. Every call inflates a fresh view, so convertView is never reused.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valrorio.winjigoteachermoe.R;

import java.util.List;

public class HintAdapter extends ArrayAdapter<String> {
    private static final String TAG = "HintAdapter";

    /**
     * This is the layout for the hint view. The constant below is the dropdown row layout, which
     * is also handed to the base adapter.
     */
    private static final int DEFAULT_LAYOUT_RESOURCE = R.layout.item_spinner;
    private static final int layoutResource = R.layout.item_spinner_dropdown;
    private final LayoutInflater layoutInflater;

    /**
     * Hint string
     */
    private String hintResource;


    public HintAdapter(final Context context, String hintResource,
                       final List<String> data) {
        // The base adapter receives the dropdown layout id, but the views returned here come from
        // getCustomView and getDefaultView.
        super(context, layoutResource, data);
        this.hintResource = hintResource;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public View getDropDownView(final int position, final View convertView,
                                final ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }


    protected View getCustomView(final int position, final View convertView,
                                 final ViewGroup parent) {

        // A new row is inflated on each call, and the hint is emptied so that a row showing a real
        // item carries no hint text.
        final View view = inflateCustomLayout(parent);
        String item = getItem(position);
        TextView text1 = (TextView) view.findViewById(R.id.textViewSpinner1);
        text1.setText(item.toString());
        text1.setHint("");

        return view;
    }

    private View inflateDefaultLayout(final ViewGroup parent) {
        return inflateLayout(DEFAULT_LAYOUT_RESOURCE, parent, false);
    }

    private View inflateCustomLayout(final ViewGroup parent) {
        return inflateLayout(R.layout.item_spinner_dropdown, parent, false);
    }

    private View inflateLayout(final int resource, final ViewGroup root,
                               final boolean attachToRoot) {
        return layoutInflater.inflate(resource, root, attachToRoot);
    }

    /**
     * Inflates the dropdown row layout.
     */
    @SuppressWarnings("unused")
    public View inflateLayout(final ViewGroup root, boolean attachToRoot) {
        return layoutInflater.inflate(R.layout.item_spinner_dropdown, root, attachToRoot);
    }

    /**
     * Returns the hint view if {@code position} is the hint position,
     * otherwise the custom view for the position.
     */
    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        Log.d(TAG, "position: " + position + ", getCount: " + getCount());
        // Only a position equal to getHintPosition gets the hint layout, and every other position
        // gets a data row through getCustomView.
        return position == getHintPosition() ? getDefaultView(parent) : getCustomView(position, convertView, parent);
    }

    private View getDefaultView(final ViewGroup parent) {
        final View view = inflateDefaultLayout(parent);

        // The hint layout uses the id title rather than the row layout's textViewSpinner1. The
        // text is emptied so that only the hint is shown.
        final TextView textView = (TextView) view.findViewById(R.id.title);
        textView.setText("");
        textView.setHint(hintResource);

        return view;
    }

    /**
     * Returns position of hint string.
     */
    public int getHintPosition() {
        return getCount() > 0 ? getCount() + 1 : getCount();   //if Count > 0 return count of elements plus one else 0
    }
}
