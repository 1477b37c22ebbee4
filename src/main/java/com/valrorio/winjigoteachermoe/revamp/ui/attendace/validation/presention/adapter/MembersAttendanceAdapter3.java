/*
 * Shows students in a RecyclerView under two header rows: position 0 is a gray header, and a
 * primary-colored header sits at one more than the count returned by absentStudents. The
 * constructor and updateData recompute that header index. getItemCount, getItemViewType and
 * onBindViewHolder all use it to convert between adapter positions and list indexes. Selection
 * lives in selectedStudents, which selectAll fills and clearSelectedStudents empties. The listener
 * hears selection sizes from those two methods and a list index from each row click.
 */
package com.valrorio.winjigoteachermoe.revamp.ui.attendace.validation.presention.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.OnSelectionChangeListener;
import com.valrorio.winjigoteachermoe.domain.models.attendance.Attendance;
import com.valrorio.winjigoteachermoe.revamp.model.get_upload_images.SisMobileStudentDTO;
import com.valrorio.winjigoteachermoe.utils.ColorPalette;
import com.valrorio.winjigoteachermoe.utils.ExtensionsKt;

import java.util.ArrayList;
import java.util.List;

public class MembersAttendanceAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private final Context mContext;
  /**
   * Not final because updateData swaps in a new list; the caller's list is stored directly rather
   * than copied.
   */
  private  List<SisMobileStudentDTO> attendances;
  /**
   * Membership is checked with contains when binding, so the check marks rely on
   * SisMobileStudentDTO equality.
   */
  private final ArrayList<SisMobileStudentDTO> selectedStudents;
  private final OnSelectionChangeListener mListener;
  private final boolean isSelectEnabled;

  private static final int TYPE_ADDITIONAL_CELL_1 = 0; // First additional cell
  private static final int TYPE_ATTENDANCE = 1;
  private static final int TYPE_ADDITIONAL_CELL_2 = 2; // Second additional cell


  /**
   * The constructor sets this to at least 1, since the lookup adds one to a size; while it is not
   * -1, getItemCount counts two header rows.
   */
  private int additionalCell2Position = -1; // Track position of second additional cell

  public MembersAttendanceAdapter3(Context mContext, List<SisMobileStudentDTO> attendances, boolean isSelectEnabled, OnSelectionChangeListener mListener) {
    this.mContext = mContext;
    this.attendances = attendances;
    this.isSelectEnabled = isSelectEnabled;
    this.mListener = mListener;
    selectedStudents = new ArrayList<>();
    this.additionalCell2Position = findAdditionalCell2Position();

  }
  // The second header follows the first header and all absent students
  private int findAdditionalCell2Position() {
    // Example: three absent students give 4, so positions 1 to 3 are student rows between the two
    // headers.
    int a=ExtensionsKt.absentStudents(attendances).size()+1;
    System.out.println("how many unPresentedStudents().size() + 1 " +a);
    return ExtensionsKt.absentStudents(attendances).size()+1;
  }

  public ArrayList<SisMobileStudentDTO> getSelectedStudents() {
    return selectedStudents;
  }

  public void clearSelectedStudents() {
    selectedStudents.clear();
    if (mListener != null) mListener.onSelectionChange(0);
  }

  @Override
  public int getItemCount() {
    // Example: ten students with the second header at 4 give 12 rows, that is, two headers plus
    // ten students.
    return attendances.size() + (additionalCell2Position != -1 ? 2 : 1);
  }


  @Override
  public int getItemViewType(int position) {
    if (position == 0) {
      return TYPE_ADDITIONAL_CELL_1; // First additional cell

    }
   else if (position == additionalCell2Position) {
      return TYPE_ADDITIONAL_CELL_2; // Second additional cell
    }
    else {
      return TYPE_ATTENDANCE;

    }
  }


  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // Both header types share one layout and one holder class; onBindViewHolder tells them apart
    // by position.
    if (viewType == TYPE_ATTENDANCE) {
      View view = inflater.inflate(R.layout.item_attendance, parent, false);
      return new AttendanceViewHolder(view);
    } else {
      View view = inflater.inflate(R.layout.item_additional_cell, parent, false);
      return new AdditionalCellViewHolder(view);
    }
  }

  @SuppressLint("CheckResult")
  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    System.out.println("isposition "+position );
    if (holder.getItemViewType() == TYPE_ATTENDANCE) {
      AttendanceViewHolder viewHolder = (AttendanceViewHolder) holder;
      // Subtracts one header for rows before the second header and two for rows after it. Example:
      // with the header at 4, position 2 reads index 1 and position 6 reads index 4.
      int mainPosition = position - (position > additionalCell2Position ? 2 :1);
      SisMobileStudentDTO attendance = attendances.get(mainPosition);

      // Set attendance-specific data
      viewHolder.tvName.setText(attendance.getStudentName());
      System.out.println("url for photo "+attendance.getUrl());
      // The empty_person drawable shows while loading and when the load fails; dontAnimate turns
      // off Glide's transition on recycled rows.
      Glide.with(mContext).load(attendance.getUrl()).placeholder(com.valrorio.winjigoteachermoe.R.drawable.empty_person).error(com.valrorio.winjigoteachermoe.R.drawable.empty_person).dontAnimate().into(viewHolder.ivPhoto);

      viewHolder.tvStatus.setText(attendance.getAttendnaceStatusName());
      // SRC_IN keeps the background image's shape but replaces its pixels with the status color.
      viewHolder.ivStatus.setColorFilter(ColorPalette.getColor(mContext, attendance.getAttendnaceStatusId()), android.graphics.PorterDuff.Mode.SRC_IN);

      // Report the clicked item's position to the listener
      viewHolder.itemView.setOnClickListener(v->{
        mListener.onSelectionChange(mainPosition);
      });

      // Set on every bind so a recycled holder never keeps the previous row's check mark.
      viewHolder.ivCheck.setVisibility(selectedStudents.contains(attendance) ? View.VISIBLE : View.GONE);
    } else {


      System.out.println("isposition "+position );
      AdditionalCellViewHolder cellViewHolder = (AdditionalCellViewHolder) holder;

      // Set additional cell-specific data
      cellViewHolder.tvAdditionalInfo.setText(position == 0 ? "Unrecognized students" : "Recognized students");
      int backgroundColor = position == 0 ? ContextCompat.getColor(mContext, R.color.gray) : ContextCompat.getColor(mContext, R.color.primary);
      cellViewHolder.tvAdditionalInfo.setBackgroundColor(backgroundColor);
    }
  }

  private void updateSelectedStudent(@NonNull Attendance attendance, ImageView ivCheck) {
  }

  public void selectAll(boolean isSelectAll) {
    // Clearing first means repeated calls with true add no duplicates, and a call with false
    // leaves the selection empty.
    selectedStudents.clear();
    if (isSelectAll)
      selectedStudents.addAll(attendances);
    mListener.onSelectionChange(selectedStudents.size());
    // Rebinds every row so each check mark matches the new selection.
    notifyDataSetChanged();
  }

  /**
   * Maps status codes 1 to 4 to fixed colors; any other value, including 0 or negatives, falls
   * back to gray.
   */
  public static int getColorForStatus(Context context, int status) {
    switch (status) {
      case 1:
        return ContextCompat.getColor(context, R.color.green);
      case 2:
        return ContextCompat.getColor(context, R.color.deep_orange_A400);
      case 3:
        return ContextCompat.getColor(context, R.color.amber_400);
      case 4:
        return ContextCompat.getColor(context, R.color.amber_900);
      default:
        return ContextCompat.getColor(context, R.color.gray);
    }
  }

  // Replace the adapter data and recompute the second header position
  public void updateData(List<SisMobileStudentDTO> newStudents) {
    attendances = newStudents;
    // Recomputed before notifying, so the rebind sees the new header position and item count.
    additionalCell2Position = findAdditionalCell2Position();
    notifyDataSetChanged();

  }

  static class AttendanceViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.textViewStatus)
    TextView tvStatus;
    @BindView(R.id.imageViewCheck)
    ImageView ivCheck;
    @BindView(R.id.imageViewStatusBg)
    ImageView ivStatus;
    @BindView(R.id.textViewName)
    TextView tvName;
    @BindView(R.id.imageViewPhoto)
    ImageView ivPhoto;

    AttendanceViewHolder(View itemView) {
      super(itemView);

      // Binding in the constructor fills the fields once per holder; reuse only changes their
      // content in onBindViewHolder.
      ButterKnife.bind(this, itemView);
    }
  }

  static class AdditionalCellViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.textViewAdditionalInfo)
    TextView tvAdditionalInfo;

    AdditionalCellViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

}
