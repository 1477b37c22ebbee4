/*
 * Reads three string extras from the starting intent. The album title goes on the toolbar, and the
 * space and album ids build the AlbumDetailsFragment placed in albumContainer. The up arrow acts
 * as back, and BaseActivity's snackbars land on containerView.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.presention.ui.fragments.AlbumDetailsFragment;

/**
 * One album of a space (SPACE_ID_KEY, SPACE_ALBUM_ID_KEY) under a toolbar titled
 * SPACE_ALBUM_TITLE_KEY; AlbumDetailsFragment shows its photos.
 */
public class AlbumDetailsActivity extends BaseActivity {
    @BindView(R.id.containerView)
    RelativeLayout containerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album_details);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra("SPACE_ALBUM_TITLE_KEY"));
        // Only on first creation. After a recreation the fragment manager puts back the fragment
        // it held, and adding here as well would stack a second copy in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.albumContainer,
                    AlbumDetailsFragment.newInstance(getIntent().getStringExtra("SPACE_ID_KEY"),
                            getIntent().getStringExtra("SPACE_ALBUM_ID_KEY"))).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up returns to whichever screen opened the album.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }
}
