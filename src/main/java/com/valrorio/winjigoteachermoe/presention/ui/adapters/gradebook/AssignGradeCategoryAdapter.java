/*
 * Supplies a list view with one row per GradeCategory, each row showing the category title beside
 * a checkbox whose checked state mirrors membership in a separate selection list. The constructor
 * takes the displayed list, the selection list and one OnCheckedChangeListener shared by every
 * row. getView reuses rows through a holder kept in the row's tag, tags each checkbox with its
 * GradeCategory and re-applies the checked state on every bind. The listener receives the checkbox
 * and can read its tag to learn which category changed, while this class only reads the selection
 * list.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters.gradebook;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.TextView;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeCategory;

import java.util.List;

public class AssignGradeCategoryAdapter extends ArrayAdapter<GradeCategory> {

    private Context context;
    /**
     * Categories shown as checked; matched with contains, so the check relies on GradeCategory
     * equality.
     */
    private List<GradeCategory> selectedStudents;
    /**
     * Rows are read from this field rather than through ArrayAdapter's own methods, so getCount
     * and getItem follow whatever setStudents assigns.
     */
    private List<GradeCategory> students;
    private OnCheckedChangeListener onCheckedChangeListener;

    public AssignGradeCategoryAdapter(Context context, List<GradeCategory> students,
                                      List<GradeCategory> selectedStudents, OnCheckedChangeListener onCheckedChangeListener) {
        super(context, R.layout.cell_assign_student, students);

        this.context = context;
        this.students = students;
        this.selectedStudents = selectedStudents;
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        try {
            AssignStudentCell holder;
            GradeCategory student;

            // A null convertView means no recycled row is available, so a fresh row is inflated
            // and its views are cached in a holder stored in the row's tag.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.cell_assign_student, null);

                holder = new AssignStudentCell();
                TextView tvStudentName = (TextView) convertView.findViewById(R.id.tv_student_name);
                CheckBox checkBoxAssign = (CheckBox) convertView.findViewById(R.id.checkbox_cell_assignstudent);

                holder.setTvStudentName(tvStudentName);
                holder.setCheckBoxAssign(checkBoxAssign);

                convertView.setTag(holder);
            } else {
                holder = (AssignStudentCell) convertView.getTag();
            }

            student = students.get(position);
            holder.getTvStudentName().setText(student.getTitle());
            // The checkbox carries its category as a tag so the shared listener can tell which row
            // fired.
            holder.getCheckBoxAssign().setTag(student);
            // The listener is attached before setChecked below, so state changes made while
            // binding also reach it.
            holder.getCheckBoxAssign().setOnCheckedChangeListener(onCheckedChangeListener);

            convertView.setBackgroundColor(Color.WHITE);

            if (selectedStudents.contains(student)) {
                holder.getCheckBoxAssign().setChecked(true);
            } else {
                holder.getCheckBoxAssign().setChecked(false);
            }

        } catch (Exception e) {

        }
        return convertView;

    }


    /**
     * Holds one row's title and checkbox so findViewById runs only when a row is first inflated.
     */
    public class AssignStudentCell {

        private TextView tvStudentName;
        private CheckBox checkBoxAssign;

        public TextView getTvStudentName() {
            return tvStudentName;
        }

        public void setTvStudentName(TextView tvStudentName) {
            this.tvStudentName = tvStudentName;
        }

        public CheckBox getCheckBoxAssign() {
            return checkBoxAssign;
        }

        public void setCheckBoxAssign(CheckBox checkBoxAssign) {
            this.checkBoxAssign = checkBoxAssign;
        }
    }


    public List<GradeCategory> getStudents() {
        return students;
    }

    public void setStudents(List<GradeCategory> students) {
        this.students = students;
    }

    public List<GradeCategory> getSelectedStudents() {
        return selectedStudents;
    }

    public void setSelectedStudents(List<GradeCategory> selectedStudents) {
        this.selectedStudents = selectedStudents;
    }

    @Override
    public int getCount() {
        return students.size();
    }

    @Override
    public GradeCategory getItem(int position) {
        return students.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change when the list order changes.
        return position;
    }
}
