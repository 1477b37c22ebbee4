/*
 * Shows the seats layout and binds one container view, which serves as the snackbar anchor for
 * BaseFragment. The fragment turns its options menu on or off as its visibility hint changes. The
 * static factory packs round and course details into the argument bundle before the fragment is
 * attached.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigoteachermoe.R;

public class SeatsFragment extends BaseFragment {
    @BindView(R.id.containerView)
    RelativeLayout containerView;

    /**
     * Only roundId, courseId, courseTitle and roundName go into the bundle, under the string keys
     * shown.
     */
    public static SeatsFragment newInstance(boolean organize, int roundId, int courseId, String courseTitle, String roundName, boolean editMode) {
        SeatsFragment assignmentFragment = new SeatsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("ROUND_ID", roundId);
        bundle.putInt("COURSE_ID", courseId);
        bundle.putString("KEY_COURSE_TITLE", courseTitle);
        bundle.putString("KEY_ROUND_NAME", roundName);
        assignmentFragment.setArguments(bundle);
        return assignmentFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_seats_students, container, false);
        // Binding happens before the view is returned, so containerView is set by the time
        // getSnackBarAnchorView can be asked for it.
        ButterKnife.bind(this, view);
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // A visibility hint can arrive while no activity is attached; in that case the menu flag
        // is left as it is and only the superclass records the hint.
        if (getActivity() != null) {
            if (isVisibleToUser) {
                setHasOptionsMenu(true);
                // Forces the activity to rebuild its menu so this fragment's items appear as soon
                // as it becomes visible.
                ActivityCompat.invalidateOptionsMenu(getActivity());

            } else {
                setHasOptionsMenu(false);
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

}
