/*
 * Base for spinner adapters that turn each item of type T into text through the subclass's
 * getTitle. A single TextView per row is kept in a ViewHolder stored as the view's tag, so
 * recycled views skip findViewById. getView draws the closed spinner from getViewResource, and
 * getDropDownView draws the open list from getViewDropDownResource; subclasses may override either
 * layout. A hint string, set only by the second constructor, is drawn in gray instead of a title
 * at getHintPosition.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.utils.AppConstants;

import java.util.List;

public abstract class BaseSpinnerAdapter<T> extends ArrayAdapter<T> {
    private List<T> items;
    private String hint;
    protected Typeface externalFont;

    /**
     * Only this constructor loads the asset font; with the other two, externalFont stays null and
     * setTypeface receives null.
     */
    public BaseSpinnerAdapter(Context context, List<T> objects) {
        super(context, R.layout.item_spinner, objects);
        this.items = objects;
        externalFont = Typeface.createFromAsset(context.getAssets(), AppConstants.FONT_MEDIUM);
    }

    public BaseSpinnerAdapter(Context context, List<T> objects, String hint) {
        super(context, R.layout.item_spinner, objects);
        this.items = objects;
        this.hint = hint;
    }

    public BaseSpinnerAdapter(Context context, int resource, List<T> objects) {
        super(context, resource, objects);
        this.items = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // At the hint position pos is left null and getItem is not called, so getTitle never sees
        // that position here.
        T pos = isHintPosition(position) ? null : getItem(position);
        if (convertView == null) {
            holder = new ViewHolder();

            convertView = LayoutInflater.from(getContext()).inflate(getViewResource(), parent, false);
            holder.textView = convertView.findViewById(R.id.title);
            holder.textView.setTypeface(externalFont);

            convertView.setTag(holder);
        } else {
            // A recycled view already carries its ViewHolder as its tag.
            holder = (ViewHolder) convertView.getTag();
        }
        if (isHintPosition(position)) {
            holder.textView.setHint(hint);
            holder.textView.setTextColor(ContextCompat.getColor(holder.textView.getContext(), R.color.gray));
        } else {
            holder.textView.setText(getTitle(pos));
        }

        return convertView;

    }

    @Override
    public T getItem(int position) {
        // Reads the same list that was handed to ArrayAdapter, so both see the same contents.
        return items.get(position);
    }


    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        T pos = getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();

            convertView = LayoutInflater.from(getContext()).inflate(getViewDropDownResource(), parent, false);
            holder.textView = convertView.findViewById(R.id.textViewSpinner1);
            holder.textView.setTypeface(externalFont);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Unlike getView, no hint check is made here, so getTitle is called for every position.
        holder.textView.setText(getTitle(pos));


        return convertView;
    }

    /**
     * Supplies the text shown for one item, in both the closed spinner and the drop-down.
     */
    public abstract String getTitle(T pos);

    public int getViewResource() {
        return R.layout.item_spinner;
    }

    public int getViewDropDownResource() {
        return R.layout.item_spinner_dropdown;
    }

    /**
     * Returns the backing list itself, not a copy.
     */
    public List<T> getItems() {
        return items;
    }

    public static class ViewHolder {
        public TextView textView;
    }

    /**
     * getCount is ArrayAdapter's size of the backing list; with 3 items this returns 4, and with 0
     * items it returns 0.
     */
    public int getHintPosition() {
        final int count = getCount();
        return count > 0 ? (count + 1) : count;

    }

    public boolean isHintPosition(int position) {
        // Both parts must hold: without a hint string no position counts as the hint.
        return position == getHintPosition() && hint != null;
    }

}
