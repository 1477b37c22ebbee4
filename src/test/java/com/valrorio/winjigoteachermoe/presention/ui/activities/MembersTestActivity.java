package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.valrorio.winjigoteachermoe.presention.ui.fragments.BaseMembersFragment;

/**
 * Test-only host of BaseMembersFragment for round 301, as the course's members tab hosts it (its
 * MembersFragment doesn't build yet); extra "edit" opens it in seat edit mode.
 */
public class MembersTestActivity extends BaseActivity {
    public BaseMembersFragment fragment;
    private FrameLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        boolean edit = getIntent().getBooleanExtra("edit", false);
        fragment = BaseMembersFragment.newInstance(301, 201, "Mathematics 7A", "Term 1", false, edit);
        getSupportFragmentManager().beginTransaction().replace(container.getId(), fragment).commitNow();
    }

    @Override
    protected View getSnackBarAnchorView() {
        return container;
    }
}
