/*
 * A seat-chart view group that places student or attendance cells at stored dp positions, lets a
 * teacher drag cells to new seats in edit mode, and tracks a multi-selection in select mode.
 * createView builds a cell from a Student, Attendance or AttendanceInformation, and addView
 * records the cell's user id and wires its click and long-click handlers. Long clicks go through
 * currentItemLongClick, which setCurrentLongPressMode swaps between the drag and select
 * strategies. During a drag, onDrag auto-scrolls the enclosing scroll views through
 * validateScrolling, and on drop it stores the new position on the Student and rebuilds the cell.
 * The editMode and showAttendance flags must be set before cells are created and added, because
 * createView and addView read them at that moment.
 */
package com.valrorio.winjigoteachermoe.presention.ui.layout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.bumptech.glide.Glide;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.ListItemClickCallback;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.OnItemClickListener;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.OnSeatingChangedListener;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.OnSelectionChangeListener;
import com.valrorio.winjigoteachermoe.domain.interactors.events.MemberChatEvent;
import com.valrorio.winjigoteachermoe.domain.models.attendance.Attendance;
import com.valrorio.winjigoteachermoe.domain.models.attendance_sis.AttendanceInformation;
import com.valrorio.winjigoteachermoe.domain.models.member.Student;
import com.valrorio.winjigoteachermoe.utils.ColorPalette;
import com.valrorio.winjigoteachermoe.utils.SeatingChartUtils;
import com.valrorio.winjigoteachermoe.utils.Utils;

import it.sephiroth.android.library.tooltip.Tooltip;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class SeatLayout extends BaseViewGroup implements View.OnDragListener, View.OnLongClickListener {

    /**
     * Record the last drag coordinate that triggered a horizontal or vertical auto-scroll in
     * validateScrolling.
     */
    private int previousX1 = (0);
    private int previousY1 = (0);
    private List<Student> students;
    private NestedScrollView scrollView;
    private HorizontalScrollView horizontalScrollView;
    private TextView bottomTextViewScroll;
    /**
     * Scroll offsets pushed in from outside through the setScrollX/setScrollY overrides;
     * validateScrolling adds them to the viewport size to find the visible edges.
     */
    private int scrollY;
    private int scrollX;
    private int threshold = 0;
    /**
     * Pixel step passed to smoothScrollBy on each auto-scroll; it is negated for left and up.
     */
    private int scrollBy = 15;
    /**
     * Plain black views created in the constructor; onDrag removes both from this group on every
     * drop.
     */
    private View verticalLine;
    private View horizontalLine;
    private boolean isShowBehaviour;
    private boolean isAttendanceEnabled;
    private boolean isShowAttendance;
    private boolean isGradebookEnabled;
    private OnSeatingChangedListener changedListener;
    private ListItemClickCallback listItemClickCallback;
    private OnItemClickListener onItemClick;
    private OnSelectionChangeListener selectionListener;
    /**
     * Selection for Student cells; attendance cells use selectedStudentsAttendance, so the two
     * selections are kept apart.
     */
    private ArrayList<Student> selectedStudents;
    private ArrayList<Attendance> selectedStudentsAttendance;
    private boolean editMode;
    private boolean isShowBadges;
    private boolean isShowingSisAttendance;

    /**
     * The two values of currentLongPressMode; setCurrentLongPressMode keeps currentItemLongClick
     * in step with them.
     */
    public static final byte ITEM_LONG_CLICK_MODE_DRAGGED = 1;
    public static final byte ITEM_CLICK_MODE_SELECT = 2;
    private byte currentLongPressMode;
    private ItemLongClick currentItemLongClick;
    /**
     * Taken from the scroll view on attach; they can be zero if that view has not been laid out
     * yet.
     */
    private int screenWidth;
    private int screenHeight;
    /**
     * Rebuilt on every showTips call.
     */
    private Tooltip.Builder tooltipBuilder;

    /**
     * Read by addView (long-click wiring) and createView (info click wiring), so it only affects
     * cells built after the call.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public void setShowBadges(boolean showBadges) {
        isShowBadges = showBadges;
    }

    /**
     * Read by createView(AttendanceInformation) to decide whether the excuse icon can show.
     */
    public void setShowingSisAttendance(boolean showingSisAttendance) {
        isShowingSisAttendance = showingSisAttendance;
    }

    /**
     * Strategy invoked by onLongClick; the two instances are draggedLongClick and selectLongClick.
     */
    public interface ItemLongClick {
        void onLongClick(View view);
    }

    /**
     * Field initializers run before this body, so draggedLongClick is already set when the default
     * drag strategy is assigned. The view registers itself as the drag listener, so every drop
     * lands in onDrag.
     */
    public SeatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        horizontalLine = new View(getContext());
        horizontalLine.setBackgroundColor(Color.BLACK);

        verticalLine = new View(getContext());
        verticalLine.setBackgroundColor(Color.BLACK);
        setOnDragListener(this);

        selectedStudents = new ArrayList<>();
        selectedStudentsAttendance = new ArrayList<>();
        currentLongPressMode = ITEM_LONG_CLICK_MODE_DRAGGED;
        currentItemLongClick = draggedLongClick;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Assumes the parent is a HorizontalScrollView and the grandparent is a NestedScrollView;
        // any other nesting fails with a ClassCastException.
        scrollView = (NestedScrollView) getParent().getParent();
        screenWidth = scrollView.getWidth();
        screenHeight = scrollView.getHeight();
        horizontalScrollView = (HorizontalScrollView) getParent();
    }

    public void setStudents(List<Student> students) {
        this.students = students;
    }

    public List<Student> getStudents() {
        return students;
    }

    public boolean isShowBehaviour() {
        return isShowBehaviour;
    }

    public void setShowBehaviour(boolean showBehaviour) {
        isShowBehaviour = showBehaviour;
    }

    public boolean isShowAttendance() {
        return isShowAttendance;
    }

    public void setShowAttendance(boolean showAttendance) {
        isShowAttendance = showAttendance;
    }

    /**
     * Sets the measured size directly, without a measure pass.
     */
    public void setDimension(int width, int height) {
        this.setMeasuredDimension(width, height);
    }

    public void setChangedListener(OnSeatingChangedListener changedListener) {
        this.changedListener = changedListener;
    }

    public void setListItemClickCallback(ListItemClickCallback listItemClickCallback) {
        this.listItemClickCallback = listItemClickCallback;
    }

    @Override
    public void setOnItemClick(OnItemClickListener onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void setSelectionListener(OnSelectionChangeListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    /**
     * Stores the offset for validateScrolling instead of calling super, so this view's own content
     * is not scrolled.
     */
    @Override
    public void setScrollX(int scrollX) {
        this.scrollX = scrollX;
    }

    @Override
    public void setScrollY(int scrollY) {
        this.scrollY = scrollY;
    }

    public void setBottomTextViewScroll(TextView bottomTextViewScroll) {
        this.bottomTextViewScroll = bottomTextViewScroll;
    }

    /**
     * Replaces the list object itself, so later selection toggles modify the caller's list.
     */
    public void setSelectedStudents(ArrayList<Student> selectedStudents) {
        this.selectedStudents = selectedStudents;
    }

    public boolean isCurrentLongPressModeDragged() {
        return currentLongPressMode == ITEM_LONG_CLICK_MODE_DRAGGED;
    }

    public void setCurrentLongPressModeAsDragged() {
        setCurrentLongPressMode(ITEM_LONG_CLICK_MODE_DRAGGED);
    }

    public boolean isSelectMode() {
        return currentLongPressMode == ITEM_CLICK_MODE_SELECT;
    }

    public void setSelectMode() {
        setCurrentLongPressMode(ITEM_CLICK_MODE_SELECT);
    }

    /**
     * Swaps the long-click strategy, clears only the Student selection, and refreshes every
     * Student cell's check mark. Attendance selections are left as they are.
     */
    public void setCurrentLongPressMode(byte currentLongPressMode) {
        this.currentLongPressMode = currentLongPressMode;
        currentItemLongClick = isCurrentLongPressModeDragged() ? draggedLongClick : selectLongClick;
        clearSelectedStudents();
        notifyDataSetChanged();
    }

    public ArrayList<Student> getSelectedStudents() {
        return selectedStudents;
    }

    public ArrayList<Attendance> getSelectedStudentsAttendance() {
        return selectedStudentsAttendance;
    }

    /**
     * Does not refresh check marks; call notifyDataSetChanged afterwards to update the views.
     */
    public void clearSelectedStudents() {
        selectedStudents.clear();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The cell must carry an Attendance tag when showAttendance is on, or a Student tag when it is
     * off. A missing tag throws a NullPointerException. The user id goes into childrenIds, which
     * onDrag checks to decide whether a dropped cell is already present.
     */
    @Override
    public void addView(final View child) {
        super.addView(child);

        if (isShowAttendance()) {
            Attendance yapiSeat = (Attendance) child.getTag(R.id.attendance);
            childrenIds.add(yapiSeat.userId);
        } else {
            Student yapiSeat = (Student) child.getTag(R.id.student);
            childrenIds.add(yapiSeat.userId);
        }

        // Long clicks (drag or select) are wired only in edit mode, and only for cells added after
        // setEditMode(true).
        if (editMode) {
            child.setOnLongClickListener(this);
        }

        // In select mode a tap toggles the cell's selection; otherwise it is forwarded to
        // onItemClick, which must be set before any such tap.
        if (isShowAttendance()) {
            child.setOnClickListener(new OnClickListener() { // New onClick Listener
                @Override
                public void onClick(View v) {
                    if (isSelectMode())
                        studentSelectionChangedAttendance(v);
                    else onItemClick.onItemClick(child);

                }
            });
        } else {
            child.setOnClickListener(new OnClickListener() { // New onClick Listener
                @Override
                public void onClick(View v) {
                    if (isSelectMode())
                        studentSelectionChanged(v);
                    else onItemClick.onItemClick(child);

                }
            });
        }
    }

    /**
     * Consumes every touch so this view keeps receiving the rest of the gesture. The masked action
     * is read but not used.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        event.getActionMasked();
        return true;
    }

    /**
     * Toggles membership, using Student.equals through contains and remove, then updates the check
     * mark and reports the new count. Views without both a holder and a Student tag are ignored.
     */
    public void studentSelectionChanged(View view) {
        SeatViewHolder holder = (SeatViewHolder) view.getTag(R.id.view_holder);
        Student student = (Student) view.getTag(R.id.student);
        if (holder != null && student != null) {
            if (selectedStudents.contains(student))
                selectedStudents.remove(student);
            else
                selectedStudents.add(student);
            updateStudentSelection(holder, student);
        }
    }

    /**
     * Same toggle as studentSelectionChanged, but on the attendance selection list and the
     * Attendance tag.
     */
    public void studentSelectionChangedAttendance(View view) {
        SeatViewHolder holder = (SeatViewHolder) view.getTag(R.id.view_holder);
        Attendance attendance = (Attendance) view.getTag(R.id.attendance);
        if (holder != null && attendance != null) {
            if (selectedStudentsAttendance.contains(attendance))
                selectedStudentsAttendance.remove(attendance);
            else
                selectedStudentsAttendance.add(attendance);
            updateStudentSelection(holder, attendance);
        }
    }

    /**
     * The check icon is shown only while the student is selected, and the listener, if any,
     * receives the current selection size.
     */
    public void updateStudentSelection(SeatViewHolder holder, Student student) {
        holder.getIvCheck().setVisibility(selectedStudents.contains(student) ? VISIBLE : GONE);
        if (selectionListener != null)
            selectionListener.onSelectionChange(selectedStudents.size());
    }

    public void updateStudentSelection(SeatViewHolder holder, Attendance attendance) {
        holder.getIvCheck().setVisibility(selectedStudentsAttendance.contains(attendance) ? VISIBLE : GONE);
        if (selectionListener != null)
            selectionListener.onSelectionChange(selectedStudentsAttendance.size());
    }

    /**
     * Clears, then optionally copies every student; students must be non-null when selecting all.
     * notifyDataSetChanged then calls the selection listener once per Student cell, so with 3
     * cells it hears the count 3 three times.
     */
    public void selectAll(boolean isSelectAll) {
        selectedStudents.clear();
        if (isSelectAll)
            selectedStudents.addAll(students);
        notifyDataSetChanged();
    }

    /**
     * Attendance counterpart of selectAll; the list to select comes from the caller rather than
     * from a field.
     */
    public void selectAll(boolean isSelectAll, List<Attendance> attendanceList) {
        selectedStudentsAttendance.clear();
        if (isSelectAll)
            selectedStudentsAttendance.addAll(attendanceList);
        notifyDataSetChangedAttendance();
    }

    /**
     * Only children tagged with both a holder and a Student are refreshed; attendance cells are
     * skipped.
     */
    public void notifyDataSetChanged() {
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            SeatViewHolder holder = (SeatViewHolder) view.getTag(R.id.view_holder);
            Student student = (Student) view.getTag(R.id.student);
            if (holder != null && student != null) {
                updateStudentSelection(holder, student);
            }
        }
    }

    public void notifyDataSetChangedAttendance() {
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            SeatViewHolder holder = (SeatViewHolder) view.getTag(R.id.view_holder);
            Attendance attendance = (Attendance) view.getTag(R.id.attendance);
            if (holder != null && attendance != null) {
                updateStudentSelection(holder, attendance);
            }
        }
    }

    /**
     * The local state is the cell view that draggedLongClick passed to the drag call. Its Student
     * tag is read and marked seat-changed on every event, so only Student cells can be dragged
     * here.
     */
    @Override
    public boolean onDrag(View v, DragEvent event) {
        final View view = (View) event.getLocalState();
        float x = event.getX();
        float y = event.getY();
        int xInt = (int) x;
        int yInt = (int) y;
        SeatViewHolder holder = (SeatViewHolder) (view).getTag(R.id.view_holder);

        Student student = (Student) view.getTag(R.id.student);

        student.isSeatChanged = true;

        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                changedListener.onSeatingChangeStarted(true);
                break;
            case DragEvent.ACTION_DRAG_ENTERED:

                break;
            // Clears the drop highlight and shows the original cell again, since draggedLongClick
            // hid it when the drag started.
            case DragEvent.ACTION_DRAG_EXITED:
                holder.getInfoContainer().setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
                view.setVisibility(View.VISIBLE);
                break;
            // Near the right or bottom edge the listener gets true. With measuredWidth 1000, a gap
            // of 20 and an unscaled cell width of 100, any x above 880 triggers it.
            case DragEvent.ACTION_DRAG_LOCATION:
                if (xInt > (measuredWidth - SeatingChartUtils.HORIZONTAL_GAP
                        - initChildWidth)) {
                    changedListener.onSeatingChanged(holder, true);
                }
                if (yInt > (measuredHeight - SeatingChartUtils.VERTICAL_GAP - initChildHeight)) {
                    changedListener.onSeatingChanged(holder, true);
                }
                validateScrolling(xInt, yInt);
                break;
            case DragEvent.ACTION_DROP:
                // Centers the cell on the drop point (integer half width). Dropping at x=30 with a
                // 100 px cell gives -20, which is clamped to 10.
                float newX = x - view.getWidth() / 2;
                float newY = y - view.getHeight() / 2;
                if (newX < 0) newX = 10;
                if (newY < 0) newY = 10;
                // Positions are stored in dp so createView can turn them back into pixels for the
                // rebuilt cell.
                student.seatingChartXPosition = (double) Utils.dpFromPxSeating(view.getContext(), newX);
                student.seatingChartYPosition = (double) Utils.dpFromPxSeating(view.getContext(), newY);

                // The listener gets true when the cell, plus the bottom strip height, would
                // overflow the measured size, and false otherwise.
                if (((int) newX + view.getWidth()) > measuredWidth ||
                        ((int) newY + view.getHeight() + getResources().getDimensionPixelOffset(R.dimen.cell_bttom_layout_height)) > measuredHeight) {
                    changedListener.onSeatingChanged(holder, true);
                } else {
                    changedListener.onSeatingChanged(holder, false);
                }

                view.setX(Utils.dpFromPxSeating(view.getContext(), newX));
                view.setY(Utils.dpFromPxSeating(view.getContext(), newY));
                view.setTag(R.id.student, student);
                view.setVisibility(View.VISIBLE);

                // In both branches a fresh cell is built from the updated Student and added with
                // the old layout params. When the id is already known, the old view is removed
                // first so the seat is not shown twice.
                if (!childrenIds.contains(student.userId)) {
                    View newView = createView(student);
                    newView.setLayoutParams(view.getLayoutParams());
                    addView(newView);
                } else {

                    removeView(view);
                    View newView = createView(student);
                    newView.setLayoutParams(view.getLayoutParams());
                    addView(newView);
                }

                removeView(horizontalLine);
                removeView(verticalLine);

                break;
        }

        // Returning true keeps this listener receiving the rest of the drag's events, including
        // the drop.
        return true;
    }

    /**
     * Auto-scrolls while dragging. shadowX/shadowY are the far edge of a scaled cell under the
     * drag point plus one gap. They are compared with the visible right and bottom edges (scroll
     * offset plus viewport size). A gap over 100 px past the edge scrolls forward 15 px; a drag
     * point less than 100 px inside the visible left or top edge scrolls back 15 px.
     */
    public void validateScrolling(int x1, int y1) {
        // The viewport size is read on each call rather than taken from screenWidth/screenHeight.
        int width = scrollView.getWidth();
        int height = scrollView.getHeight();
        boolean moveDown = false;
        boolean moveRight = false;
        boolean moveLeft = false;
        boolean moveUp = false;
        this.shadowX = x1 + getChildWidth() + SeatingChartUtils.HORIZONTAL_GAP;
        this.shadowY = y1 + getChildHeight() + SeatingChartUtils.VERTICAL_GAP;

        // With viewport width 1000, scrollX 0, a scaled cell of 100 and a gap of 20, x1=990 gives
        // shadowX 1110, which is 110 past the edge, so it scrolls right.
        if (shadowX - (scrollX + width) > 100) {
            moveRight = true;
        }

        if (x1 - scrollX < 100) {
            moveLeft = true;
        }

        if (shadowY - (scrollY + height) > 100) {
            moveDown = true;
        }

        if (y1 - scrollY < 100) {
            moveUp = true;
        }

        // Conflicting directions on one axis end the call before any scrolling, so the other axis
        // is not scrolled either.
        if (moveRight && moveLeft)
            return;

        if (moveUp && moveDown)
            return;

        if (moveRight) {
            horizontalScrollView.smoothScrollBy(scrollBy, 0);
            previousX1 = x1;

        } else if (moveLeft) {
            horizontalScrollView.smoothScrollBy(scrollBy * (-1), 0);
            previousX1 = x1;
        }

        if (moveDown) {
            scrollView.smoothScrollBy(0, scrollBy);
            previousY1 = y1;

        } else if (moveUp) {
            scrollView.smoothScrollBy(0, scrollBy * (-1));
            previousY1 = y1;
        }
        // Resets the bottom text view to the full measured width and a fixed height on every call;
        // bottomTextViewScroll must be set beforehand.
        bottomTextViewScroll.setLayoutParams(new LinearLayout.LayoutParams(measuredWidth, getContext().getResources().getDimensionPixelOffset(R.dimen.dimens_10dp)));

    }

    public void setIsAttendanceEnabled(boolean isAttendanceEnabled) {
        this.isAttendanceEnabled = isAttendanceEnabled;
    }

    public void setIsGradebookEnabled(boolean isGradebookEnabled) {
        this.isGradebookEnabled = isGradebookEnabled;
    }

    /**
     * Inflates a cell without adding it; the caller must pass it to addView. The info-area tap
     * goes to listItemClickCallback only when the cell is built outside edit and select mode.
     */
    public View createView(final Student student) {
        LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = vi.inflate(R.layout.cell_student_seat, null);
        SeatViewHolder holder = new SeatViewHolder(view);
        if (!editMode && !isSelectMode())
            holder.getInfoContainer().setOnClickListener(new OnClickListener() { // New onClick Listener
                @Override
                public void onClick(View v) {
                    listItemClickCallback.onListItemClickListener(student);
                }
            });

        // Stored dp positions are turned into floats through their string form and then converted
        // to pixels.
        view.setX(Utils.pxFromDpSeating(view.getContext(), Float.valueOf(String.valueOf(student.seatingChartXPosition))));
        view.setY(Utils.pxFromDpSeating(view.getContext(), Float.valueOf(String.valueOf(student.seatingChartYPosition))));
        // The Student tag is what addView reads when showAttendance is off, and what onDrag and
        // the selection code read.
        view.setTag(R.id.student, student);
        view.setTag(R.id.view_holder, holder);
        holder.getName().setText(student.fullName);
        Glide.with(getContext())
                .load(student.profilePictureUrlSmall)
                .placeholder(R.drawable.empty_person)
                .error(R.drawable.empty_person)
                .dontAnimate()
                .into(holder.getImage());
        holder.getTvUp().setText("" + student.behaviourTotalUps);
        holder.getTvDown().setText("" + student.behaviourTotalDowns);
        holder.getTextViewBadges().setText(String.format(Locale.getDefault(), "%d", student.totalNumberOfBadges));
        holder.getTextViewBadgesPoints().setText(String.format(Locale.getDefault(), "%d", student.totalNumberOfPoints));

        // Each section's visibility is fixed at build time from the current flags, so changing a
        // flag later needs the cells rebuilt.
        if (isShowBehaviour()) {
            holder.getBehaviourContainer().setVisibility(VISIBLE);
        } else {
            holder.getBehaviourContainer().setVisibility(GONE);
        }
        if (isShowBadges) {
            holder.getBadgesContainer().setVisibility(VISIBLE);
        } else {
            holder.getBadgesContainer().setVisibility(GONE);
        }

        if (isShowAttendance()) {
            holder.getAttendanceContainer().setVisibility(VISIBLE);
        } else {
            holder.getAttendanceContainer().setVisibility(GONE);
        }

        view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * Builds the same cell layout from an Attendance record, with its position, name and picture
     * taken from userInformation. It also shows the status name and status color instead of
     * behaviour counts.
     */
    public View createView(final Attendance attendance) {
        LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = vi.inflate(R.layout.cell_student_seat, null);
        SeatViewHolder holder = new SeatViewHolder(view);
        if (!editMode && !isSelectMode())
            holder.getInfoContainer().setOnClickListener(new OnClickListener() { // New onClick Listener
                @Override
                public void onClick(View v) {
                    listItemClickCallback.onListItemClickListener(attendance);
                }
            });

        view.setX(Utils.pxFromDpSeating(view.getContext(), Float.valueOf(String.valueOf(attendance.userInformation.getStudentSeatingChartXPosition()))));
        view.setY(Utils.pxFromDpSeating(view.getContext(), Float.valueOf(String.valueOf(attendance.userInformation.getStudentSeatingChartYPosition()))));
        // Tagged under attendance rather than student, which is the tag addView reads when
        // showAttendance is on.
        view.setTag(R.id.attendance, attendance);
        view.setTag(R.id.view_holder, holder);
        holder.getName().setText(attendance.userInformation.getStudentName());
        Glide.with(getContext())
                .load(attendance.userInformation.getStudentImageUrl())
                .placeholder(R.drawable.empty_person)
                .error(R.drawable.empty_person)
                .dontAnimate()
                .into(holder.getImage());

        holder.tvStatus.setText(String.valueOf(attendance.attendanceStatus.getDisplayName()));
        holder.ivStatus.setColorFilter(ColorPalette.getColor(getContext(), attendance.attendanceStatus.getColorId()));
        if (isShowAttendance()) {
            holder.getAttendanceContainer().setVisibility(VISIBLE);
        } else {
            holder.getAttendanceContainer().setVisibility(GONE);
        }
        if (isShowBadges) {
            holder.getBadgesContainer().setVisibility(VISIBLE);
        } else {
            holder.getBadgesContainer().setVisibility(GONE);
        }
        view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * Starts from the Student cell for the embedded basic information, then overwrites the
     * attendance tag. The info-area click is replaced unconditionally, regardless of edit or
     * select mode.
     */
    public View createView(final AttendanceInformation attendance) {
        final View view = createView(attendance.studentBasiInformation);
        SeatViewHolder holder = (SeatViewHolder) view.getTag(R.id.view_holder);
        view.setTag(R.id.attendance, attendance);
        holder.getInfoContainer().setOnClickListener(v -> listItemClickCallback.onListItemClickListener(attendance)); // New onClick Listener

        Glide.with(getContext())
                .load(attendance.studentBasiInformation.profilePictureUrl)
                .placeholder(R.drawable.empty_person)
                .error(R.drawable.empty_person)
                .dontAnimate()
                .into(holder.getImage());

        holder.tvStatus.setText(String.valueOf(attendance.attendanceStatus));
        holder.ivStatus.setColorFilter(ColorPalette.getColor(getContext(), attendance.colorId));
        // The attendance section is always shown here, whatever isShowAttendance returns.
        holder.getAttendanceContainer().setVisibility(VISIBLE);
        if (isShowBadges) {
            holder.getBadgesContainer().setVisibility(VISIBLE);
        } else {
            holder.getBadgesContainer().setVisibility(GONE);
        }
        // && binds tighter than ||, so the icon is visible only when SIS attendance is shown and
        // the excuse or the note is non-empty. With the flag on, a null excuse and the note
        // "late", the icon shows.
        holder.getImageViewExcuse().setVisibility(!isShowingSisAttendance || (attendance.execuse == null || attendance.execuse.isEmpty()) && (attendance.note == null || attendance.note.isEmpty()) ? GONE : VISIBLE);

        view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * Swaps the icon to its open drawable, shows a text tooltip anchored above v, and restores the
     * close drawable when the tooltip closes.
     */
    private void showTips(final View v, final ImageView imageView, int openDrawableId, final int closeDrawableId, int textOverTip) {
        final Context context = v.getContext();
        imageView.setImageDrawable(ContextCompat.getDrawable(context, openDrawableId));
        tooltipBuilder = new Tooltip.Builder(101)
                .closePolicy(new Tooltip.ClosePolicy().insidePolicy(false, true).outsidePolicy(false, true), 1000L)
                .maxWidth(500)
                .withArrow(true)
                .withOverlay(false)
                .typeface(Typeface.DEFAULT)
                .floatingAnimation(Tooltip.AnimationBuilder.DEFAULT)
                .withStyleId(R.style.ToolTipLayoutCustomStyle)
                .anchor(v, Tooltip.Gravity.TOP)
                .text(context.getString(textOverTip))
                .withCallback(new Tooltip.Callback() {
                    @Override
                    public void onTooltipClose(Tooltip.TooltipView tooltipView, boolean b, boolean b1) {
                        imageView.setImageDrawable(ContextCompat.getDrawable(context, closeDrawableId));
                    }

                    @Override
                    public void onTooltipFailed(Tooltip.TooltipView tooltipView) {

                    }

                    @Override
                    public void onTooltipHidden(Tooltip.TooltipView tooltipView) {

                    }

                    @Override
                    public void onTooltipShown(Tooltip.TooltipView tooltipView) {

                    }
                }).build();
        Tooltip.make(context, tooltipBuilder).show();
    }

    private void checkHorizontalLine(int currentId, float x, float y) {


    }


    private void checkVerticalLine(int currentId, float x, float y) {

    }

    /**
     * True when eventX is within 5 px of the view's left screen edge. For a view at x=200, that
     * means 195 to 205 inclusive.
     */
    public boolean isXInsideView(float eventX, View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int x = location[0];
        final int initialRange = 5;
        if (eventX >= (x - initialRange) && eventX <= (x + initialRange)) {
            return true;
        }

        return false;
    }

    /**
     * Shifts eventY down by 15 before comparing it with the top edge ±5. For a top of 200, eventY
     * must be between 180 and 190.
     */
    public boolean isYInsideView(float eventY, View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int y = location[1];
        final int initialRange = 5;
        if ((eventY + 15) >= (y - initialRange) && (eventY + 15) <= (y + initialRange)) {
            return true;
        }

        return false;
    }

    /**
     * Cell size scaled by zoomScale and truncated; 100 at a scale of 1.5 gives 150.
     * validateScrolling uses it for the shadow edge.
     */
    @Override
    public int getChildHeight() {
        return (int) (initChildHeight * zoomScale);
    }

    @Override
    public int getChildWidth() {
        return (int) (initChildWidth * zoomScale);
    }

    /**
     * Parent size scaled by the same zoom factor, truncated to int.
     */
    @Override
    public int getParentHeight() {
        return (int) (getHeight() * zoomScale);
    }

    @Override
    public int getParentWidth() {
        return (int) (getWidth() * zoomScale);
    }

    /**
     * Marks the cell with a dashed border and starts a platform drag with no clip data and the
     * cell itself as local state, which onDrag reads back. The original cell is then hidden. API
     * 24 and above use startDragAndDrop; older versions use startDrag.
     */
    private ItemLongClick draggedLongClick = new ItemLongClick() {
        @Override
        public void onLongClick(View view) {
            ((BaseViewGroup.SeatViewHolder) (view).getTag(R.id.view_holder)).getInfoContainer().setBackground(ContextCompat.getDrawable(getContext(), R.drawable.dashed_border));
            DragShadowBuilder shadowBuilder = new DragShadowBuilder(view);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                view.startDragAndDrop(null, shadowBuilder, view, 0);
            } else {
                view.startDrag(null, shadowBuilder, view, 0);
            }
            view.setVisibility(INVISIBLE);
        }
    };

    /**
     * In select mode a long click toggles the same selection as a tap, choosing the attendance or
     * student list from showAttendance.
     */
    private ItemLongClick selectLongClick = new ItemLongClick() {
        @Override
        public void onLongClick(View view) {
            if (isShowAttendance())
                studentSelectionChangedAttendance(view);
            else studentSelectionChanged(view);
        }
    };

    /**
     * Registered only on cells added in edit mode; returning true consumes the long click so no
     * tap follows.
     */
    @Override
    public boolean onLongClick(View view) {
        currentItemLongClick.onLongClick(view);
        return true;
    }

    /**
     * Posts a chat request on the default EventBus for any subscriber to handle.
     */
    private void onChatClickListener(String to, String email, String profilePictureUrl) {
        EventBus.getDefault().post(new MemberChatEvent(to, email, profilePictureUrl));
    }

    public void onSkypeClickListener(String skypeId, Context context) {
        Utils.makeSkypeCall(skypeId, context);
    }

    /**
     * A null or empty address shows a short toast instead of opening an email.
     */
    public void onEmailClickListener(String email, Context context) {
        if (email != null && !email.isEmpty()) {
            Utils.sendEmail(email, context);
        } else {
            Utils.showToastShort(context.getString(R.string.msg_empty_email), context);
        }
    }
}
