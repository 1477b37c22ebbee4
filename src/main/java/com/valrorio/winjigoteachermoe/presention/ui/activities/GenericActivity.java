/*
 * Picks a fragment from the intent's screen key and adds it to the container once, passing on the
 * space id and, for the wall, whether the user is a member. The toolbar's up arrow acts as the
 * back key.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.presention.ui.fragments.EventsFragment;
import com.valrorio.winjigoteachermoe.presention.ui.fragments.SpaceWallFragment;
import com.valrorio.winjigoteachermoe.utils.ConstantsKeys;

import butterknife.ButterKnife;

/**
 * Hosts one screen of a space under a toolbar, chosen by the GENERIC_ACTIVITY extra
 * (SPACE_EVENTS_FRAGMENT, SPACE_WALL_FRAGMENT) for the space SPACE_ID_KEY, titled GENERIC_TITLE.
 */
public class GenericActivity extends BaseActivity {
    Toolbar toolbar;
    LinearLayout rootLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generic);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra(ConstantsKeys.GENERIC_TITLE));
        // After recreation the fragment manager restores the added fragment itself; adding it
        // again would stack a second copy in the container.
        if (savedInstanceState == null) {
            Fragment fragment = fragment(getIntent().getStringExtra(ConstantsKeys.GENERIC_ACTIVITY),
                    getIntent().getStringExtra(ConstantsKeys.SPACE_ID_KEY));
            // An unknown or missing screen key gives no fragment, so the container stays empty
            // under the toolbar.
            if (fragment != null) {
                getSupportFragmentManager().beginTransaction().add(R.id.genericContainer, fragment).commit();
            }
        }
    }

    /**
     * Each test calls equals on the constant, so a null screen key just falls through to null.
     */
    private Fragment fragment(String screen, String spaceId) {
        if (ConstantsKeys.SPACE_EVENTS_FRAGMENT.equals(screen)) {
            return EventsFragment.newInstance(spaceId);
        }
        if (ConstantsKeys.SPACE_WALL_FRAGMENT.equals(screen)) {
            // SPACE_IS_MEMBER defaults to false when the extra is absent.
            return SpaceWallFragment.newInstance(spaceId, getIntent().getBooleanExtra(ConstantsKeys.SPACE_IS_MEMBER, false));
        }
        return null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up goes through onBackPressed, so it behaves exactly like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected View getSnackBarAnchorView() {
        return rootLayout;
    }
}
