/*
 * Abstract container for seat views that sizes itself from its children's positions rather than
 * from their bounds. The constructor reads the base cell, image and name sizes and the column
 * limit from resources. getChildWidth and getChildHeight scale those sizes by zoomScale, which the
 * measure pass uses. onMeasure takes the largest child X and Y, adds one scaled cell plus a gap,
 * and applies shadowX and shadowY as a floor. onLayout then gives every child the same origin, so
 * children differ only through their translation. setZoomScale must be called before measuring,
 * because the scale starts at 0 and gives zero-sized cells.
 */
package com.valrorio.winjigoteachermoe.presention.ui.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.OnItemClickListener;
import com.valrorio.winjigoteachermoe.utils.SeatingChartUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseViewGroup extends ViewGroup implements LayoutListener {
    protected OnItemClickListener onItemClick;
    /**
     * Minimum width and height used as a floor in onMeasure; this class only resets them to zero.
     */
    protected int shadowX = 0;
    protected int shadowY = 0;
    /**
     * Public and kept between measure passes. When every child sits at X and Y 0 (or there are no
     * visible children) and the shadow is 0, the previous pass's value is reused unchanged.
     */
    public int measuredWidth;
    public int measuredHeight;
    /**
     * Starts at 0f, so every scaled size from the getters is 0 until setZoomScale is called.
     */
    protected float zoomScale;
    protected int maxColumn;
    protected int initChildWidth;
    protected int initChildHeight;
    protected int initImageWidth;
    protected int initImageHeight;
    protected int initNameHeight;
    protected float fontSize;
    protected List<Integer> childrenIds;

    public BaseViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        // getDimensionPixelOffset truncates each dimension to whole pixels, so fontSize below
        // holds an integer pixel value widened to float.
        maxColumn = context.getResources().getInteger(R.integer.seats_max_column_numbers);
        initChildWidth = context.getResources().getDimensionPixelOffset(R.dimen.dimens_student_seat_cell_width);
        initChildHeight = context.getResources().getDimensionPixelOffset(R.dimen.dimens_student_seat_cell_height);
        initImageWidth = context.getResources().getDimensionPixelOffset(R.dimen.dimens_student_seat_circular_image_size);
        initImageHeight = context.getResources().getDimensionPixelOffset(R.dimen.dimens_student_seat_circular_image_size);
        initNameHeight = context.getResources().getDimensionPixelOffset(R.dimen.dimens_student_seat_name_height);
        fontSize = context.getResources().getDimensionPixelOffset(R.dimen.student_seat_cell_student_name);

        childrenIds = new ArrayList<>();
    }

    @Override
    protected Parcelable onSaveInstanceState() {

        return super.onSaveInstanceState();
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
    }

    public void setZoomScale(float zoomScale) {
        this.zoomScale = zoomScale;
    }

    public void setOnItemClick(OnItemClickListener onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public void addView(final View child) {
        super.addView(child);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Each child is placed at the parent's l and t with its measured size; its position in the
        // chart shows up through getX and getY, which add translation to that shared left and top.
        int childCount = this.getChildCount();
        for (int index = 0; index < childCount; index++) {
            View child = this.getChildAt(index);
            child.layout(l, t, l + child.getMeasuredWidth(), t
                    + child.getMeasuredHeight());
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size that super sets here is only provisional; setMeasuredDimension at the end
        // replaces it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int childCount = getChildCount();

        int tempWidth = 0;
        int tempHeight = 0;
        for (int index = 0; index < childCount; index++) {
            View child = getChildAt(index);
            // GONE children neither get measured nor count toward the extent.
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // Only the child's position counts here. Its size is added once afterward as the
            // scaled cell size, not from the child's measured width.
            if (tempWidth < child.getX()) {
                tempWidth = (int) child.getX();
            }
            if (tempHeight < child.getY()) {
                tempHeight = (int) child.getY();
            }
        }
        // For example, with zoomScale 1, a 100 px cell, the farthest child at X 300 and horizontal
        // gap g, the width becomes 300 + 100 + g.
        if (tempWidth > 0 || tempHeight > 0) {
            measuredWidth = tempWidth + getChildWidth() + SeatingChartUtils.HORIZONTAL_GAP;
            measuredHeight = tempHeight + getChildHeight() + SeatingChartUtils.VERTICAL_GAP;
        }
        // The shadow point acts as a floor. For example, shadowX 800 beats a child-based width of
        // 420, so 800 is used.
        if (measuredWidth < shadowX) {
            measuredWidth = shadowX;
        }
        if (measuredHeight < shadowY) {
            measuredHeight = shadowY;
        }
        // When the farthest child position lies beyond the shadow point, the child-based size is
        // used again. For example, shadowX 200 with the farthest X at 300 gives 300 + cell + gap.
        if (shadowX < tempWidth) {
            measuredWidth = tempWidth + getChildWidth() + SeatingChartUtils.HORIZONTAL_GAP;
        }
        if (shadowY < tempHeight) {
            measuredHeight = tempHeight + getChildHeight() + SeatingChartUtils.VERTICAL_GAP;
        }
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    /**
     * Removes the floor for the next measure pass. The stored measuredWidth and measuredHeight
     * keep their old values unless some child has a positive X or Y.
     */
    public void resetShadowPoints() {
        shadowX = 0;
        shadowY = 0;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    @Override
    public ViewParent invalidateChildInParent(int[] location, Rect dirty) {
        return super.invalidateChildInParent(location, dirty);
    }

    /**
     * Truncates toward zero. For example, a 125 px base at zoom 0.75 gives 93.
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
     * Based on the current laid-out size, so it returns 0 before the first layout.
     */
    @Override
    public int getParentHeight() {
        return (int) (getHeight() * zoomScale);
    }

    @Override
    public int getParentWidth() {
        return (int) (getWidth() * zoomScale);
    }

    public static class SeatViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_student_image)
        CircleImageView image;
        @BindView(R.id.imageViewExcuse)
        ImageView imageViewExcuse;
        @BindView(R.id.imageViewCheck)
        ImageView ivCheck;
        @BindView(R.id.tv_student_name)
        TextView name;
        @Nullable
        @BindView(R.id.info_container)
        RelativeLayout infoContainer;
        @Nullable
        @BindView(R.id.behaviour_container)
        LinearLayout behaviourContainer;
        @Nullable
        @BindView(R.id.attendance_container)
        RelativeLayout attendanceContainer;
        @Nullable
        @BindView(R.id.badges_container)
        MaterialCardView badgesContainer;

        public TextView getTextViewBadges() {
            return textViewBadges;
        }

        public TextView getTextViewBadgesPoints() {
            return textViewBadgesPoints;
        }

        @Nullable
        @BindView(R.id.textViewBadges)
        TextView textViewBadges;
        @Nullable
        @BindView(R.id.textViewBadgesPoints)
        TextView textViewBadgesPoints;
        @Nullable
        @BindView(R.id.textViewPositiveBehavior)
        TextView tvUp;
        @Nullable
        @BindView(R.id.textViewNegativeBehavior)
        TextView tvDown;
        @Nullable
        @BindView(R.id.textViewStatus)
        TextView tvStatus;
        @Nullable
        @BindView(R.id.imageViewStatusBg)
        ImageView ivStatus;


        public SeatViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public CircleImageView getImage() {
            return image;
        }

        public TextView getName() {
            return name;
        }

        public LinearLayout getBehaviourContainer() {
            return behaviourContainer;
        }

        public RelativeLayout getAttendanceContainer() {
            return attendanceContainer;
        }

        public MaterialCardView getBadgesContainer() {
            return badgesContainer;
        }

        public TextView getTvUp() {
            return tvUp;
        }

        public TextView getTvDown() {
            return tvDown;
        }

        public ImageView getImageViewExcuse() {
            return imageViewExcuse;
        }

        public TextView getTvStatus() {
            return tvStatus;
        }

        public ImageView getIvStatus() {
            return ivStatus;
        }

        public ImageView getIvCheck() {
            return ivCheck;
        }

        public RelativeLayout getInfoContainer() {
            return infoContainer;
        }
    }

}
