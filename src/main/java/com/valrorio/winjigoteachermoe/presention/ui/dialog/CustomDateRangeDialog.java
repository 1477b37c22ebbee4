/*
 * Shows a calendar in a dialog and reports the chosen date range through an
 * OnSelectRangeDateCallback. A static show call stores the selection mode, puts the start time,
 * end time and fromStart into the fragment's arguments, and adds the fragment. onCreateDialog then
 * reads those arguments to preselect the range and open on the start or end month. The calendar
 * reports picks to onFirstDateSelected and onDateRangeSelected, which keep start and end; the done
 * button hands them to the callback and dismisses. The callback comes from the host if it
 * implements the interface, or from setCallBack.
 */
package com.valrorio.winjigoteachermoe.presention.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.calendar.date.range.customviews.DateRangeCalendarView;
import com.valrorio.calendar.date.range.modes.CalendarModes;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.OnSelectRangeDateCallback;

import java.util.Calendar;
import java.util.Date;

public class CustomDateRangeDialog extends BaseDialogFragment implements DateRangeCalendarView.CalendarSelectionCallback{

	/**
	 * Built from BaseDialogFragment's name, so it is the same tag showDialog uses; hide dismisses
	 * whichever dialog fragment the manager finds under it.
	 */
	private static final String TAG = BaseDialogFragment.class.getSimpleName();
	private static final String RANGE_START_DATE_KEY = "RANGE_START_DATE_KEY";
	private static final String RANGE_END_DATE_KEY = "RANGE_END_DATE_KEY";
	private static final String FROM_START_KEY = "FROM_START_KEY";


	@BindView(R.id.dialog_layout_root) LinearLayout root;
	@BindView(R.id.calendar)	DateRangeCalendarView calendar;

	private OnSelectRangeDateCallback callback;

	private Dialog dialog;

	/**
	 * Static, so every instance shares it and each show call resets it. It decides whether the
	 * first pick alone closes the dialog.
	 */
	private static boolean singleSelection =false;
	private Calendar start;
	private Calendar end;

	private boolean fromStart;
	/**
	 * The seven-argument show sets these two directly instead of storing them in the arguments. A
	 * fragment the system recreates therefore has them null, and no dates are disabled.
	 */
	private Calendar disableRangeStartDate;
	private Calendar disableRangeEndDate;

	public CustomDateRangeDialog() {
	}

	public static CustomDateRangeDialog newInstance(Date selectedStart, Date selectedEnd, boolean fromStart) {
		CustomDateRangeDialog fragment = new CustomDateRangeDialog();
		Bundle args = new Bundle();
		// Both dates must be non-null; getTime stores them as epoch milliseconds.
		args.putLong(RANGE_START_DATE_KEY, selectedStart.getTime());
		args.putLong(RANGE_END_DATE_KEY, selectedEnd.getTime());
		args.putBoolean(FROM_START_KEY ,fromStart);
		fragment.setArguments(args);
		return fragment;
	}

	public static CustomDateRangeDialog show(FragmentManager fm,
											 Date selectedStart,
											 Date selectedEnd,
											 boolean fromStart,
											 boolean singleSelection){

		CustomDateRangeDialog.singleSelection = singleSelection;
		// The calendar library's global CalendarModes flag is set before the dialog is built, so
		// the calendar view created in onCreateDialog uses the same mode.
		CalendarModes.enableSingleSelection = singleSelection;
		CustomDateRangeDialog dialog = newInstance(selectedStart, selectedEnd,fromStart);
		fm.beginTransaction().add(dialog, TAG).commitAllowingStateLoss();

		return dialog;
	}

	public static CustomDateRangeDialog show(FragmentManager fm,
											 Date selectedStart,
											 Date selectedEnd,
											 boolean fromStart,
											 boolean singleSelection,
											 Calendar disableRangeStartDate,
											 Calendar disableRangeEndDate){

		CustomDateRangeDialog.singleSelection = singleSelection;
		CalendarModes.enableSingleSelection = singleSelection;
		CustomDateRangeDialog dialog = newInstance(selectedStart, selectedEnd,fromStart);
		dialog.disableRangeEndDate = disableRangeEndDate;
		dialog.disableRangeStartDate = disableRangeStartDate;

		fm.beginTransaction().add(dialog, TAG).commitAllowingStateLoss();
		return dialog;
	}

	public static void hide(FragmentManager fm){
		// Any fragment found under TAG is cast and dismissed; if none is found, nothing happens.
		DialogFragment fragment  = (DialogFragment)fm.findFragmentByTag(TAG);
		if (fragment != null){
			fragment.dismissAllowingStateLoss();

		}
	}

	public void setCallBack(OnSelectRangeDateCallback callback){
		this.callback=callback;
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Cleared on detach so no reference to a departed host is kept; a callback given through
		// setCallBack is dropped as well.
		callback = null;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The callback is replaced only when the host implements the interface; otherwise one
		// given through setCallBack is kept.
		if (context instanceof OnSelectRangeDateCallback){

			callback = (OnSelectRangeDateCallback) context;
		}
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		dialog = new Dialog(getActivity());
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.custom_date_range_dialog);
		// Binds root and calendar from the dialog's layout; both stay null until this call.
		ButterKnife.bind(this,dialog);
		// Only the start is checked; the end is passed on as given.
		if (disableRangeStartDate != null){
			calendar.setDisableRangeDates(disableRangeStartDate,disableRangeEndDate);
		}
		setCancelable(false);
		Calendar minDate = Calendar.getInstance();
		minDate.add(Calendar.YEAR, -1);
		minDate.set(Calendar.MONTH,Calendar.JANUARY);
		minDate.set(Calendar.DAY_OF_MONTH,1);
		minDate.set(Calendar.HOUR,0);
		minDate.set(Calendar.MINUTE,0);
		minDate.set(Calendar.SECOND, 0);
		minDate.set(Calendar.MILLISECOND, 0);

		Calendar maxDate = Calendar.getInstance();
		maxDate.add(Calendar.DAY_OF_MONTH, 1);

		// A value of -1 marks a missing key. A preset range is applied only when both times are
		// present, which newInstance always supplies.
		long rangeStartDate = getArguments().getLong(RANGE_START_DATE_KEY, -1);
		long rangeEndDate   = getArguments().getLong(RANGE_END_DATE_KEY, -1);
		fromStart = getArguments().getBoolean(FROM_START_KEY);

		Typeface font = Typeface.createFromAsset(getContext().getAssets(), "JosefinSans-Regular.ttf");
		calendar.setFonts(font);

		calendar.setCalendarSelectionCallback(CustomDateRangeDialog.this);

		if (rangeStartDate != -1 && rangeEndDate != -1){
			Calendar cStart = Calendar.getInstance();
			cStart.setTimeInMillis(rangeStartDate);

			Calendar cEnd = Calendar.getInstance();
			cEnd.setTimeInMillis(rangeEndDate);
			calendar.setSelectedDateRange(cStart, cEnd);
			// fromStart picks which end of the range the calendar first shows: a range spanning
			// two months opens on the earlier month when true and the later month when false.
			if (fromStart){
				calendar.setInitMonth(cStart);
			} else {
				calendar.setInitMonth(cEnd);
			}
		}


		return dialog;
	}



	@OnClick(R.id.btn_done)
	public void onDoneClicked(){

		if (callback != null){
			// A lone first pick becomes a one-day range: end is set to start, and the check below
			// sends (start, start).
			if (start != null && end == null) {
				end = start;
			} else if (start != null && CustomDateRangeDialog.singleSelection){
				callback.onSelectRangeDate(start.getTime(), start.getTime());
			} else if (start == null) {
				// With nothing picked, no callback is made.
				showInfoSnackBar("Please Select Dates");
			}

			// Sends the range held from onDateRangeSelected, or the one-day range formed above.
			if (start != null && end != null){
				callback.onSelectRangeDate(start.getTime(), end.getTime());
			}

		}
		dismiss();
	}

	@OnClick(R.id.btn_close)
	public void onCloseClicked(){
		dismiss();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Size and background are set here because the dialog window exists by now: it wraps its
		// content, sits centered and gets a rounded white shape.
		Window window = getDialog().getWindow();
		if (window != null){
			window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT );
			window.setGravity(Gravity.CENTER);
			window.setBackgroundDrawableResource(R.drawable.shape_white_rectangle_rounded);
		}
	}

	@Override
	protected View getSnackBarAnchorView() {
		return root;
	}

	@Override
	public void onFirstDateSelected(Calendar startDate) {
		// A new first pick always clears end, so an end kept from an earlier range is never sent
		// with it.
		this.start = startDate;
		this.end = null;
		// In single-selection mode the first pick is final. It is reported as a one-day range and
		// the dialog closes without waiting for done.
		if (CustomDateRangeDialog.singleSelection){
			if (callback != null){
				callback.onSelectRangeDate(start.getTime(), start.getTime());
			}
			dismiss();
		}
	}

	@Override
	public void onDateRangeSelected(Calendar startDate, Calendar endDate) {
		this.start = startDate;
		this.end = endDate;
	}
}
