/*
 * Shows one announcement taken from the launching intent: relative date, title, sender, an HTML
 * body in a WebView and a list of attachments. On creation it asks the AnnouncementsPresenter to
 * mark the announcement as seen if it was not already, and on success posts an
 * AnnouncementSeenEvent on the default EventBus. Taps on attachments arrive in handleAttach, which
 * for external files either opens an already-downloaded copy or asks the presenter for a URL; that
 * URL returns through onExternalFileUrlGenerated and goes to the base download handling. Presenter
 * progress, errors and unauthorized responses appear as a dialog, snackbars and a login dialog.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.interactors.events.AnnouncementSeenEvent;
import com.valrorio.winjigoteachermoe.domain.models.announcement.AnnouncementFile;
import com.valrorio.winjigoteachermoe.domain.models.announcement.AnnouncementItem;
import com.valrorio.winjigoteachermoe.domain.models.download.AttachedFile;
import com.valrorio.winjigoteachermoe.presention.presenter.announcemnt.AnnouncementsPresenter;
import com.valrorio.winjigoteachermoe.presention.presenter.announcemnt.AnnouncementsPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.AnnouncementAttachmentAdapter;
import com.valrorio.winjigoteachermoe.presention.ui.dialog.ProgressDialogFragment;
import com.valrorio.winjigoteachermoe.presention.ui.views.AnnouncementView;
import com.valrorio.winjigoteachermoe.utils.BundleHandler;
import com.valrorio.winjigoteachermoe.utils.Utils;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AnnouncementDetailsActivity extends BaseDownloadActivity implements AnnouncementView {
    @BindView(R.id.toolbar1)
    Toolbar toolbar;

    private AnnouncementItem     announcementItem;
    @BindView(R.id.containerView)
    CoordinatorLayout containerView;
    @BindView(R.id.textViewDate)
    TextView          tvDate;
    @BindView(R.id.textViewTitle)
    TextView          tvTitle;
    @BindView(R.id.webViewDesc)
    WebView           wvDesc;
    @BindView(R.id.recyclerViewAttachments)
    RecyclerView      recyclerViewAttachments;
    @BindView(R.id.textViewSender)
    TextView ownerTextView;
    private AnnouncementsPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_announcement_details);
        // Binding has to follow setContentView and precede setupUI, which writes to the bound
        // views.
        ButterKnife.bind(this);
        changeLocale();


        // The intent must carry this extra; setupUI and the seen check below both dereference the
        // item.
        announcementItem = getIntent().getParcelableExtra("EXTRA_ANNOUNCEMENT_ITEM");
        // The assignment also fills the presenter field that handleAttach later uses for external
        // files.
        setBaseDownloadPresenter(presenter = new AnnouncementsPresenterImpl(this, this));
        setupUI();

        // Only unseen announcements trigger the request; its result arrives in
        // onSetAnnouncementToBeSeenSuccess.
        if (!announcementItem.getIsSeenBefore()) {
            presenter.setAnnouncementToBeSeen(this, announcementItem.getId());
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void setupUI() {
        setSupportActionBar(toolbar);
        // The action bar is the toolbar set just above, so it is not null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.tab_title_announcement));

        tvDate.setText(Utils.getTimeDifference(this, announcementItem.getCreationDate()));
        tvTitle.setText(announcementItem.getTitle());
        ownerTextView.setText(announcementItem.getCreatedByUser());
        wvDesc.getSettings().setBuiltInZoomControls(true);
        wvDesc.getSettings().setDisplayZoomControls(false);
        // The load is posted to the WebView's queue, so it runs after the current UI work rather
        // than during setupUI.
        wvDesc.post(new Runnable() {
            @Override
            public void run() {
                // The announcement text is concatenated into the body, so any markup in it is
                // rendered as HTML; dir="auto" lets the WebView pick text direction from the
                // content.
                wvDesc.loadDataWithBaseURL("fake", "<html dir=\"auto\" lang=\"\"><body>" + announcementItem.getAnnouncementText() + "</body></html>", "text/html; charset=UTF-8", "UTF-8", "");
            }
        });


        /*
         * Announcements Have No Attachments
         */
        if (announcementItem.getFilteredFilesBySIS() == null || announcementItem.getFilteredFilesBySIS().isEmpty()) {
            // Returning here skips both adapter registrations, so a null or empty file list leaves
            // the hidden list with no adapter.
            recyclerViewAttachments.setVisibility(View.GONE);
            return;
        }


        AnnouncementAttachmentAdapter adapter = new AnnouncementAttachmentAdapter(announcementItem.getFilteredFilesBySIS(),this);
        // The same adapter goes to the base download activity and to the RecyclerView.
        setBaseDownloadAdapter(adapter);
        recyclerViewAttachments.setAdapter(adapter);
        recyclerViewAttachments.setVisibility(View.VISIBLE);

    }

    @Override
    protected View getSnackBarAnchorView() {
        // Supplies the view that the base class anchors its connection and retry snackbars to.
        return containerView;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home/up item closes the screen; every other item goes to the superclass.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }

        finish();
        return true;
    }

    @Override
    public void showConnectionError(View.OnClickListener requestErrorListener) {
        showConnectionSnackBar(requestErrorListener);
    }

    @Override
    public void showError(String error, View.OnClickListener requestErrorListener) {
        showRetrySnackBar(error, requestErrorListener);
    }

    @Override
    public void showProgress() {
        ProgressDialogFragment.show(getSupportFragmentManager());
    }

    @Override
    public void hideProgress() {
        ProgressDialogFragment.hide(getSupportFragmentManager());
    }

    @Override
    void showProgress(int downloadProgress) {

    }

    @Override
    public void onSetAnnouncementToBeSeenSuccess(Boolean seen) {
        // The Boolean result is not inspected; any success posts the event for other subscribers.
        EventBus.getDefault().post(new AnnouncementSeenEvent());
    }

    @Override
    public void onSetAllAnnouncementsToBeSeenSuccess(Boolean aBoolean) {

    }

    @Override
    public void onRefreshAnnouncementsCounter(Integer data) {

    }

    @Override
    public void onRefreshAnnouncementsList(List<AnnouncementItem> notificationItems) {

    }

    @Override
    public void unAuthorized() {
        showLoginDialog(this);
    }

    @Override
    public void onRefreshMoreAnnouncementsList(List<AnnouncementItem> notificationItems) {

    }

    @Override
    public void onExternalFileUrlGenerated(String pathUrl, int positionAdapter, String fileName) {
        // Calls the superclass directly, bypassing this class's handleAttach, so the new
        // AttachedFile is not run through the AnnouncementFile checks again; it carries the file
        // name, the generated URL, the internal storage directory and the adapter position.
        super.handleAttach(new AttachedFile(Utils.getFileNameFromPath(fileName),0f,pathUrl,Utils.getInternalStorageDir(),positionAdapter),positionAdapter);

    }



    @Override
    void handleAttach(Object attachedFile, int positionAdapter) {
        // Order of checks: anything that is not an AnnouncementFile, or one with File set, goes to
        // the base handler; an ExternalFile is handled here only when isSisTotallyEnabled is true;
        // every remaining case also falls back to the base handler.
        if(attachedFile instanceof AnnouncementFile ){
            AnnouncementFile announcementFile  = (AnnouncementFile) attachedFile;
            if(announcementFile.File != null){
                super.handleAttach(attachedFile,positionAdapter);
            }else if(announcementFile.ExternalFile != null && BundleHandler.isSisTotallyEnabled()){
                // For example, if getFileNameFromPath gives report.pdf and report.pdf is already
                // in internal downloads, it opens from disk with no request; otherwise the
                // presenter fetches a URL for this adapter position.
                if(Utils.isFileExistInternalDownloads(Utils.getFileNameFromPath(announcementFile.ExternalFile.getFileName())))
                    openFileUsingIntent( Utils.getInternalStorageDir()+ File.separator+  Utils.getFileNameFromPath(announcementFile.ExternalFile.getFileName() ),null  );
                else
                    presenter.getExternalAnnouncementFile(this,announcementFile.ExternalFile,positionAdapter);
            }else {
                super.handleAttach(attachedFile,positionAdapter);
            }
        }else{
                super.handleAttach(attachedFile,positionAdapter);
        }
    }
}
