/*
 * Records a positive or negative behaviour for the students picked in either a list or a seat
 * layout. onViewCreated builds the presenter and adapter and requests both reason lists, and
 * onBehaviourReasons stores them as they arrive. Selection changes show the submit button. Submit
 * opens a bottom sheet, but only once both lists are loaded. In the sheet, Done sends a
 * BehaviourRequest; success reloads members, and any dismissal clears the selection. The field
 * isUp is shared between the sheet's tab listeners and the reason callback. When SIS is totally
 * enabled, picking one student opens that student's screen instead of the sheet.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.ListItemClickCallback;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.OnSelectionChangeListener;
import com.valrorio.winjigoteachermoe.domain.interactors.events.EditModeEvent;
import com.valrorio.winjigoteachermoe.domain.interactors.permissions.PermissionsHandler;
import com.valrorio.winjigoteachermoe.domain.models.behaviour.BehaviourReason;
import com.valrorio.winjigoteachermoe.domain.models.behaviour.BehaviourReasonResponse;
import com.valrorio.winjigoteachermoe.domain.models.behaviour.BehaviourReasonsDetails;
import com.valrorio.winjigoteachermoe.domain.models.behaviour.BehaviourRequest;
import com.valrorio.winjigoteachermoe.domain.models.behaviour.BehaviourResponse;
import com.valrorio.winjigoteachermoe.domain.models.member.MembersResponse;
import com.valrorio.winjigoteachermoe.domain.models.member.Student;
import com.valrorio.winjigoteachermoe.presention.presenter.behaviour.BehaviourPresenter;
import com.valrorio.winjigoteachermoe.presention.presenter.behaviour.BehaviourPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.activities.StudentContainerActivity;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.BehaviourReasonAdapter;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.MembersBehaviourAdapter;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.StudentBehaviourAdapter;
import com.valrorio.winjigoteachermoe.presention.ui.views.BehaviourView;
import com.valrorio.winjigoteachermoe.utils.BundleHandler;
import com.valrorio.winjigoteachermoe.utils.IntentConstants;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class BehaviourFragment extends BaseMembersFragment implements BehaviourView, OnSelectionChangeListener {
	@BindView(R.id.checkBoxSelectAllBehaviour)
	CheckBox cbSelectAll;

	@BindView(R.id.buttonSubmit)
	Button btnSubmit;

	private BehaviourPresenter behaviourPresenter;
	private MembersBehaviourAdapter behaviourAdapter;
	private BehaviourReasonAdapter behaviourReasonAdapter;
	/**
	 * Positive (type 1) and negative reason groups, one entry per level; both stay null until
	 * onBehaviourReasons fills them, and onSubmitClick refuses to open the sheet until both are
	 * set.
	 */
	private ArrayList<BehaviourReasonsDetails> reasonsPos, reasonsNeg;
	/**
	 * True while the positive tab of the sheet is active; reasonCallback reads it to colour the
	 * chosen reason, and showBottomSheet resets it to true on every open.
	 */
	boolean isUp = true;

	/**
	 * A level with this value makes the spinner show every reason from all levels of that list
	 * instead of one level's reasons.
	 */
	public static int ALL_LEVEL_INTEGER = -100;

	/**
	 * Packs the round, course, titles and seat flags into the arguments bundle under fixed string
	 * keys.
	 */
	public static BehaviourFragment newInstance(int roundId, int courseId, String courseTitle, String roundName, boolean overridePositions, boolean seatEditMode) {
		BehaviourFragment behaviourFragment = new BehaviourFragment();
		Bundle args = new Bundle();
		args.putInt("ROUND_ID", roundId);
		args.putInt("COURSE_ID", courseId);
		args.putString("KEY_COURSE_TITLE", courseTitle);
		args.putString("KEY_ROUND_NAME", roundName);
		args.putBoolean("OVERRIDE_POSITIONS", overridePositions);
		args.putBoolean("SEAT_EDIT_MODE", seatEditMode);
		behaviourFragment.setArguments(args);
		return behaviourFragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_behaviour, container, false);
		ButterKnife.bind(this, rootView);
		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The presenter must exist before the reason requests below, and the adapter shares the
		// students list with the base fragment.
		behaviourPresenter = new BehaviourPresenterImpl(this);
		behaviourAdapter = new MembersBehaviourAdapter(getActivity(), students, this);
		recyclerView.setAdapter(behaviourAdapter);
		// Select-all applies to the seat layout or the list, depending on which view is currently
		// active.
		cbSelectAll.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isSeatingMode)
					seatLayout.selectAll(cbSelectAll.isChecked());
				else
					behaviourAdapter.selectAll(cbSelectAll.isChecked());
			}
		});
		// Hidden under SIS integration, where a selection navigates to a single student instead of
		// building a batch.
		cbSelectAll.setVisibility(BundleHandler.isSisTotallyEnabled() ? View.GONE : View.VISIBLE);
		seatLayout.setSelectionListener(this);
		seatLayout.setSelectMode();
		seatLayout.setShowBehaviour(true);
		// Two independent requests whose results can arrive in either order; type 1 fills
		// reasonsPos and type 2 falls to reasonsNeg.
		behaviourPresenter.getBehaviourReasons(getActivity(), 1);
		behaviourPresenter.getBehaviourReasons(getActivity(), 2);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The presenter is only created in onViewCreated, so it is null if the view was never
		// created.
		if (behaviourPresenter != null)
			behaviourPresenter.onDestroy();
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// Reloads members whenever this page becomes visible, so its data is refreshed on each
		// return to the tab.
		if (isVisibleToUser) {
			getMembers();
		}
	}

	/**
	 * Runs when the sheet is dismissed: hides submit, unchecks select-all and clears the selection
	 * in both the list and seat views.
	 */
	private void resetStudents() {
		btnSubmit.setVisibility(View.GONE);
		if (cbSelectAll.isChecked())
			cbSelectAll.setChecked(false);
		behaviourAdapter.clearSelectedStudents();
		refreshDataList();
		refreshDataSeat();
		changeViewMode();
	}

	@Override
	protected View getSnackBarAnchorView() {
		return containerView;
	}

	@OnClick(R.id.buttonSubmit)
	public void onSubmitClick() {
		if (reasonsPos == null || reasonsNeg == null)
			return;
		showBottomSheet();
	}

	/**
	 * A fresh member list invalidates any selection, so submit and select-all are reset before the
	 * list redraws.
	 */
	@Override
	public void onRefreshMembers(MembersResponse response) {
		super.onRefreshMembers(response);
		btnSubmit.setVisibility(View.GONE);
		if (cbSelectAll.isChecked())
			cbSelectAll.setChecked(false);
		behaviourAdapter.clearSelectedStudents();
		refreshDataList();
		if (!BundleHandler.isSisTotallyEnabled()) {
			// INVISIBLE rather than GONE keeps the checkbox's space in the layout when there are
			// no students.
			if (!students.isEmpty())
				cbSelectAll.setVisibility(View.VISIBLE);
			else
				cbSelectAll.setVisibility(View.INVISIBLE);
		}
		// The guide starts only if the page is on screen, since refreshes can also finish while it
		// is hidden.
		if (getUserVisibleHint())
			startUserGuide(getClass());
	}

	@Override
	public void refreshDataList() {
		behaviourAdapter.notifyDataSetChanged();
	}

	/**
	 * Receives the current selection count. For example, 3 selected shows submit, relabels the
	 * checkbox as marked and posts EditModeEvent(true); 0 reverses all three.
	 */
	@Override
	public void onSelectionChange(int selected) {
		if (BundleHandler.isSisTotallyEnabled()) {
			sisIntegrationItemClickListener(selected);
			return;
		}
		btnSubmit.setVisibility(selected > 0 ? View.VISIBLE : View.GONE);
		if (selected > 0) {
			cbSelectAll.setText(R.string.label_marked);
			cbSelectAll.setChecked(true);
			btnSubmit.setVisibility(View.VISIBLE);
		} else {
			cbSelectAll.setText(R.string.label_select_all);
			cbSelectAll.setChecked(false);
			btnSubmit.setVisibility(View.GONE);
		}
		EventBus.getDefault().post(new EditModeEvent(selected > 0 ? true : false));
	}

	/**
	 * Acts only when exactly one student is selected; the selection is cleared in both views
	 * before the student screen opens, so nothing stays selected on return.
	 */
	private void sisIntegrationItemClickListener(int itemCount) {
		if (itemCount == 1) {
			ArrayList<Student> selectedStudents = isSeatingMode ? seatLayout.getSelectedStudents() : behaviourAdapter.getSelectedStudents();
			Student student = selectedStudents.get(0);
			seatLayout.clearSelectedStudents();
			seatLayout.notifyDataSetChanged();
			behaviourAdapter.clearSelectedStudents();
			refreshDataList();
			startActivity(new Intent(getActivity(), StudentContainerActivity.class)
					.putExtra("ROUND_ID", roundId).putExtra("KEY_STUDENT", student.fullName)
					.putExtra("student_id", student.userId).putExtra("target_fragment", IntentConstants.FRAGMENT_BEHAVIOUR));
		}
	}

	/**
	 * The selection is captured once at open, so the request covers exactly the students picked
	 * before the sheet appeared.
	 */
	public void showBottomSheet() {
		final BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
		// One-element arrays let the anonymous listeners below change these flags.
		final boolean[] isPrivateBehavior = {false};
		dialog.setContentView(R.layout.bottom_sheet_behaviour);
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(true);
		final ArrayList<Student> selectedStudents = isSeatingMode ? seatLayout.getSelectedStudents() : behaviourAdapter.getSelectedStudents();
		RecyclerView bottomSheetRecyclerView = dialog.findViewById(R.id.recyclerViewReasons);
		TextView selectedReason = dialog.findViewById(R.id.textViewSelectedReason);
		Spinner levelsSpinner = dialog.findViewById(R.id.behavior_level_spinner);
		LinearLayoutCompat positiveContainer = dialog.findViewById(R.id.positive_card);
		LinearLayoutCompat negativeContainer = dialog.findViewById(R.id.negative_card);
		// Fills each level entry's display label in place on both lists; repeating this on every
		// open gives the same result.
		bindLevelName(reasonsPos);
		bindLevelName(reasonsNeg);

		TextView title = dialog.findViewById(R.id.textViewTitle);
		RadioGroup pnRadioGroup = dialog.findViewById(R.id.radioGroup1);
		EditText notesEditText = dialog.findViewById(R.id.editTextNotes);
		CircleImageView profilePic = dialog.findViewById(R.id.imageViewProfile);
		//region Manage Behaviour Privacy
		CheckBox checkBoxIsPrivateBehavior = dialog.findViewById(R.id.ckbxIsPrivateBehavior);
		ImageView separatorLinePrivacy = dialog.findViewById(R.id.separatorLinePrivacy);
		TextView labelPrivacy = dialog.findViewById(R.id.label_privacy);

		boolean isManagePrivacyEnabled = PermissionsHandler.getInstance().isManagePrivacyEnabled();
		boolean IsPrivateBehaviourEnabled = Member.getUserInfo().IsPrivateBehaviourEnabled;

		// The privacy checkbox appears only when both flags are on, and then starts checked
		// because isManagePrivacyEnabled is true in this branch.
		if (IsPrivateBehaviourEnabled && isManagePrivacyEnabled) {
			checkBoxIsPrivateBehavior.setVisibility(View.VISIBLE);
			checkBoxIsPrivateBehavior.setChecked(isManagePrivacyEnabled);
		} else {
			labelPrivacy.setVisibility(View.GONE);
			separatorLinePrivacy.setVisibility(View.GONE);
			checkBoxIsPrivateBehavior.setVisibility(View.GONE);
		}

		checkBoxIsPrivateBehavior.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				isPrivateBehavior[0] = isChecked;
			}
		});
		//endregion

		if (selectedStudents.size() == 1) {
			profilePic.setBorderWidth(1);
			title.setText(selectedStudents.get(0).fullName);
			Glide.with(getActivity()).load(selectedStudents.get(0).profilePictureUrlSmall)
					.placeholder(R.drawable.empty_person).error(R.drawable.empty_person)
					.dontAnimate()
					.into(profilePic);
		}
		// Shows the tapped reason, red on the negative tab and green on the positive one,
		// according to isUp.
		ListItemClickCallback reasonCallback = new ListItemClickCallback() {
			@Override
			public void onListItemClickListener(Object data) {
				BehaviourReason reason = (BehaviourReason) data;
				if (!isUp) {
					selectedReason.setTextColor(Color.RED);
				} else {
					selectedReason.setTextColor(Color.parseColor("#4CAF50"));
				}
				selectedReason.setText(reason.reasonText);
			}
		};
		// The sheet always opens on the positive tab with no reason chosen.
		selectedReason.setText(null);
		isUp = true;
		initializeBehaviorLevelSpinner(levelsSpinner, true, reasonCallback, bottomSheetRecyclerView, selectedReason);
		positiveContainer.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.selected_positive_card));
		negativeContainer.setBackground(null);
		// Tracks the active tab and is sent as the positive flag of the request.
		final boolean[] isPositiveClicked = {true};
		View.OnClickListener negativeClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only a switch from positive does anything; tapping the already active tab is
				// ignored.
				if (isPositiveClicked[0]) {
					selectedReason.setText(null);
					isUp = false;
					// Rebuilding the spinner replaces behaviourReasonAdapter on selection, so a
					// reason picked on the other tab is dropped.
					initializeBehaviorLevelSpinner(levelsSpinner, false, reasonCallback, bottomSheetRecyclerView, selectedReason);
					isPositiveClicked[0] = false;
					negativeContainer.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.selected_positive_card));
					positiveContainer.setBackground(null);
					selectedReason.setText("");
				}
			}
		};
		negativeContainer.setOnClickListener(negativeClickListener);
		positiveContainer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!isPositiveClicked[0]) {
					selectedReason.setText(null);
					isUp = true;
					initializeBehaviorLevelSpinner(levelsSpinner, true, reasonCallback, bottomSheetRecyclerView, selectedReason);
					isPositiveClicked[0] = true;
					positiveContainer.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.selected_positive_card));
					negativeContainer.setBackground(null);
					selectedReason.setText("");
				}
			}
		});
		dialog.findViewById(R.id.buttonDone).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The reason must come from the adapter of the currently shown level, since each
				// spinner selection creates a new adapter.
				if (behaviourReasonAdapter.getSelectedReason() == null) {
					showToastShort(getString(R.string.msg_empty_behaviour_add));
					return;
				}
				// Joins the student codes with commas: codes A1, B2 and C3 give "A1,B2,C3", and a
				// single student gives just "A1".
				StringBuilder ids = new StringBuilder();
				for (int i = 0; i < selectedStudents.size(); i++) {
					ids.append(selectedStudents.get(i).studentCode);
					if (i < selectedStudents.size() - 1)
						ids.append(",");
				}
				//region Manage Behaviour Privacy
				if (IsPrivateBehaviourEnabled) {
					if (isManagePrivacyEnabled)
						isPrivateBehavior[0] = checkBoxIsPrivateBehavior.isChecked();
					else
						isPrivateBehavior[0] = true;
				} else {
					isPrivateBehavior[0] = false;
				}
				//endregion
				behaviourPresenter.addStudentListBehaviour(getActivity(), new BehaviourRequest(ids.toString(), isPositiveClicked[0], behaviourReasonAdapter.getSelectedReason().reasonId
						, notesEditText.getText().toString(), isPrivateBehavior[0]));
				// Dismissing triggers the dismiss listener, which resets the selection right away
				// rather than waiting for the response.
				dialog.dismiss();
			}
		});
		// Setting the peek height to the sheet's full height shows the whole sheet without
		// dragging, and the transparent background lets the layout's own shape show.
		dialog.setOnShowListener(new DialogInterface.OnShowListener() {
			@Override
			public void onShow(DialogInterface dialog) {
				BottomSheetDialog d = (BottomSheetDialog) dialog;
				FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
				bottomSheet.setBackgroundColor(Color.TRANSPARENT);
				BottomSheetBehavior.from(bottomSheet).setPeekHeight(bottomSheet.getHeight());
			}
		});
		// Every dismissal, whether by Done or by a touch outside, clears the student selection.
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialogInterface) {
				resetStudents();
			}
		});
		dialog.show();
	}

	/**
	 * Fills the spinner with the level entries of one list. Picking a level builds a new reason
	 * adapter from that level's reasons, or from all levels for the ALL_LEVEL_INTEGER entry, and
	 * clears the chosen-reason text.
	 */
	private void initializeBehaviorLevelSpinner(Spinner levelsSpinner, final boolean isPositive, final ListItemClickCallback reasonCallback,
																							final RecyclerView reasonsRecyclerView, final TextView textView) {
		ArrayAdapter<BehaviourReasonsDetails> adapter = isPositive ?
				new ArrayAdapter<BehaviourReasonsDetails>(getContext(), android.R.layout.simple_spinner_item, reasonsPos)
				: new ArrayAdapter<BehaviourReasonsDetails>(getContext(), android.R.layout.simple_spinner_item, reasonsNeg);
		levelsSpinner.setAdapter(adapter);
		levelsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				if (isPositive) {
					if ((reasonsPos.get(position).level.intValue()) == ALL_LEVEL_INTEGER) {
						behaviourReasonAdapter = new BehaviourReasonAdapter(getActivity(), true, getAllReasons(reasonsPos), reasonCallback);
					} else {
						behaviourReasonAdapter = new BehaviourReasonAdapter(getActivity(), true, reasonsPos.get(position).behaviourReasons, reasonCallback);
					}
				} else {
					if ((reasonsNeg.get(position).level.intValue()) == ALL_LEVEL_INTEGER) {
						behaviourReasonAdapter = new BehaviourReasonAdapter(getActivity(), false, getAllReasons(reasonsNeg), reasonCallback);
					} else {
						behaviourReasonAdapter = new BehaviourReasonAdapter(getActivity(), false, reasonsNeg.get(position).behaviourReasons, reasonCallback);
					}
				}
				textView.setText("");
				reasonsRecyclerView.setAdapter(behaviourReasonAdapter);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}

	/**
	 * Flattens every level's reasons into one list; levels holding 3 and 2 reasons give 5, and an
	 * empty input gives an empty list.
	 */
	private ArrayList<BehaviourReason> getAllReasons(ArrayList<BehaviourReasonsDetails> data) {
		ArrayList<BehaviourReason> temp = new ArrayList<>();
		for (BehaviourReasonsDetails details : data) {
			temp.addAll(details.behaviourReasons);
		}
		return temp;
	}

	private void bindLevelName(ArrayList<BehaviourReasonsDetails> details) {
		for (int i = 0; i < details.size(); i++) {
			details.get(i).levelData = StudentBehaviourAdapter.getLevelName(getContext(), details.get(i).level);
		}
	}

	/**
	 * Any type other than 1 is stored as the negative list.
	 */
	@Override
	public void onBehaviourReasons(int type, BehaviourReasonResponse response) {
		if (type == 1) {
			reasonsPos = response.behaviourReasonsDetails;
		} else {
			reasonsNeg = response.behaviourReasonsDetails;
		}
	}

	/**
	 * Reloading members leads to onRefreshMembers, which clears the selection again and redraws
	 * the list.
	 */
	@Override
	public void onAddBehaviourSuccess(BehaviourResponse response) {
		showToastShort(getString(R.string.msg_behaviour_submit_success));
		getMembers();
	}

	@Override
	public void onBehaviourLoaded(BehaviourResponse response) {

	}
}
