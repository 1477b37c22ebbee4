/*
 * Holds arguments for a round and course, using the same keys as the attendance fragment, and
 * inflates a fixed container layout. It reads neither these arguments nor any state itself.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrorio.winjigoteachermoe.R;

public class MembersContainerFragment extends BaseFragment {

    public MembersContainerFragment() { }

    /**
     * The keys must match what readers of these arguments expect; the courserId parameter is
     * stored under COURSE_ID.
     */
    public static MembersContainerFragment newInstance(int roundId, int courserId, String courseTitle, String nameRecitation) {
        MembersContainerFragment attendanceFragment = new MembersContainerFragment();
        Bundle args = new Bundle();
        args.putInt("ROUND_ID", roundId);
        args.putInt("COURSE_ID", courserId);
        args.putString("KEY_COURSE_TITLE", courseTitle);
        args.putString("KEY_ROUND_NAME", nameRecitation);

        attendanceFragment.setArguments(args);

        return attendanceFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_members_container, container, false);
    }
    @Override
    protected View getSnackBarAnchorView() {
        return null;
    }
}
