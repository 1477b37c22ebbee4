/*
 * A spinner that reports programmatic selections to an item click listener, skipping the adapter's
 * hint position. setAdapter keeps the BaseSpinnerAdapter so the hint position can be queried.
 * setOnItemClickListener stores the listener instead of passing it to the parent. setSelection
 * calls the listener after selecting, unless notification has been turned off.
 */
package com.valrorio.winjigoteachermoe.presention.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.valrorio.winjigoteachermoe.presention.ui.adapters.BaseSpinnerAdapter;

public class CustomSpinner extends AppCompatSpinner {
    private BaseSpinnerAdapter adapter;
    private AdapterView.OnItemClickListener listener;
    private boolean isListnerEnabled = true;

    public CustomSpinner(Context context) {
        super(context);
    }

    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSpinner(Context context, AttributeSet attrs, int def) {
        super(context, attrs, def);
    }

    @Override
    public void setSelection(int position) {
        super.setSelection(position);
        // With the hint at 0, setSelection(2) selects and reports position 2 with null views and
        // id 0, while selectHint selects 0 and reports nothing.
        if (isListnerEnabled && !isHintPosition(position) && listener != null)
            listener.onItemClick(null, null, position, 0);
    }

    @Override
    public void setOnItemClickListener(final AdapterView.OnItemClickListener listener) {
        this.listener = listener;
    }


    /**
     * @param listnerEnabled whether the item click listener is notified on selection
     */
    public void setListnerEnabled(boolean listnerEnabled) {
        isListnerEnabled = listnerEnabled;
    }

    /**
     * setAdapter(BaseSpinnerAdapter) must have run first, because the adapter field is otherwise
     * null.
     */
    public boolean isHintPosition(int position) {
        return position == adapter.getHintPosition();
    }

    /**
     * select hint
     */
    public void selectHint() {
        setSelection(adapter.getHintPosition());
    }

    public void setAdapter(BaseSpinnerAdapter adapter) {
        this.adapter = adapter;
        super.setAdapter(adapter);
    }
}
