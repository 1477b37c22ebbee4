/*
 * Lists the resource folders of a space in a RecyclerView, showing each folder's name, who last
 * modified it and when. A row click hands the folder to a ListItemMenuCallback. The download
 * listener and download progress go through BaseDownloadAdapter, and onDownloadProgressChild
 * stores progress on the folder objects in the list passed in by the caller.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.ListItemDownloadClickCallback;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.ListItemMenuCallback;
import com.valrorio.winjigoteachermoe.domain.models.spaces.resource.ResourcesFolder;
import com.valrorio.winjigoteachermoe.utils.Utils;

import java.util.ArrayList;

public class SpacesResAdapter extends BaseDownloadAdapter<SpacesResAdapter.ViewHolder> {

    private final ListItemMenuCallback<ResourcesFolder> onItemClicked;
    private final ArrayList<ResourcesFolder> items;
    private Context context;

    public SpacesResAdapter(Context context, ArrayList<ResourcesFolder> folders, ListItemDownloadClickCallback listener,
                            ListItemMenuCallback<ResourcesFolder> onItemClicked) {
        super(listener);
        this.context = context;
        this.onItemClicked = onItemClicked;
        // This is the caller's own list, not a copy, so both sides see the same folders.
        this.items = folders;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_spaces_res, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.folder = items.get(position);
        holder.tvTitle.setText(holder.folder.folderName);
        // The localized "created by" label is followed by the last modifier's name.
        holder.tvCreator.setText(context.getString(R.string.label_created_by) + " " + holder.folder.lastModifiedBy);
        holder.tvDate.setText(Utils.formatDateTime(holder.folder.lastModifiedDate));

        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null callback makes row clicks do nothing.
                if (onItemClicked != null)
                    onItemClicked.onItemClicked(holder.folder);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    protected void onDownloadProgressChild(int pos, int progress) {
        // Only the stored value changes here. The row is not redrawn by this method.
        items.get(pos).downloadProgress = progress;
    }

    class ViewHolder extends DownloadViewHolder {
        final View view;
        @BindView(R.id.textViewTitle)
        TextView tvTitle;
        @BindView(R.id.textViewSpaceCreator)
        TextView tvCreator;
        @BindView(R.id.textViewSpaceDate)
        TextView tvDate;
        ResourcesFolder folder;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }

        /**
         * The whole row is returned as the download view, unlike SpaceMaterialsAdapter, which
         * returns just its button.
         */
        @Override
        public View getViewDownload() {
            return view;
        }

        @Override
        public String toString() {
            return super.toString() + " '" + tvTitle.getText() + "'";
        }
    }
}
