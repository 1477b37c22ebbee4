/*
 * Hosts MembersFragment in seating-chart edit mode. The course and round details come from intent
 * extras, and a toolbar done item starts out hidden. The fragment reports seat changes back
 * through OnSeatingChangedListener, and the first change reveals the done item. Done calls the
 * fragment's save, while the up arrow and Back both call its cancel, so the fragment decides when
 * the screen closes. Configuration changes are passed on to the fragment.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.OnSeatingChangedListener;
import com.valrorio.winjigoteachermoe.presention.ui.fragments.MembersFragment;
import com.valrorio.winjigoteachermoe.presention.ui.layout.BaseViewGroup;

public class SeatActivity extends BaseActivity implements OnSeatingChangedListener {


    @BindView(R.id.seat_fragment)
    FrameLayout frameLayout;
    @BindView(R.id.toolbarSeat)
    Toolbar toolbar;

    private MembersFragment membersFragment;
    private MenuItem saveBtn;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seat);
        ButterKnife.bind(this);
        // Leaves orientation to the system, so the seating chart can be shown in landscape as well
        // as portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle(R.string.action_seating_chart_mode_edit);
        String title = getIntent().getStringExtra("COURSE_TITLE");
        // Missing COURSE_ID or ROUND_ID extras fall back to 0 rather than failing.
        int courseId = getIntent().getIntExtra("COURSE_ID", 0);
        membersFragment = MembersFragment.newInstance(getIntent().
                        getIntExtra("ROUND_ID", 0), courseId, title,
                getIntent().getStringExtra("KEY_ROUND_NAME"),
                getIntent().getParcelableArrayListExtra("ATTENDANCE_STATUSES"),
                true, true);
        // The listener is set before the fragment is added, so seat changes can reach this
        // activity from the start.
        membersFragment.setSeatChangeListener(this);

        getSupportFragmentManager().beginTransaction().replace(R.id.seat_fragment, membersFragment).
                commit();


    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (membersFragment != null) {
            // Tells the fragment that the orientation may have changed.
            membersFragment.onRotationChanged();
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_done, menu);
        saveBtn = menu.findItem(R.id.action_done);
        // Hidden until onSeatingChanged reports a move, so an unchanged chart cannot be saved.
        saveBtn.setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_done) {
            this.membersFragment.onSavePress();
            return true;}
        else if (id==android.R.id.home) {
            // The up arrow, like Back, goes through the fragment's cancel logic rather than
            // finishing the activity directly.
            this.membersFragment.onCancelPress();
            return true;}

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so Back closes the screen only if onCancelPress does
        // so itself.
        membersFragment.onCancelPress();
    }


    @Override
    public void onSeatingChanged( BaseViewGroup.SeatViewHolder seatViewHolder, boolean isSeatingChange) {
        // Any seat change reveals the done item, whatever the isSeatingChange flag says; the item
        // stays visible after that.
        saveBtn.setVisible(true);
    }

    @Override
    public void onSeatingChangeStarted(boolean isSeatingChangeStarted) {

    }


    @Override
    protected View getSnackBarAnchorView() {
        return null;
    }
}
