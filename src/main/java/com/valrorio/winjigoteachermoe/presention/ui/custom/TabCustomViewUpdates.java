package com.valrorio.winjigoteachermoe.presention.ui.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.valrorio.winjigoteachermoe.R;

/**
 * A newsfeed tab's view: its title and its unread badge (custom_tab_unread_updates).
 */
public class TabCustomViewUpdates extends FrameLayout {

    public TabCustomViewUpdates(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.custom_tab_unread_updates, this, true);
    }
}
