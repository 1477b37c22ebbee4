/*
 * Shows the user's surveys in two tabs, each a SurveysListFragment, inside a right-to-left capable
 * RTLViewPager wired to a TabLayout. Results from child screens are handled by refreshing every
 * attached list fragment.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.dision.android.rtlviewpager.RTLViewPager;
import com.google.android.material.tabs.TabLayout;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.surveys.ViewPagerAdapter;
import com.valrorio.winjigoteachermoe.presention.ui.fragments.SurveysListFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * The user's surveys in two tabs, pending and submitted. A survey submitted from the details
 * screen reloads both tabs, so it moves to the submitted one.
 */
public class SurveysListActivity extends BaseActivity {

    @BindView(R.id.surveysListViewPager)
    RTLViewPager viewPager;
    @BindView(R.id.surveysListTabLayout)
    TabLayout tabLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private SurveysListFragment pendingFragment;
    private SurveysListFragment submittedFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_surveys_list);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.surveys);

        // Fragments are added in tab order: pending first, submitted second.
        pendingFragment = SurveysListFragment.newInstance(SurveysListFragment.SURVEYS_FRAGMENT_TYPE_PENDING);
        submittedFragment = SurveysListFragment.newInstance(SurveysListFragment.SURVEYS_FRAGMENT_TYPE_SUBMITTED);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.add(pendingFragment, getString(R.string.pending));
        adapter.add(submittedFragment, getString(R.string.submitted));
        viewPager.setAdapter(adapter);
        // With only two pages, a limit of one keeps both fragments alive, so both are attached
        // when onActivityResult refreshes them.
        viewPager.setOffscreenPageLimit(1);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked: any child activity that returns RESULT_OK triggers the
        // refresh.
        if (resultCode == Activity.RESULT_OK) {
            // Every attached SurveysListFragment is refreshed, while fragments of other types are
            // skipped.
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof SurveysListFragment) {
                    ((SurveysListFragment) fragment).refreshPageActionHandlerInvoke();
                }
            }
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation closes the screen without setting a result.
        finish();
        return true;
    }

    @Override
    protected View getSnackBarAnchorView() {
        return viewPager;
    }
}
