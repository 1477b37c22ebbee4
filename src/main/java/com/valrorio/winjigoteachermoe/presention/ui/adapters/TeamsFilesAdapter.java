/*
 * Lists team files and folders in a RecyclerView backed by a caller-supplied list kept by
 * reference. Each row shows the entry's name and an icon: the file icon when the type equals the
 * FILE constant's value, otherwise the drawable the holder captured from its layout. Tapping a row
 * passes that row's entry to the callback, if one is set. The holder extends DownloadViewHolder
 * and exposes its whole row as the download view.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.ListItemMenuCallback;
import com.valrorio.winjigoteachermoe.domain.models.teamsFiles.initialFiles.TeamsFileData;
import com.valrorio.winjigoteachermoe.utils.AppConstants;

import java.util.ArrayList;

public class TeamsFilesAdapter extends RecyclerView.Adapter<TeamsFilesAdapter.ViewHolder> {

    private final ArrayList<TeamsFileData> items;
    private final ListItemMenuCallback<TeamsFileData> onItemClicked;

    private Context context;

    public TeamsFilesAdapter(Context context, ArrayList<TeamsFileData> items, ListItemMenuCallback<TeamsFileData> onItemClicked) {
        this.context = context;
        this.onItemClicked = onItemClicked;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_teams_resources, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Stored on the holder so the click listener reads the entry bound last; getType must not
        // return null, or the equals call throws.
        holder.folder = items.get(position);
        // File entries get the file icon. Other types get the icon the layout was inflated with.
        if (holder.folder.getType().equals(AppConstants.TEAMS_RESOURCE_TYPE.FILE.getValue())) {
            holder.imgResource.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_teams_file));
        } else {
            // Restores the layout's icon, which matters when a recycled holder still shows the
            // file icon.
            holder.imgResource.setImageDrawable(holder.defaultIcon);
        }
        holder.tvTitle.setText(holder.folder.getName());

        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClicked != null) {
                    onItemClicked.onItemClicked(holder.folder);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends DownloadViewHolder {

        @BindView(R.id.tvTeamsName)
        TextView tvTitle;

        @BindView(R.id.ivTeamsType)
        ImageView imgResource;

        TeamsFileData folder;

        /**
         * The whole row; it takes clicks and is returned as the download view.
         */
        final View view;

        final Drawable defaultIcon;

        @Override
        public View getViewDownload() {
            return view;
        }

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
            // Captured once, right after binding and before any bind changes the image, so it
            // holds the icon from the inflated layout.
            defaultIcon = imgResource.getDrawable();
        }
    }
}
