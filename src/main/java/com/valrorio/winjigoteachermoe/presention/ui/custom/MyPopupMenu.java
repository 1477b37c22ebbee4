/*
 * Builds and immediately shows a list popup anchored to a view, with one row per PopupItem and a
 * fixed width taken from dimens. Tapping a row passes that item's type to the callback and closes
 * the popup.
 */
package com.valrorio.winjigoteachermoe.presention.ui.custom;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.ListPopupWindow;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.PopupMenuCallback;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.ListPopupAdapter;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.PopupItem;

import java.util.ArrayList;

public class MyPopupMenu
{
    /**
     * Type codes for popup actions; the click handler forwards a PopupItem's type value unchanged.
     */
    public static final int POPUP_TYPE_PIN=0;
    public static final int POPUP_TYPE_EDIT=1;
    public static final int POPUP_TYPE_DELETE=2;
    public static final int POPUP_TYPE_DOWNLOAD=3;
    public MyPopupMenu(final Context context, View v, final ArrayList<PopupItem> options, final PopupMenuCallback listener)
    {
        final ListPopupWindow popupWindow=new ListPopupWindow(context);
        ListPopupAdapter popupAdapter=new ListPopupAdapter(context, options);
        popupWindow.setAnchorView(v);
        popupWindow.setWidth((int) context.getResources().getDimension(R.dimen.dimens_100dp));

        popupWindow.setAdapter(popupAdapter);
        popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes options directly, so the adapter must list items in the same
                // order as options.
                if (listener!=null)
                    listener.onItemMenuClicked(options.get(position).getType());
                // The popup closes after any row tap, whether or not a listener is set.
                popupWindow.dismiss();
            }
        });
        popupWindow.show();
    }
}
