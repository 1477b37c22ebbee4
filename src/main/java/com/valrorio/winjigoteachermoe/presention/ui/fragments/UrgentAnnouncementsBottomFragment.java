/*
 * Shows a list of announcement items one at a time in a full-height bottom sheet dialog that
 * cannot be dragged. getInstance stores the items in the arguments, and onCreateView reads them,
 * creates the presenter and renders the item at currentItemPos. The next button marks the current
 * item seen through the presenter and posts an AnnouncementSeenEvent. It then dismisses on the
 * last item, or advances the index and runs a slide-out, re-render and slide-in sequence timed by
 * a Handler. Attachment taps go through handleAttach, which opens an already downloaded external
 * file, asks the presenter for an external URL, or defers to the base class. sInstance ties
 * getInstance to the live dialog and is cleared on dismiss and onDestroyView.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.interactors.events.AnnouncementSeenEvent;
import com.valrorio.winjigoteachermoe.domain.models.announcement.AnnouncementFile;
import com.valrorio.winjigoteachermoe.domain.models.announcement.AnnouncementItem;
import com.valrorio.winjigoteachermoe.domain.models.download.AttachedFile;
import com.valrorio.winjigoteachermoe.presention.presenter.announcemnt.AnnouncementsPresenter;
import com.valrorio.winjigoteachermoe.presention.presenter.announcemnt.AnnouncementsPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.activities.BaseActivity;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.AnnouncementAttachmentAdapter;
import com.valrorio.winjigoteachermoe.presention.ui.views.AnnouncementView;
import com.valrorio.winjigoteachermoe.utils.BundleHandler;
import com.valrorio.winjigoteachermoe.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UrgentAnnouncementsBottomFragment extends BaseDownloadBottomDialogFragment implements AnnouncementView {
    /**
     * Used both as the animation length and as the delay before re-rendering, so new content is
     * swapped in as the slide-out ends.
     */
    private final int ANIMATION_DURATION_IN_MILLIS = 200;
    public static final String TAG = "UrgentAnnouncementsBottomFragment";
    @BindView(R.id.containerView)
    ConstraintLayout containerView;
    @BindView(R.id.layout_announcement_details)
    View layoutAnnouncementDetails;
    @BindView(R.id.textViewDate)
    TextView tvDate;
    @BindView(R.id.textViewTitle)
    TextView tvTitle;
    @BindView(R.id.webViewDesc)
    WebView wvDesc;
    @BindView(R.id.btn_urgent_announcement_next)
    Button nextBtn;
    @BindView(R.id.recyclerViewAttachments)
    RecyclerView recyclerViewAttachments;
    @BindView(R.id.textViewSender)
    TextView tvSender;

    private AnnouncementsPresenter presenter;
    private static final String EXTRA_ANNOUNCEMENT_ITEMS = "EXTRA_ANNOUNCEMENT_ITEMS";
    /**
     * While set, getInstance returns this object and ignores newly passed items; dismiss and
     * onDestroyView reset it to null.
     */
    private static UrgentAnnouncementsBottomFragment sInstance;
    private List<AnnouncementItem> announcementItems;
    /**
     * Index into announcementItems of the item on screen; starts at 0 and only grows, by one per
     * next click on a non-last item.
     */
    private int currentItemPos = 0;
    /**
     * Runs the delayed swap in goToNext; pending callbacks are removed in onDestroyView.
     */
    private final Handler handler = new Handler();

    /**
     * The items are copied into a new ArrayList because putParcelableArrayList requires that type.
     */
    public static UrgentAnnouncementsBottomFragment getInstance(List<AnnouncementItem> items) {
        if (sInstance != null) return sInstance;

        sInstance = new UrgentAnnouncementsBottomFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(EXTRA_ANNOUNCEMENT_ITEMS, new ArrayList<>(items));
        sInstance.setArguments(bundle);
        return sInstance;
    }

    public UrgentAnnouncementsBottomFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        // Keeps this fragment object, including currentItemPos, across configuration changes, so a
        // recreated view resumes at the same item.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_urgent_announcements, container, false);
        ButterKnife.bind(this, view);
        // Items are re-read from the arguments each time a view is created, while the position
        // stays in the field.
        announcementItems = getArguments().getParcelableArrayList(EXTRA_ANNOUNCEMENT_ITEMS);
        presenter = new AnnouncementsPresenterImpl(this, this);
        // Hands the presenter to the base class so its download handling uses the same presenter.
        setBaseDownloadPresenter(presenter);
        updateUI();
        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialogInterface) {
                FrameLayout bottomSheet = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
                setupFullHeight(bottomSheet);
                final BottomSheetBehavior bottomSheetBehaviour = BottomSheetBehavior.from(bottomSheet);
                bottomSheetBehaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
                bottomSheetBehaviour.setSkipCollapsed(true);
                bottomSheetBehaviour.setDraggable(false);
                bottomSheetBehaviour.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(View view, int newState) {
                        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onSlide(View view, float v) {
                    }
                });
            }
        });
        return dialog;
    }

    private void changeLocale() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).changeLocale();
        }
    }

    /**
     * Renders the item at currentItemPos; with a null or empty list it shows the general error and
     * dismisses. With 3 items, positions 0 and 1 label the button label_next and position 2 labels
     * it got_it.
     */
    private void updateUI() {
        // Asks a BaseActivity host to reapply its locale before any string below is resolved.
        changeLocale();

        if (announcementItems == null || announcementItems.isEmpty()) {
            showToastLong(getString(R.string.msg_general_error));
            dismiss();
            return;
        }

        nextBtn.setText(getString((currentItemPos == announcementItems.size() - 1) ? R.string.got_it : R.string.label_next));

        final AnnouncementItem announcementItem = getCurrentAnnouncementItem();

        tvDate.setText(Utils.getTimeDifference(getContext(), getCurrentAnnouncementItem().getCreationDate()));
        tvTitle.setText(announcementItem.getTitle());
        tvSender.setText(announcementItem.getCreatedByUser());
        wvDesc.getSettings().setBuiltInZoomControls(true);
        wvDesc.getSettings().setDisplayZoomControls(false);
        // The body HTML is wrapped in an html element with dir="auto", and loading is posted to
        // the WebView's own queue rather than run inline.
        wvDesc.post(new Runnable() {
            @Override
            public void run() {
                wvDesc.loadDataWithBaseURL("fake", "<html dir=\"auto\" lang=\"\"><body>" + announcementItem.getAnnouncementText() + "</body></html>", "text/html; charset=UTF-8", "UTF-8", "");
            }
        });

        // Only the files filtered by getFilteredFilesBySIS are listed; a new adapter is built and
        // registered with the base class for each item shown.
        if (announcementItem.getFilteredFilesBySIS() == null || announcementItem.getFilteredFilesBySIS().isEmpty()) {
            recyclerViewAttachments.setVisibility(View.GONE);
        } else {
            AnnouncementAttachmentAdapter adapter = new AnnouncementAttachmentAdapter(announcementItem.getFilteredFilesBySIS(), this);
            setBaseDownloadAdapter(adapter);
            recyclerViewAttachments.setAdapter(adapter);
            recyclerViewAttachments.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The caller must advance currentItemPos first. The slide-out starts at once; after 200 ms the
     * details are hidden, re-rendered for the new index, shown again and slid in.
     */
    private void goToNext() {
        animateViews(true);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                layoutAnnouncementDetails.setVisibility(View.INVISIBLE);
                updateUI();
                layoutAnnouncementDetails.setVisibility(View.VISIBLE);
                animateViews(false);
            }
        }, ANIMATION_DURATION_IN_MILLIS);
    }

    /**
     * Forward uses slide_out_left and incoming uses slide_in_right, mirrored when the language
     * contains "ar"; the incoming slide waits 50 ms. The returned Animation is ignored by
     * goToNext.
     */
    private Animation animateViews(boolean goingForward) {
        List<View> views = new ArrayList<>();
        views.add(layoutAnnouncementDetails);

        String lang = getCurrentLanguage();
        int direction;
        int delay;
        if (goingForward) {
            direction = (lang.contains("ar")) ? R.anim.slide_out_right : R.anim.slide_out_left;
            delay = 0;
        } else {
            direction = (lang.contains("ar")) ? R.anim.slide_in_left : R.anim.slide_in_right;
            delay = 50;
        }

        return playAnimation(views, direction, delay, ANIMATION_DURATION_IN_MILLIS);
    }

    /**
     * A null list or an out-of-range index is caught, logged and shown as the general error toast,
     * and null is returned.
     */
    private AnnouncementItem getCurrentAnnouncementItem() {
        try {
            return announcementItems.get(currentItemPos);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            showToastLong(getString(R.string.msg_general_error));
        }
        return null;
    }

    /**
     * A null list counts as last, so the next click dismisses instead of advancing.
     */
    private boolean isLastItem() {
        return (announcementItems == null || currentItemPos == announcementItems.size() - 1);
    }

    /**
     * These view callbacks are left empty; this dialog does not react to progress, errors, list
     * refreshes or seen counters.
     */
    public void showProgress() {

    }

    public void hideProgress() {

    }

    @Override
    protected View getSnackBarAnchorView() {
        // Snackbars anchor to the dialog window's content view rather than the activity's.
        return getDialog().getWindow().findViewById(android.R.id.content);
    }

    @Override
    public void showConnectionError(View.OnClickListener onClickListener) {

    }

    @Override
    public void showError(String errorType, View.OnClickListener onClickListener) {

    }

    @Override
    public void onRefreshAnnouncementsList(List<AnnouncementItem> notificationItems) {

    }

    @Override
    public void onRefreshMoreAnnouncementsList(List<AnnouncementItem> notificationItems) {

    }

    @Override
    public void onSetAnnouncementToBeSeenSuccess(Boolean unSeenCount) {

    }

    @Override
    public void onRefreshAnnouncementsCounter(Integer unSeenCount) {

    }


    @Override
    public void onSetAllAnnouncementsToBeSeenSuccess(Boolean unSeenCount) {

    }


    @OnClick(R.id.imageBtn_urgent_announcement_close)
    void onCloseBtnClicked() {
        // Closing does not mark the current item as seen.
        dismiss();
    }

    @OnClick(R.id.btn_urgent_announcement_next)
    void onNextBtnClicked() {
        // The item is marked seen and the event is posted before the last-item check, so the final
        // item is marked too.
        presenter.setAnnouncementToBeSeen(getContext(), getCurrentAnnouncementItem().getId());
        EventBus.getDefault().post(new AnnouncementSeenEvent());
        if (isLastItem()) {
            dismiss();
        } else {
            currentItemPos++;
            goToNext();
        }
    }

    @Override
    public void unAuthorized() {
        showLoginDialog(getContext());
    }

    @Override
    public void onExternalFileUrlGenerated(String fileUrl, int adapterPos, String fileName) {
        // Called after presenter.getExternalAnnouncementFile; wraps the URL in an AttachedFile
        // aimed at the internal storage directory and hands it to the base class for the same row.
        super.handleAttach(new AttachedFile(Utils.getFileNameFromPath(fileName), 0.0F, fileUrl, Utils.getInternalStorageDir(), adapterPos), adapterPos);
    }

    @Override
    void showProgress(int progress) {
    }

    /**
     * An AnnouncementFile with File set goes to the base class. With only ExternalFile set and
     * BundleHandler.isSisTotallyEnabled true, a file whose name is already in internal downloads
     * opens directly; otherwise the presenter is asked for a URL, which returns through
     * onExternalFileUrlGenerated. Every other case goes to the base class.
     */
    @Override
    void handleAttach(Object item, int adapterPos) {
        if (item instanceof AnnouncementFile) {
            AnnouncementFile temp = (AnnouncementFile) item;
            if (temp.File != null) {
                super.handleAttach(item, adapterPos);
            } else if (temp.ExternalFile != null && BundleHandler.isSisTotallyEnabled()) {
                if (Utils.isFileExistInternalDownloads(Utils.getFileNameFromPath(temp.ExternalFile.getFileName()))) {
                    String path = Utils.getInternalStorageDir() + File.separator + Utils.getFileNameFromPath(temp.ExternalFile.getFileName());
                    ((BaseActivity) getActivity()).openFileUsingIntent(path, null);
                } else {
                    presenter.getExternalAnnouncementFile(getContext(), temp.ExternalFile, adapterPos);
                }
            } else {
                super.handleAttach(item, adapterPos);
            }
        } else {
            super.handleAttach(item, adapterPos);
        }
    }

    @Override
    public void onDestroyView() {
        // Clearing sInstance lets the next getInstance build a fresh dialog, and removing
        // callbacks stops a pending swap from touching unbound views.
        sInstance = null;
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void dismiss() {
        // Also cleared here, since a dismiss can come before the view is destroyed.
        sInstance = null;
        super.dismiss();
    }
}
