/*
 * Supplies a RecyclerView with one CategoryViewHolder per GradeCategory, inflating the
 * grade-category cell layout and handing each holder its category to display on bind.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters.gradebook;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeCategory;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.holder.CategoryViewHolder;

import java.util.List;

public class CategoriesAdapter extends RecyclerView.Adapter<CategoryViewHolder> {

    private List<GradeCategory> items;
    private Context context;

    public CategoriesAdapter(Context context, List<GradeCategory> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.table_view_gradebook_grade_category_layout, parent, false);
        return new CategoryViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final CategoryViewHolder holder, final int position) {
        // Rendering is left entirely to CategoryViewHolder.setCategory.
        holder.setCategory(items.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before data arrives.
        return (items != null ? items.size() : 0);
    }
}
