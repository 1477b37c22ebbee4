/*
 * Shows the materials of a space in a RecyclerView, one row per SpaceMaterial. Each row has a
 * title, a date, an icon and an action button chosen by materialTypeId, an optional download
 * progress display, and a description that collapses when it is long. Download progress and the
 * expand state are kept on the SpaceMaterial objects themselves, not on the recycled holders, so a
 * row rebound at any position shows the same state. onDownloadProgressChild writes that progress,
 * and the next bind of the row reads it. A row click toggles the expand flag and rewrites the
 * description text in place.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.ListItemDownloadClickCallback;
import com.valrorio.winjigoteachermoe.domain.models.spaces.SpaceMaterial;
import com.valrorio.winjigoteachermoe.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SpaceMaterialsAdapter extends BaseDownloadAdapter<SpaceMaterialsAdapter.ViewHolder> {

    private static final String TAG = "SpaceMaterialsAdapter";
    /**
     * A description longer than 250 characters is cut to its first 250 characters plus a "show
     * more" label. A description of exactly 250 characters is shown in full and cannot be
     * expanded.
     */
    private static final int MAX_CHARS = 250;
    /**
     * This is the same list object the caller passed in, not a copy, so the caller's later edits
     * to it show up here.
     */
    private final List<SpaceMaterial> mValues;
    private Context context;
    /**
     * The listener is kept here as well as passed to super because the button click handler in
     * onBindViewHolder calls it directly.
     */
    private ListItemDownloadClickCallback listener;

    public SpaceMaterialsAdapter(Context context, ArrayList<SpaceMaterial> items, ListItemDownloadClickCallback listener) {
        super(listener);
        this.context = context;
        mValues = items;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_material_space, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.mItem = mValues.get(position);
        holder.tvTitle.setText(holder.mItem.title);
        holder.tvDate.setText(Utils.formatDateTime(holder.mItem.lastModificationDate));
        // The provider name is reset on every bind because a recycled holder may still show an
        // earlier LTI title. Only case 8 makes it visible again.
        holder.tvProviderName.setText(null);
        holder.tvProviderName.setVisibility(View.GONE);

        // material type ids
        switch (holder.mItem.materialTypeId) {
            case 5:
                holder.ivImage.setImageResource(R.drawable.ic_discussion);
                holder.btnDownload.setVisibility(View.GONE);
                break;
            case 13:
                holder.ivImage.setImageResource(R.drawable.ic_polls);
                holder.btnDownload.setVisibility(View.GONE);
                break;
            case 7:
                holder.ivImage.setImageResource(R.drawable.ic_link);
                holder.btnDownload.setText(context.getText(R.string.label_open));
                holder.btnDownload.setVisibility(View.VISIBLE);
                break;
            case 11:
                holder.ivImage.setImageResource(R.drawable.ic_nafham);
                holder.btnDownload.setText(context.getText(R.string.label_open));
                holder.btnDownload.setVisibility(View.VISIBLE);
                break;
            case 9:
                holder.ivImage.setImageResource(R.drawable.ic_scorm);
                holder.btnDownload.setText(context.getText(R.string.label_open));
                holder.btnDownload.setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.ivImage.setImageResource(R.drawable.ic_youtube);
                holder.btnDownload.setText(context.getText(R.string.label_open));
                holder.btnDownload.setVisibility(View.VISIBLE);
                break;
            case 4:
                holder.ivImage.setImageResource(R.drawable.ic_file);
                holder.btnDownload.setVisibility(View.VISIBLE);
                // The button label depends on whether the file at the content's download URL
                // already exists locally, so a downloaded file reads "open" and any other reads
                // "download".
                if (Utils.isFileExist(holder.mItem.contentObj().downloadUrl)){
                    holder.btnDownload.setText(context.getText(R.string.label_open));
                } else {
                    holder.btnDownload.setText(context.getText(R.string.label_download));

                }
                // Only a value strictly between 0 and 100 counts as a download in progress. For
                // example, 42 shows "42 %", sets the bar to 42 and hides the button, while 0 or
                // 100 hides the progress views and shows the button again.
                if (holder.mItem.downloadProgress > 0 && holder.mItem.downloadProgress < 100) {
                    holder.tvProgress.setText(holder.mItem.downloadProgress + " %");
                    holder.tvProgress.setVisibility(View.VISIBLE);
                    // The animated setProgress(int, boolean) overload exists only from API 24 (N).
                    // Older devices use the plain setter.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        holder.progressBar.setProgress(holder.mItem.downloadProgress, true);
                    } else
                        holder.progressBar.setProgress(holder.mItem.downloadProgress);
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.getViewDownload().setVisibility(View.GONE);
                } else {
                    holder.tvProgress.setText(null);
                    holder.tvProgress.setVisibility(View.GONE);
                    holder.progressBar.setVisibility(View.GONE);
                    holder.getViewDownload().setVisibility(View.VISIBLE);
                }
                break;
            case 10:
                holder.ivImage.setImageResource(R.drawable.ic_html);
                holder.btnDownload.setText(context.getText(R.string.label_open));
                holder.btnDownload.setVisibility(View.VISIBLE);
                break;
            case 8:
                holder.ivImage.setImageResource(R.drawable.ic_lti);
                holder.btnDownload.setText(context.getText(R.string.label_open));
                // The label is set here, but LTI rows keep the button hidden.
                holder.btnDownload.setVisibility(View.GONE);
                if(holder.mItem.ltiTitle!=null && !holder.mItem.ltiTitle.isEmpty()){
                    holder.tvProviderName.setVisibility(View.VISIBLE);
                    holder.tvProviderName.setText(holder.mItem.ltiTitle);
                }
                break;
            case 14:
                holder.ivImage.setImageResource(R.drawable.ic_video);
                // A video with a non-empty download URL gets the same local-file check as case 4.
                // A null or empty URL always shows "open".
                if(holder.mItem.contentObj().downloadUrl!=null && !holder.mItem.contentObj().downloadUrl.isEmpty()) {
                    if (Utils.isFileExist(holder.mItem.contentObj().downloadUrl))
                        holder.btnDownload.setText(context.getText(R.string.label_open));
                    else
                        holder.btnDownload.setText(context.getText(R.string.label_download));
                }else{
                    holder.btnDownload.setText(context.getText(R.string.label_open));
                }
                if (holder.mItem.downloadProgress > 0 && holder.mItem.downloadProgress < 100) {
                    holder.tvProgress.setText(holder.mItem.downloadProgress + " %");
                    holder.tvProgress.setVisibility(View.VISIBLE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        holder.progressBar.setProgress(holder.mItem.downloadProgress, true);
                    } else
                        holder.progressBar.setProgress(holder.mItem.downloadProgress);
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.getViewDownload().setVisibility(View.GONE);
                } else {
                    holder.tvProgress.setText(null);
                    holder.tvProgress.setVisibility(View.GONE);
                    holder.progressBar.setVisibility(View.GONE);
                    holder.getViewDownload().setVisibility(View.VISIBLE);
                }
                break;
            default:
                holder.ivImage.setImageResource(R.drawable.ic_other);
                holder.btnDownload.setVisibility(View.GONE);
                break;
        }

        // The click handler looks up the item in mValues by the position passed to this bind, at
        // the moment of the click.
        holder.btnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onListItemClickListener(mValues.get(position));
            }
        });

        if (holder.mItem.description != null && !holder.mItem.description.isEmpty()) {
            if (holder.mItem.description.length() > MAX_CHARS) {
                // expandable is recomputed on every bind from the current length, and the row
                // click handler below relies on it to decide whether to toggle.
                holder.mItem.expandable = true;
                if (holder.mItem.expand) {
                    // The label is appended to the raw text and the whole string is parsed as
                    // HTML, so markup in the description is rendered.
                    String descStr = holder.mItem.description + context.getString(R.string.label_show_less);
                    // Html.fromHtml(String, int) exists only from API 24. A flag value of 0 is the
                    // legacy mode, matching the deprecated one-argument call.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                        holder.tvDesc.setText(Html.fromHtml(descStr, 0));
                    else
                        holder.tvDesc.setText(Html.fromHtml(descStr));
                } else {
                    // For example, a 300-character description shows characters 0 to 249 followed
                    // by the "show more" label.
                    String descStr = holder.mItem.description.substring(0, MAX_CHARS) + context.getString(R.string.label_show_more);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                        holder.tvDesc.setText(Html.fromHtml(descStr, 0));
                    else
                        holder.tvDesc.setText(Html.fromHtml(descStr));
                }
            } else {
                holder.mItem.expandable = false;
                // A short description is set as plain text, so any HTML in it is not parsed.
                holder.tvDesc.setText(holder.mItem.description);
            }
        } else {
            holder.mItem.expandable = false;
            holder.tvDesc.setText("");
        }

        // Tapping the row flips expand on the item and rewrites tvDesc directly, without notifying
        // the adapter. A row whose description is not expandable ignores the tap.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.mItem.expandable) {
                    if (!holder.mItem.expand) {
                        holder.mItem.expand = true;
                        String descStr = holder.mItem.description + context.getString(R.string.label_show_less);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                            holder.tvDesc.setText(Html.fromHtml(descStr, 0));
                        else
                            holder.tvDesc.setText(Html.fromHtml(descStr));
                    } else {
                        holder.mItem.expand = false;
                        String descStr = holder.mItem.description.substring(0, MAX_CHARS) + context.getString(R.string.label_show_more);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                            holder.tvDesc.setText(Html.fromHtml(descStr, 0));
                        else
                            holder.tvDesc.setText(Html.fromHtml(descStr));
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    @Override
    protected void onDownloadProgressChild(int pos, int progress) {
        // Only the stored value changes here. The view shows the new progress the next time this
        // position is bound.
        mValues.get(pos).downloadProgress = progress;
    }

    /**
     * getViewDownload returns btnDownload, so the progress branches above hide and show the button
     * through it.
     */
    class ViewHolder extends DownloadViewHolder {
        final View mView;
        @BindView(R.id.textViewTitle)
        TextView tvTitle;
        @BindView(R.id.textViewLtiTitle)
        TextView tvProviderName;
        @BindView(R.id.textViewDesc)
        TextView tvDesc;
        @BindView(R.id.imageView1)
        ImageView ivImage;
        @BindView(R.id.textViewDownload)
        TextView btnDownload;
        @BindView(R.id.textViewDate)
        TextView tvDate;
        /**
         * mItem is the item from the most recent bind, and the click handlers read it at click
         * time.
         */
        SpaceMaterial mItem;

        ViewHolder(View view) {
            super(view);
            mView = view;
            ButterKnife.bind(this, view);
        }

        @Override
        public View getViewDownload() {
            return btnDownload;
        }
    }
}
