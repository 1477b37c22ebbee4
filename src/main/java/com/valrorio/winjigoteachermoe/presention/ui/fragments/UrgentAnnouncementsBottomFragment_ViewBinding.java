/*
 * Connects UrgentAnnouncementsBottomFragment's view fields to views found by id in the given
 * layout root and routes the next and close buttons to the fragment's click methods. The
 * constructor does every lookup at once, and each required lookup carries a description of the
 * field or method it serves for the failure message. unbind reverses this by nulling the
 * fragment's fields and detaching both listeners, and it throws if called a second time.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class UrgentAnnouncementsBottomFragment_ViewBinding implements Unbinder {
    private UrgentAnnouncementsBottomFragment target;

    /**
     * Holds the close button so unbind can detach its listener.
     */
    private View view1ed1;

    /**
     * Holds the next button so unbind can detach its listener.
     */
    private View view1cb1;

    public UrgentAnnouncementsBottomFragment_ViewBinding(final UrgentAnnouncementsBottomFragment target, View source) {
        this.target = target;

        View view;
        target.containerView = Utils.findRequiredViewAsType(source, R.id.containerView, "field 'containerView'", ConstraintLayout.class);
        target.layoutAnnouncementDetails = Utils.findRequiredView(source, R.id.layout_announcement_details, "field 'layoutAnnouncementDetails'");
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.textViewDate, "field 'tvDate'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'tvTitle'", TextView.class);
        target.wvDesc = Utils.findRequiredViewAsType(source, R.id.webViewDesc, "field 'wvDesc'", WebView.class);
        // One lookup serves both the nextBtn field, after castView checks it is a Button, and the
        // click listener.
        view = Utils.findRequiredView(source, R.id.btn_urgent_announcement_next, "field 'nextBtn' and method 'onNextBtnClicked'");
        target.nextBtn = Utils.castView(view, R.id.btn_urgent_announcement_next, "field 'nextBtn'", Button.class);
        view1cb1 = view;
        // The debouncing listener drops repeated clicks delivered in quick succession, so one tap
        // advances a single item.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNextBtnClicked();
            }
        });
        target.recyclerViewAttachments = Utils.findRequiredViewAsType(source, R.id.recyclerViewAttachments, "field 'recyclerViewAttachments'", RecyclerView.class);
        target.tvSender = Utils.findRequiredViewAsType(source, R.id.textViewSender, "field 'tvSender'", TextView.class);
        // The close button has no field on the fragment, only this listener.
        view = Utils.findRequiredView(source, R.id.imageBtn_urgent_announcement_close, "method 'onCloseBtnClicked'");
        view1ed1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseBtnClicked();
            }
        });
    }

    @Override
    public void unbind() {
        UrgentAnnouncementsBottomFragment target = this.target;
        // Nulling target below marks the bindings cleared, so a repeated unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.containerView = null;
        target.layoutAnnouncementDetails = null;
        target.tvDate = null;
        target.tvTitle = null;
        target.wvDesc = null;
        target.nextBtn = null;
        target.recyclerViewAttachments = null;
        target.tvSender = null;

        view1cb1.setOnClickListener(null);
        view1cb1 = null;
        view1ed1.setOnClickListener(null);
        view1ed1 = null;
    }
}
