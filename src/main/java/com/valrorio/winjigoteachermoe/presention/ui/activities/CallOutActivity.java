/*
 * Runs a random call-out of a round's students. It asks MemberPresenter for the members and keeps
 * them in students. From them it builds a queue in displayedStudents, either shuffled or drawn
 * with replacement, and CalloutAdapter feeds that queue to the SwipeStack. Each swipe moves
 * currentStudentIndex past the swiped card, and refreshStudentList rebuilds the queue when the
 * stack empties, when Repeat is toggled, on reset and on configuration change. The student list,
 * the top student and the started and repeat flags go into the saved-state bundle, so a recreated
 * activity restores them and skips the fetch.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.models.member.MembersResponse;
import com.valrorio.winjigoteachermoe.domain.models.member.Student;
import com.valrorio.winjigoteachermoe.presention.presenter.member.MemberPresenter;
import com.valrorio.winjigoteachermoe.presention.presenter.member.MemberPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.CalloutAdapter;
import com.valrorio.winjigoteachermoe.presention.ui.custom.swipestack.SwipeStack;
import com.valrorio.winjigoteachermoe.presention.ui.views.MemberView;
import com.valrorio.winjigoteachermoe.utils.ColorPalette;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class CallOutActivity extends BaseActivity implements MemberView, SwipeStack.SwipeStackListener {

    public static String TAG = CallOutActivity.class.getName();
    @BindView(R.id.containerView)
    RelativeLayout containerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.swipeStack)
    SwipeStack mSwipeStack;
    @BindView(R.id.buttonRepeat)
    CheckBox cbRepeat;
    @BindView(R.id.linearLayoutStart)
    LinearLayout llStart;
    @BindView(R.id.buttonReset)
    Button btnReset;

    private ArrayList<Student> students; //Original list
    private ArrayList<Student> displayedStudents; //Iterated list for display
    private CalloutAdapter adapter;
    private MemberPresenter memberPresenter;
    /**
     * Index in displayedStudents of the card now on top: set to position + 1 after each swipe and
     * back to 0 after each rebuild.
     */
    private int currentStudentIndex;
    private String roundName;
    /**
     * isRepeat is only read from saved state for setupUI; after that the checkbox itself decides
     * the mode.
     */
    private boolean isRepeat, isStarted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_call_out);
        ButterKnife.bind(this);
        Intent i = getIntent();
        i.getStringExtra("KEY_COURSE_TITLE");
        // Defaults to 0 when the extra is absent; used only when there is no saved list to
        // restore.
        int round_id = i.getIntExtra("KEY_ROUND_ID", 0);
        this.roundName = i.getStringExtra("KEY_ROUND_NAME");


        students = new ArrayList<>();
        displayedStudents = new ArrayList<>();
        memberPresenter = new MemberPresenterImpl(this, this);
        adapter = new CalloutAdapter(this, displayedStudents);
        mSwipeStack.setAdapter(adapter);
        mSwipeStack.setListener(this);

        Student firstStudent = null;

        if (savedInstanceState != null) {
            isStarted = savedInstanceState.getBoolean("IS_STARTED");
            isRepeat = savedInstanceState.getBoolean("IS_REPEAT_ENABLED");

            ArrayList<Student> temp_students = savedInstanceState.getParcelableArrayList("STUDENTS_LIST");
            if (temp_students != null && !temp_students.isEmpty()) {
                students.addAll(temp_students);
            }
            // The card that was on top when state was saved, passed on so the rebuilt queue starts
            // with it.
            firstStudent = savedInstanceState.getParcelable("FIRST_STUDENT");
        }


        setupUI(); // Disables the refresh layout and sets up the repeat checkbox, reset button and start layout

        // An empty list means a fresh start, so members are fetched and arrive in
        // onRefreshMembers; otherwise the restored list is requeued locally with the saved student
        // first.
        if (students.isEmpty()) {
            memberPresenter.getMembers(round_id);
        } else {
            refreshStudentList(true, firstStudent); // Continue from the saved first student
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Only a non-empty list is saved, together with the card at currentStudentIndex.
        if (students != null && students.size() > 0) {
            outState.putParcelableArrayList("STUDENTS_LIST", this.students);
            outState.putParcelable("FIRST_STUDENT", displayedStudents.get(currentStudentIndex));
        }

        outState.putBoolean("IS_STARTED", isStarted);
        // Saves the checkbox rather than isRepeat, since the user may have toggled it after
        // onCreate.
        outState.putBoolean("IS_REPEAT_ENABLED", cbRepeat.isChecked());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (memberPresenter != null) memberPresenter.onDestroy();
    }

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    private void setupUI() {
        refreshLayout.setColorSchemeResources(R.color.refreshColor1, R.color.refreshColor2, R.color.refreshColor3,
                R.color.refreshColor4);
        // The refresh layout serves only as a progress spinner; pull-to-refresh stays off.
        refreshLayout.setEnabled(false);

        // Checked before the listener is attached, so restoring the state does not trigger a
        // rebuild.
        cbRepeat.setChecked(isRepeat);

        if (isRepeat) {
            cbRepeat.setTextColor(ContextCompat.getColor(this, R.color.white));
        } else {
            cbRepeat.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));

        }
        // Reset is usable only without Repeat: white text when enabled, gray when disabled.
        btnReset.setEnabled(!isRepeat);
        if (!isRepeat) {
            btnReset.setTextColor(ContextCompat.getColor(this, R.color.white));
        } else {
            btnReset.setTextColor(ContextCompat.getColor(this, R.color.gray));
        }

        cbRepeat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cbRepeat.setTextColor(ContextCompat.getColor(CallOutActivity.this, R.color.white));
                } else {
                    cbRepeat.setTextColor(ContextCompat.getColor(CallOutActivity.this, R.color.colorPrimary));
                }
                btnReset.setEnabled(!b);
                if (!b) {
                    btnReset.setTextColor(ContextCompat.getColor(CallOutActivity.this, R.color.white));
                } else {
                    btnReset.setTextColor(ContextCompat.getColor(CallOutActivity.this, R.color.gray));
                }
                // Rebuilds the queue in the new mode but keeps the student now shown on top.
                refreshStudentList(true, null);
            }
        });

        // Hides the start overlay if the call-out had already begun before recreation.
        llStart.setVisibility(isStarted ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.buttonStart)
    public void onStartClick() {
        // Fades for 500 ms, then sets GONE so the invisible overlay stops receiving touches.
        llStart.animate().alpha(0f).setDuration(500).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                llStart.setVisibility(View.GONE);
            }
        });
        // Set immediately, not after the fade, so a save during the animation still records the
        // start.
        isStarted = true;
    }

    @OnClick(R.id.imageViewCancel)
    public void cancel() {
        finish();
    }

    @OnClick(R.id.buttonNext)
    public void nextStudent() {
        // Triggers onViewSwipedToRight, which advances the index like a manual swipe.
        mSwipeStack.swipeTopViewToRight();
    }

    @OnClick(R.id.buttonReset)
    public void resetStudents() {
        refreshStudentList(false, null);
    }

    @Override
    public void onViewSwipedToRight(int position) {
        // position is the adapter index of the swiped card, so the next card is one further:
        // swiping card 0 makes it 1.
        currentStudentIndex = position + 1;

    }

    @Override
    public void onViewSwipedToLeft(int position) {
        currentStudentIndex = position + 1;
    }

    @Override
    public void onStackEmpty() {
        // The toast appears only in no-repeat mode, where every student has been shown once; in
        // repeat mode the queue is simply redrawn.
        if (!cbRepeat.isChecked())
            showToastLong(getString(R.string.All_Students_Selected_Alert_Title));
        refreshStudentList(false, null);
    }

    /**
     * Rebuilds displayedStudents from students. Without Repeat it is a shuffled permutation, with
     * each student once. With Repeat it makes students.size() independent draws with replacement:
     * for A, B, C it could give B, B, A, so some students may be missing. If asked, the given or
     * current top student is moved to the front, then the index and stack restart.
     */
    private void refreshStudentList(boolean keepCurrentStudent, Student firstStudent) {
        Random rand = new Random();
        try {
            // The catch turns an out-of-range index into null, so nothing is pinned. This happens
            // with an empty queue, or an index equal to the size after the last swipe.
            if (firstStudent == null)
                firstStudent = displayedStudents.get(currentStudentIndex);
        } catch (Exception e) {
            firstStudent = null;
        }

        displayedStudents.clear();
        if (!cbRepeat.isChecked()) {
            displayedStudents.addAll(students);
            Collections.shuffle(displayedStudents);
        } else {
            for (int i = 0; i < students.size(); i++) {
                int randomIndex = rand.nextInt(students.size());
                Student student = students.get(randomIndex);
                displayedStudents.add(student);
            }
        }

        if (keepCurrentStudent && firstStudent != null) {
            // Move the current student to the front
            displayedStudents.remove(firstStudent);
            displayedStudents.add(0, firstStudent);
        }

        // Reset because the stack restarts from the first card of the new queue.
        currentStudentIndex = 0;
        adapter.notifyDataSetChanged();
        // Called after notifyDataSetChanged so the stack redraws from the rebuilt data.
        mSwipeStack.resetStack();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_call_out, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        int id = item.getItemId();
        switch (id) {

            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void showProgress() {
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void showConnectionError(View.OnClickListener retryListener) {
        showConnectionSnackBar(retryListener);
    }

    @Override
    public void showError(String errorMsg, View.OnClickListener retryListener) {
        showRetrySnackBar(errorMsg, retryListener);
    }

    /**
     * nextInt(6) yields 0 to 5, selecting one of the callout palette colors.
     */
    private int pickRandomColor() {
        int pickedColor;

        pickedColor = ColorPalette.getCalloutColor(this,
                new Random().nextInt(6));
        return pickedColor;
    }

    @Override
    public void onRefreshMembers(MembersResponse response) {
        students.clear();
        if (response != null && response.students != null) {
            students.addAll(response.students);

            // Students with no small picture and no color yet (0) get a random color; a color
            // already set is kept.
            for (int p = 0; p < students.size(); p++) {
                int rand_color = pickRandomColor();

                if ((students.get(p).profilePictureUrlSmall == null
                        || students.get(p).profilePictureUrlSmall.isEmpty())
                        && (students.get(p).randomColor == 0))
                    students.get(p).randomColor = rand_color;
            }
            // Only reached with a non-null list; otherwise students is cleared but the shown queue
            // is left as it was.
            refreshStudentList(false, null);
        }
    }

    @Override
    public void unAuthorized() {
        showLoginDialog(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Requeues on configuration change while keeping the current top student first.
        refreshStudentList(true, null);
    }
}
