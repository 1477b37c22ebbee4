/*
 * Lists the materials of one resource folder and opens or uploads them through SpaceResPresenter,
 * which answers through the SpaceResView callbacks implemented here. loadMaterials runs on create,
 * on pull-to-refresh and after each successful upload, and onFolderMaterialsSuccess refills the
 * materials list the adapter shows. A tapped row is routed by materialTypeId to the download
 * handling of BaseDownloadActivity, to an LTI launch whose result comes back in startWebBrowser,
 * or to GeneralBrowserActivity. A picked file is read fully into memory and sent as base64 text.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.models.download.AttachedFile;
import com.valrorio.winjigoteachermoe.domain.models.office_mix.LtiRequest;
import com.valrorio.winjigoteachermoe.domain.models.spaces.SpaceMaterial;
import com.valrorio.winjigoteachermoe.domain.models.spaces.resource.MaterialFileRequest;
import com.valrorio.winjigoteachermoe.domain.models.spaces.resource.ResourcesFolder;
import com.valrorio.winjigoteachermoe.presention.presenter.spaces.SpaceResPresenter;
import com.valrorio.winjigoteachermoe.presention.presenter.spaces.SpaceResPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.SpaceMaterialsAdapter;
import com.valrorio.winjigoteachermoe.presention.ui.views.SpaceResView;
import com.valrorio.winjigoteachermoe.utils.ConstantsKeys;
import com.valrorio.winjigoteachermoe.utils.Utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import okhttp3.ResponseBody;

/**
 * One resource folder of a space (extras SPACE_FOLDER and SPACE_ID_KEY): its materials, opened by
 * type (files and videos downloaded, Office Mix through its LTI launch, the rest as web pages) and
 * marked seen when opened; a picked file is uploaded into the folder.
 */
public class SpaceMaterialsActivity extends BaseDownloadActivity implements SpaceResView {
    /**
     * Request code matched in onActivityResult.
     */
    private static final int PICK_FILE_REQUEST = 41;
    /**
     * materialTypeId values tested in onListItemClickListener: 4 and 14 are downloaded, 8 goes
     * through the LTI launch, and any other value opens as a page.
     */
    private static final int FILE_TYPE = 4;
    private static final int VIDEO_TYPE = 14;
    private static final int LTI_TYPE = 8;

    private View containerView;
    private SwipeRefreshLayout refreshLayout;
    private TextView tvEmpty;
    private SpaceResPresenter presenter;
    private SpaceMaterialsAdapter adapter;
    /**
     * The adapter is given this same list instance, so it is refilled in place and never
     * reassigned.
     */
    private final ArrayList<SpaceMaterial> materials = new ArrayList<>();
    private ResourcesFolder folder;
    private String spaceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_space_materials);
        // folder must be present: its name and id are read without a null check here and on every
        // load.
        folder = getIntent().getParcelableExtra(ConstantsKeys.SPACE_FOLDER);
        spaceId = getIntent().getStringExtra(ConstantsKeys.SPACE_ID_KEY);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(folder.folderName);
        containerView = findViewById(R.id.containerView);
        refreshLayout = findViewById(R.id.refreshLayout);
        tvEmpty = findViewById(R.id.textViewEmpty);
        RecyclerView recyclerView = findViewById(R.id.recyclerViewMaterials);

        presenter = new SpaceResPresenterImpl(this, this, this);
        // Both presenter and adapter are registered with BaseDownloadActivity, whose
        // onItemDownloadClickListener handles file and video rows.
        setBaseDownloadPresenter(presenter);
        adapter = new SpaceMaterialsAdapter(this, materials, this);
        setBaseDownloadAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        refreshLayout.setColorSchemeResources(R.color.refreshColor1,
                R.color.refreshColor2, R.color.refreshColor3, R.color.refreshColor4);
        // Pull-to-refresh repeats the same request; its spinner also serves as the progress
        // indicator in showProgress.
        refreshLayout.setOnRefreshListener(this::loadMaterials);
        findViewById(R.id.btn_uploadMaterialFile).setOnClickListener(v -> pickFile());
        loadMaterials();
    }

    private void loadMaterials() {
        presenter.getFolderMaterials(folder.folderId, spaceId);
    }

    private void pickFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(Intent.createChooser(intent, getString(R.string.label_upload_file)), PICK_FILE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without a Uri are dropped.
        if (requestCode != PICK_FILE_REQUEST || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        // The whole file is held in memory twice, as bytes and as base64; a 3 MB file, for
        // example, also yields about 4 MB of text.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // The loop ends when read returns -1 at end of stream; a null stream from
            // openInputStream makes read throw NullPointerException, caught below.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // NO_WRAP keeps the base64 text on one line without newline characters.
            presenter.uploadMaterialFile(this, new MaterialFileRequest(spaceId, folder.folderId,
                    displayName(uri), Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)));
        } catch (IOException | RuntimeException e) {
            // Any read or encode failure shows a general error whose retry action reopens the
            // picker.
            showError(getString(R.string.msg_general_error), v -> pickFile());
        }
    }

    /**
     * Returns the provider's DISPLAY_NAME, falling back to the Uri's last path segment, which can
     * itself be null.
     */
    private String displayName(Uri uri) {
        try (Cursor cursor = getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                // getColumnIndex returns -1 when the provider has no such column, so that case
                // also falls back.
                if (index >= 0 && cursor.getString(index) != null) {
                    return cursor.getString(index);
                }
            }
        } catch (RuntimeException ignored) {
        }
        return uri.getLastPathSegment();
    }

    /** A row's open button. */
    @Override
    public void onListItemClickListener(Object o) {
        // The material is marked seen before any branch runs, so it counts as seen even if the
        // open later fails; onSeenSuccess does nothing here.
        SpaceMaterial material = (SpaceMaterial) o;
        presenter.setMaterialSeen(material);
        String downloadUrl = material.contentObj().downloadUrl;
        // A file or video row with a null or empty downloadUrl falls through to the page branch
        // and opens contentObj().url instead.
        if ((material.materialTypeId == FILE_TYPE || material.materialTypeId == VIDEO_TYPE)
                && downloadUrl != null && !downloadUrl.isEmpty()) {
            // indexOf returns the first equal entry, or -1 if the material is not in the list;
            // that index is passed both inside AttachedFile and as the position, with 0 as the
            // size.
            onItemDownloadClickListener(new AttachedFile(Utils.getFileNameFromPath(downloadUrl), 0,
                    downloadUrl, Utils.getInternalStorageDir(), materials.indexOf(material)), materials.indexOf(material));
        } else if (material.materialTypeId == LTI_TYPE) {
            // Only the material id is sent; the launch request arrives later in startWebBrowser.
            presenter.getOfficeMixId(material.id);
        } else {
            openPage(material.title, material.contentObj().url);
        }
    }

    private void openPage(String title, String url) {
        startActivity(new Intent(this, GeneralBrowserActivity.class)
                .putExtra("KEY_TITLE", title).putExtra("KEY_URL", url));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onFolderMaterialsSuccess(ArrayList<SpaceMaterial> newData) {
        // Cleared in place so the adapter's reference stays valid; null data leaves an empty list.
        materials.clear();
        if (newData != null)
            materials.addAll(newData);
        adapter.notifyDataSetChanged();
        // The empty message shows whenever the refilled list has no entries.
        tvEmpty.setVisibility(materials.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onMaterialFileUploaded(SpaceMaterial material) {
        // The returned material is not inserted directly; the folder is reloaded instead.
        showToastShort(getString(R.string.msg_file_uploaded));
        loadMaterials();
    }

    @Override
    public void startWebBrowser(LtiRequest ltiRequest) {
        // The launched page is titled with the folder's name, not the material's.
        openPage(folder.folderName, ltiRequest.action);
    }

    @Override
    public void onSeenSuccess(SpaceMaterial material) {
    }

    @Override
    public void onFolderCreationSuccess(ResourcesFolder folder) {
    }

    @Override
    public void onFoldersSuccess(ArrayList<ResourcesFolder> folders) {
    }

    @Override
    public void onFolderDetailsSuccess(ResponseBody folderDetails) {
    }

    @Override
    public void onFolderMaterialsSuccess(ResponseBody responseBody) {
    }

    @Override
    public void showProgress() {
        // Progress is shown on the pull-to-refresh spinner.
        refreshLayout.setRefreshing(true);
    }

    @Override
    void showProgress(int progress) {
    }

    @Override
    public void hideProgress() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void unAuthorized() {
        showLoginDialog(this);
    }

    @Override
    public void showError(String message, View.OnClickListener listener) {
        showRetrySnackBar(message, listener);
    }

    @Override
    public void showConnectionError(View.OnClickListener listener) {
        showConnectionSnackBar(listener);
    }

    @Override
    protected View getSnackBarAnchorView() {
        // Snackbars from the base class attach to this container.
        return containerView;
    }
}
