/*
 * Shows a student's badges in a growing list: addItems appends to the adapter's own list,
 * announces only the inserted range and toggles a separate empty view. Each row shows the badge
 * title, points, a count only when above one, and an image loaded with Glide from a URL chosen by
 * whether the badge is customized.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.MyApplication;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.models.badges.UserBadge;
import com.valrorio.winjigoteachermoe.utils.AppConstants;

import java.util.ArrayList;
import java.util.List;

public class StudentBadgesAdapter extends RecyclerView.Adapter<StudentBadgesAdapter.ViewHolder> {

	/**
	 * Starts empty and belongs to the adapter; addItems copies entries in, so later changes to the
	 * caller's list do not reach it.
	 */
	private List<UserBadge> mStudentBadges = new ArrayList<>();
	private View mEmptyView;

	public StudentBadgesAdapter(View emptyView) {
		mEmptyView = emptyView;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_badge_student, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, int position) {
		// Takes the position argument, which stays valid while layout updates are pending.
		int actualPosition = position;
		UserBadge badge = mStudentBadges.get(actualPosition);

		holder.mBadgeNameTV.setText(badge.title);
		holder.mBadgePointsTV.setText(String.format("%d", badge.pointsPerBadge));

		// A count of 1 or less hides the count view, and the else branch is needed because holders
		// are recycled. For count 3, "ar" gives "3x" and any other language gives "x3".
		if (badge.count > 1) {
			String countText = String.format("%d", badge.count);
			if (Member.getInstance().loadUserInfo().settings.prefferedLanguage.equals("ar")) {
				countText += "x";
			} else {
				countText = "x" + countText;
			}
			holder.mBadgeCountTV.setVisibility(View.VISIBLE);
			holder.mBadgeCountTV.setText(countText);
		} else {
			holder.mBadgeCountTV.setVisibility(View.GONE);
		}

		String url;

		// Customized badges load imageUrl as it is; the others get it appended to
		// AppConstants.AUTH_URL.
		if (badge.isCustomized) {
			url = badge.imageUrl;
		} else {
			url = AppConstants.AUTH_URL + badge.imageUrl;
		}

		// The placeholder doubles as the error image, so a failed load still shows the empty
		// person drawable; loading uses the application context.
		Glide.with(MyApplication.getContext())
				.load(url)
				.placeholder(R.drawable.empty_person)
				.error(R.drawable.empty_person)
				.dontAnimate()
				.into(holder.mBadgeIV);
	}

	@Override
	public int getItemCount() {
		return mStudentBadges == null ? 0 : mStudentBadges.size();
	}

	public void addItems(ArrayList<UserBadge> userBadges) {
		// Null or empty input returns early, without notifying or touching the empty view.
		if (userBadges == null || userBadges.size() <= 0) {
			return;
		}

		// The count is taken before addAll so it marks where the new range starts: with 4 badges
		// shown and 3 added, positions 4 to 6 are announced.
		int currentItemCount = getItemCount();
		mStudentBadges.addAll(userBadges);
		updateEmptyViewVisibility();
		notifyItemRangeInserted(currentItemCount, userBadges.size());
	}

	public void updateEmptyViewVisibility() {
		if (getItemCount() == 0) {
			mEmptyView.setVisibility(View.VISIBLE);
		} else {
			mEmptyView.setVisibility(View.GONE);
		}
	}

	public class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.civ_badge_studentBadge)
		ImageView mBadgeIV;

		@BindView(R.id.tv_badge_count)
		TextView mBadgeCountTV;

		@BindView(R.id.tv_badge_name)
		TextView mBadgeNameTV;

		@BindView(R.id.tv_badge_points)
		TextView mBadgePointsTV;

		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}
