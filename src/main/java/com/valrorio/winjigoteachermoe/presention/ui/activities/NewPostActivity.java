/*
 * A screen for writing a new post in the space whose id comes from the SPACE_ID_KEY intent extra.
 * ButterKnife binds the views, and the post button is enabled only while the text field is
 * non-empty. Pressing the button builds an AddPostBodyRequest and hands it to PostPresenterImpl.
 * The presenter reports back through the PostView methods: progress dialogs, snackbar errors, a
 * login dialog, or onAddPostSuccess, which closes the screen. Most PostView and PostClickCallback
 * methods are left empty here because this screen only adds posts.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.PostClickCallback;
import com.valrorio.winjigoteachermoe.domain.models.spaces.SpacePermissions;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.AddPostBodyRequest;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.PostComments;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.PostsList;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.SpacePost;
import com.valrorio.winjigoteachermoe.presention.presenter.spaces.PostPresenter;
import com.valrorio.winjigoteachermoe.presention.presenter.spaces.PostPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.dialog.ProgressDialogFragment;
import com.valrorio.winjigoteachermoe.presention.ui.views.PostView;

import de.hdodenhof.circleimageview.CircleImageView;

import okhttp3.ResponseBody;

public class NewPostActivity extends BaseActivity implements PostView, PostClickCallback {

    /**
     * The bound fields are not private because the view binding class assigns them directly.
     */
    @BindView(R.id.containerView)
    CoordinatorLayout containerView;
    @BindView(R.id.toolbar1)
    Toolbar toolbar;
    @BindView(R.id.editTextPost)
    EditText etPost;

    @BindView(R.id.imageViewProfile)
    CircleImageView ivProfile;
    @BindView(R.id.post_button)
    Button btnPost;
    private PostPresenter presenter;
    /**
     * Null if the intent has no SPACE_ID_KEY extra; it is passed into the request unchanged.
     */
    private String spaceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_post);
        ButterKnife.bind(this);
        spaceId = getIntent().getStringExtra("SPACE_ID_KEY");

        // The activity is passed twice, once as the view and once as the post click callback.
        presenter = new PostPresenterImpl(this, null, this);

        loadViews();

        // Loads the user's small profile picture. empty_person is shown while loading and on
        // failure, and dontAnimate skips Glide's transition.
        Glide.with(this)
                .load(Member.getUserInfo().basicProfileInfo.profilePictureUrlSmall)
                .placeholder(R.drawable.empty_person)
                .error(R.drawable.empty_person).dontAnimate()
                .into(ivProfile);

    }

    @Override
    protected void onDestroy() {
        // The presenter is notified before the activity itself tears down.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    @OnClick(R.id.post_button)
    public void addPost() {
        hideKeyboard();
        // The button is enabled for any non-empty text, so whitespace-only text such as "  " is
        // still sent. The other arguments match onWritePostClicked.
        AddPostBodyRequest addPostBody = new AddPostBodyRequest(etPost.getText().toString(), spaceId, 5, null);
        presenter.addPost(addPostBody);
    }

    private void loadViews() {

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.hint_write_post));


        // Only afterTextChanged matters here. Until the first edit, the button keeps whatever
        // state the layout gives it.
        etPost.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // For example, deleting the last character gives "", which disables the button,
                // and typing "a" enables it again.
                if (editable.toString().isEmpty()) {
                    btnPost.setEnabled(false);
                } else {
                    btnPost.setEnabled(true);
                }
            }
        });


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow hides the keyboard before finishing so it does not stay open over the
            // previous screen.
            case android.R.id.home:
                hideKeyboard();
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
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
    public void unAuthorized() {
        showLoginDialog(this);
    }

    @Override
    public void showConnectionError(View.OnClickListener clickListener) {
        showConnectionSnackBar(clickListener);
    }

    @Override
    public void showError(String error, View.OnClickListener clickListener) {
        showRetrySnackBar(error, clickListener);
    }

    /**
     * Empty: this screen never loads, deletes or updates posts, so these results need no handling.
     */
    @Override
    public void onGetPostsComplete(SpacePost spacePost) {

    }

    @Override
    public void onDeletePostSuccess(ResponseBody responseBody) {

    }

    @Override
    public void onSpacePermissionsSuccess(SpacePermissions spacePermissions) {

    }

    /**
     * Closes the screen once the post is added. The returned PostsList is not used.
     */
    @Override
    public void onAddPostSuccess(PostsList postsList) {
        finish();
    }

    @Override
    public void onWritePostClicked(String postText) {
        // Sends the same request as addPost, but with the text supplied by the callback instead of
        // the field.
        hideKeyboard();
        AddPostBodyRequest addPostBody = new AddPostBodyRequest(postText, spaceId, 5, null);
        presenter.addPost(addPostBody);
    }

    @Override
    public void onUpdatePostSuccess(PostsList postData) {

    }

    @Override
    public void onExtremelyUsefulCountClicked(PostsList post) {

    }

    @Override
    public void onUsefulCountClicked(PostsList post) {

    }

    @Override
    public void onUsefulClicked(PostsList data) {

    }

    @Override
    public void onExtremelyUsefulClicked(PostsList data) {

    }

    @Override
    public void onCommentsClicked(PostsList data) {

    }

    @Override
    public void onItemMenuPinClicked(PostsList object, int position) {

    }



    @Override
    public void onItemMenuDeleteClicked(PostsList object, int position) {

    }

    @Override
    public void onItemMenuEditClicked(PostsList object, int position) {

    }

    @Override
    public void onPinPostSuccess(boolean isPinned) {

    }

    @Override
    public void onReflectionSuccess() {

    }

    @Override
    public void onUsefulClicked(PostComments data) {

    }

    @Override
    public void onExtremelyUsefulClicked(PostComments data) {

    }
}
