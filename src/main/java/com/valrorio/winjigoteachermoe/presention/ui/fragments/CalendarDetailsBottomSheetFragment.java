/*
 * Shows the details of one calendar event in a bottom-sheet dialog. newInstance stores the event
 * id in the arguments under "EVENT_ID", and onCreateView reads it back, binds the views, creates
 * the presenter and asks it for that event. The presenter answers through the CalendarDetailsView
 * callbacks: progress show and hide, showError, unAuthorized and onResponse. onResponse fills the
 * title, description, category, creator, location, date and time rows and the attachment list, and
 * hides any row whose data is missing. The presenter and the attachment adapter are also handed to
 * the base download class through its setters.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.models.calendarDeatils.CalendarDetailsResponse;
import com.valrorio.winjigoteachermoe.presention.presenter.calendarDetails.CalendarDetailsPresenter;
import com.valrorio.winjigoteachermoe.presention.presenter.calendarDetails.CalendarDetailsPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.CalendarAttachmentAdapter;
import com.valrorio.winjigoteachermoe.presention.ui.dialog.ProgressDialogFragment;
import com.valrorio.winjigoteachermoe.presention.ui.views.CalendarDetailsView;
import com.valrorio.winjigoteachermoe.utils.BundleHandler;
import com.valrorio.winjigoteachermoe.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CalendarDetailsBottomSheetFragment extends BaseDownloadBottomDialogFragment implements CalendarDetailsView {

    public static final String TAG = "CalendarDetailsBottomSheetFragment";

    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    @BindView(R.id.recyclerViewAttachments)
    RecyclerView recyclerViewAttachments;
    @BindView(R.id.textViewDescription)
    TextView textViewDescription;
    @BindView(R.id.textViewStartDate)
    TextView textViewStartDate;
    @BindView(R.id.textViewStartTime)
    TextView textViewStartTime;
    @BindView(R.id.textViewTo)
    TextView textViewTo;
    @BindView(R.id.textViewEndDate)
    TextView textViewEndDate;
    @BindView(R.id.textViewEndTime)
    TextView textViewEndTime;
    @BindView(R.id.linearLayoutTo)
    LinearLayout linearLayoutTo;
    @BindView(R.id.textViewLocationLabel)
    TextView textViewLocationLabel;
    @BindView(R.id.textViewLocationValue)
    TextView textViewLocationValue;
    @BindView(R.id.textViewCreatedByLabel)
    TextView textViewCreatedByLabel;
    @BindView(R.id.textViewCreatedByValue)
    TextView textViewCreatedByValue;
    @BindView(R.id.textViewCategoryName)
    TextView textViewCategoryName;
    /**
     * Set in onCreateView from the arguments. Stays null when the sheet was opened with no id.
     */
    String eventId;
    /**
     * Rebuilt every time the view is created, and assigned in the same expression that passes it
     * to the base class.
     */
    private CalendarDetailsPresenter presenter;
    /**
     * 12-hour pattern with an AM/PM marker, so 13:05 and 01:05 print differently.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("h:mm a", Locale.getDefault());
    /**
     * Full weekday name, unpadded day, short month and four-digit year, followed by a trailing
     * space. onResponse also compares these strings to decide whether start and end fall on the
     * same day, so the time of day plays no part in that test.
     */
    private SimpleDateFormat simpleMonthDateFormat = new SimpleDateFormat("EEEE d MMM yyyy ", Locale.getDefault());

    /**
     * Public no-argument constructor, which the framework needs to recreate the fragment. Callers
     * use newInstance so that the event id is present.
     */
    public CalendarDetailsBottomSheetFragment() {

    }

    /**
     * A null id is stored as given; onCreateView then shows an error and closes the sheet without
     * making a request.
     */
    public static CalendarDetailsBottomSheetFragment newInstance(String eventId) {
        CalendarDetailsBottomSheetFragment fragment = new CalendarDetailsBottomSheetFragment();
        Bundle bundle = new Bundle();
        bundle.putString("EVENT_ID", eventId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    void showProgress(int downloadProgress) {
        // download progress is not shown in this sheet
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the dialog is built, so the bottom-sheet theme applies to it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_calendar_details, container, false);
        ButterKnife.bind(this, view);
        // Relies on the arguments bundle that newInstance sets.
        eventId = getArguments().getString("EVENT_ID");
        setBaseDownloadPresenter(presenter = new CalendarDetailsPresenterImpl(this, getContext()));
        // With no id there is nothing to load, so the user sees a toast and the sheet closes.
        if (eventId == null) {
            showToastLong(getString(R.string.msg_general_error));
            dismiss();
        } else
            presenter.getEventDetails(eventId);
        return view;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Runs once the sheet is shown and laid out, so getHeight returns its measured height
        // rather than zero.
        dialog.setOnShowListener(di -> {
            FrameLayout bottomSheet = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            // Clears the container's background so only the background of the inflated layout is
            // drawn.
            bottomSheet.setBackgroundColor(Color.TRANSPARENT);
            // A peek height equal to the full height, together with skipCollapsed, opens the sheet
            // fully expanded, and dragging it down hides it without stopping at a collapsed state.
            behavior.setPeekHeight(bottomSheet.getHeight());
            behavior.setSkipCollapsed(true);
        });
        return dialog;
    }

    @Override
    protected View getSnackBarAnchorView() {
        // Anchors snackbars to the dialog window's content view, so they appear inside the sheet
        // and not in the activity behind it.
        return getDialog().getWindow().findViewById(android.R.id.content);
    }

    @OnClick(R.id.imageBtn_close)
    void onCloseBtnClicked() {
        dismiss();
    }

    @Override
    public void showError(String msg, View.OnClickListener listener) {
        showRetrySnackBar(msg, listener);
    }

    @Override
    public void showProgress() {
        // Uses the parent fragment manager, the one that hosts this dialog, for the progress
        // dialog.
        ProgressDialogFragment.show(getParentFragmentManager());
    }

    @Override
    public void hideProgress() {
        ProgressDialogFragment.hide(getParentFragmentManager());
    }

    @Override
    public void onResponse(CalendarDetailsResponse response) {
        // A null response leaves nothing to show, so the sheet closes.
        if (response == null) {
            dismiss();
            return;
        }
        textViewTitle.setText(response.Title);
        // Only a null description hides the view; an empty string still leaves the view visible
        // with no text.
        if (response.Description != null) {
            textViewDescription.setText(response.Description);
        } else {
            textViewDescription.setVisibility(View.GONE);
        }
        // The category is set only when it is non-empty and the BundleHandler check passes.
        // Otherwise the view is not hidden and keeps whatever text the layout gives it.
        if (response.CategoryName != null && !response.CategoryName.isEmpty() && BundleHandler.isSisTotallyEnabled()) {
            textViewCategoryName.setText(response.CategoryName);
        }
        if (response.CreatedBy != null && !response.CreatedBy.isEmpty()) {
            textViewCreatedByValue.setText(response.CreatedBy);
        } else {
            textViewCreatedByLabel.setVisibility(View.GONE);
            textViewCreatedByValue.setVisibility(View.GONE);
        }
        if (response.Location != null && !response.Location.isEmpty()) {
            textViewLocationValue.setText(response.Location);
        } else {
            textViewLocationLabel.setVisibility(View.GONE);
            textViewLocationValue.setVisibility(View.GONE);
        }
        // Either date may come back null. Each derived string then becomes empty and does not
        // throw.
        Date sDate = Utils.getDate(response.StartDate);
        Date eDate = Utils.getDate(response.EndDate);

        String sdt = sDate == null ? "" : simpleMonthDateFormat.format(sDate);
        String edt = eDate == null ? "" : simpleMonthDateFormat.format(eDate);

        String sTime = sDate == null ? "" : simpleDateFormat.format(sDate);
        String eTime = eDate == null ? "" : simpleDateFormat.format(eDate);
        textViewStartDate.setText(sdt);
        // Equal day strings mean a same-day event. The end row is hidden and the times merge into
        // one line, e.g. "9:00 AM - 10:30 AM".
        if (sdt.compareToIgnoreCase(edt) == 0) {
            linearLayoutTo.setVisibility(View.GONE);
            textViewTo.setVisibility(View.GONE);
            textViewStartTime.setText(sTime + " - " + eTime);
        } else {
            textViewEndDate.setText(edt);
            textViewStartTime.setText(sTime);
            textViewEndTime.setText(eTime);
        }
        // The list is shown only when there are attachments. The same adapter is registered with
        // the base class, which handles the downloads.
        if (response.eventFiles != null && !response.eventFiles.isEmpty()) {
            CalendarAttachmentAdapter attachmentAdapter = new CalendarAttachmentAdapter(response.eventFiles, this);
            setBaseDownloadAdapter(attachmentAdapter);
            recyclerViewAttachments.setAdapter(attachmentAdapter);
            recyclerViewAttachments.setVisibility(View.VISIBLE);
        } else {
            recyclerViewAttachments.setVisibility(View.GONE);
        }
    }

    @Override
    public void unAuthorized() {
        // The session is no longer valid, so the login dialog is shown.
        showLoginDialog(getContext());
    }


}
