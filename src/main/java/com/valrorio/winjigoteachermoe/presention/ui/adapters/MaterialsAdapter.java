/*
 * Shows course materials in a RecyclerView, choosing each row's icon, action button text and
 * visibility, date line and description from the material's type string. Taps on the action button
 * go to the ListItemDownloadClickCallback. Taps on the row switch a long description between a
 * 250-character preview and the full text, and show a toast for types that the row tap does not
 * handle. Download progress runs through BaseDownloadAdapter: onDownloadProgressChild stores the
 * percentage on the Material at that position, and file and video rows call downloadProgress when
 * they are bound. The adapter keeps a reference to the caller's list, so getItemCount and binding
 * read that same list.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.ListItemDownloadClickCallback;
import com.valrorio.winjigoteachermoe.domain.models.materials.Material;
import com.valrorio.winjigoteachermoe.utils.Utils;

import java.util.List;

public class MaterialsAdapter extends BaseDownloadAdapter<MaterialsAdapter.ViewHolder> {
    private static final String TAG = "MaterialsAdapter";
    /**
     * Receives action-button taps; the handlers for several types check it for null before calling
     * it.
     */
    ListItemDownloadClickCallback listener;
    private final List<Material> mValues;
    private Context context;
    /**
     * Decides whether an active discussion's button is shown (see the visibility check in the
     * discussion case).
     */
    private boolean canOpenDiscussion;
    /**
     * Decides whether an inactive discussion's button is shown.
     */
    private boolean canOpenInActiveDiscussion;

    /**
     * Descriptions longer than this are expandable, and the collapsed form shows exactly this many
     * characters.
     */
    private static final int MAX_CHARS = 250;

    public MaterialsAdapter(Context context, List<Material> items, ListItemDownloadClickCallback listener, boolean canOpenInActiveDiscussion, boolean canOpenDiscussion) {
        super(listener);
        this.listener = listener;
        this.context = context;
        mValues = items;
        this.canOpenInActiveDiscussion = canOpenInActiveDiscussion;
        this.canOpenDiscussion = canOpenDiscussion;
    }

    @Override
    public MaterialsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because RecyclerView adds the view to the
        // parent itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_material, parent, false);
        return new MaterialsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MaterialsAdapter.ViewHolder holder, final int position) {

        // mItem is set first because every click handler below reads holder.mItem when the tap
        // happens, not at bind time.
        holder.mItem = mValues.get(position);
        holder.tvTitle.setText(holder.mItem.title);
        // These defaults reset a recycled holder: the button text is set to Open and the LTI title
        // line is hidden, and only the ltitool and au cases show that line again.
        holder.btnDownload.setText(context.getText(R.string.label_open));
        holder.tvLtiTitle.setVisibility(View.GONE);
        // The switch on the type string picks the icon and the button state; a null materialType
        // would throw a NullPointerException here.
        switch (holder.mItem.materialType) {
            case "youtube":
                holder.ivImage.setImageResource(R.drawable.ic_youtube);
                holder.btnDownload.setText(context.getText(R.string.label_open));
                holder.btnDownload.setVisibility(View.VISIBLE);
                holder.btnDownload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null)
                            listener.onListItemClickListener(holder.mItem);
                    }
                });
                break;
            case "html5":
                holder.ivImage.setImageResource(R.drawable.ic_html);
                holder.btnDownload.setText(context.getText(R.string.label_open));
                holder.btnDownload.setVisibility(View.VISIBLE);
                holder.btnDownload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null)
                            listener.onListItemClickListener(holder.mItem);
                    }
                });
                break;
            case "video":
                holder.ivImage.setImageResource(R.drawable.ic_video);
                // The label is Download only when a non-empty downloadUrl has no local file
                // according to Utils.isFileExist; a null or empty URL, or a file already on disk,
                // gives Open.
                holder.btnDownload.setText((holder.mItem.downloadUrl != null && !holder.mItem.downloadUrl.isEmpty() && !Utils.isFileExist(holder.mItem.downloadUrl)) ? context.getText(R.string.label_download) : context.getText(R.string.label_open));
                holder.btnDownload.setVisibility(View.VISIBLE);
                // Video and file rows are the only ones whose holder is passed to the base
                // adapter's progress handling.
                downloadProgress(holder, holder.mItem);
                holder.btnDownload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null)
                            listener.onListItemClickListener(holder.mItem);
                    }
                });
                break;
            case "nafham":
                holder.ivImage.setImageResource(R.drawable.ic_nafham);
                holder.btnDownload.setText(context.getText(R.string.label_open));
                holder.btnDownload.setVisibility(View.VISIBLE);
                holder.btnDownload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null)
                            listener.onListItemClickListener(holder.mItem);
                    }
                });
                break;
            case "folder":
                holder.ivImage.setImageResource(R.drawable.ic_folder);
                holder.btnDownload.setText(context.getText(R.string.label_open));
                holder.btnDownload.setVisibility(View.VISIBLE);
                holder.btnDownload.setOnClickListener(v -> {
                    if (listener != null)
                        listener.onListItemClickListener(holder.mItem);
                });
                break;
            case "link":
                holder.ivImage.setImageResource(R.drawable.ic_link);
                holder.btnDownload.setText(context.getText(R.string.label_open));
                holder.btnDownload.setVisibility(View.VISIBLE);
                holder.btnDownload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null)
                            listener.onListItemClickListener(holder.mItem);
                    }
                });
                break;
            case "au":
                handleCMI_Material(holder);
                break;
            case "ien":
                holder.ivImage.setImageResource(R.drawable.ic_ein);
                holder.btnDownload.setVisibility(View.GONE);
                break;
            case "lor":
                holder.ivImage.setImageResource(R.drawable.ic_lor);
                holder.btnDownload.setVisibility(View.GONE);
                break;
            case "inclassactivity":
                holder.ivImage.setImageResource(R.drawable.ic_in_class);
                holder.btnDownload.setVisibility(View.GONE);
                break;
            case "file":
                holder.ivImage.setImageResource(R.drawable.ic_file);
                holder.btnDownload.setVisibility(View.VISIBLE);
                if (Utils.isFileExist(holder.mItem.downloadUrl))
                    holder.btnDownload.setText(context.getText(R.string.label_open));
                else
                    holder.btnDownload.setText(context.getText(R.string.label_download));
                downloadProgress(holder, holder.mItem);
                break;
            case "activity":
                // The icon depends on assessmentType: TakeOnce and Practice have their own icons,
                // and any other value gets the generic activity icon.
                if (holder.mItem.assessmentType.equals("TakeOnce"))
                    holder.ivImage.setImageResource(R.drawable.ic_takeonce);
                else if (holder.mItem.assessmentType.equals("Practice"))
                    holder.ivImage.setImageResource(R.drawable.ic_practice);
                else
                    holder.ivImage.setImageResource(R.drawable.ic_activity);
                holder.btnDownload.setVisibility(View.GONE);
                break;
            case "discussion":
                holder.ivImage.setImageResource(R.drawable.ic_discussion);
                holder.btnDownload.setText(context.getText(R.string.label_open));
                holder.btnDownload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onListItemClickListener(holder.mItem);
                    }
                });
                // An inactive discussion shows the button when canOpenInActiveDiscussion is set,
                // and an active one when canOpenDiscussion is set. For example, an active item
                // with canOpenDiscussion false and canOpenInActiveDiscussion true gets GONE.
                if ((canOpenInActiveDiscussion && !holder.mItem.isActive) || (holder.mItem.isActive && canOpenDiscussion))
                    holder.btnDownload.setVisibility(View.VISIBLE);
                else
                    holder.btnDownload.setVisibility(View.GONE);
                break;
            case "survey":
                holder.ivImage.setImageResource(R.drawable.ic_survey);
                holder.btnDownload.setVisibility(View.GONE);
                break;
            case "quiz":
                holder.ivImage.setImageResource(R.drawable.ic_quiz);
                holder.btnDownload.setVisibility(View.GONE);
                break;
            case "poll":
                holder.ivImage.setImageResource(R.drawable.ic_polls);
                holder.btnDownload.setVisibility(View.GONE);
                break;
            case "edushare":
                holder.ivImage.setImageResource(R.drawable.ic_edushare);
                holder.btnDownload.setVisibility(View.GONE);
                break;
            case "scorm":
                holder.ivImage.setImageResource(R.drawable.ic_scorm);
                holder.btnDownload.setText(context.getText(R.string.label_open));
                holder.btnDownload.setVisibility(View.VISIBLE);
                holder.btnDownload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null)
                            listener.onListItemClickListener(holder.mItem);
                    }
                });
                break;
            case "ltitool":
                holder.ivImage.setImageResource(R.drawable.ic_lti);
                holder.btnDownload.setText(context.getText(R.string.label_open));
                // The button stays hidden for LTI tools; the row shows ltiTitle on the extra line
                // instead, when there is one.
                holder.btnDownload.setVisibility(View.GONE);
                if (holder.mItem.ltiTitle != null && !holder.mItem.ltiTitle.isEmpty()) {
                    holder.tvLtiTitle.setVisibility(View.VISIBLE);
                    holder.tvLtiTitle.setText(holder.mItem.ltiTitle);
                } else {
                    holder.tvLtiTitle.setVisibility(View.GONE);
                }
                break;
            default:
                holder.ivImage.setImageResource(R.drawable.ic_other);
                holder.btnDownload.setVisibility(View.GONE);
        }

        // Only activity and ltitool rows show a due date, and discussion rows a status line; every
        // other type hides tvDate, so a recycled row does not keep an old date.
        if (holder.mItem.materialType.equals("activity") || holder.mItem.materialType.equals("ltitool")) {
            String date = "";
            if (holder.mItem.dueDate != null && !holder.mItem.dueDate.isEmpty()) {
                date += Utils.formatDate(holder.mItem.dueDate);
            } else {
                // A missing or empty dueDate shows the empty-due-date label rather than a blank
                // line.
                date += context.getString(R.string.label_empty_due_date);
            }
            holder.tvDate.setText(date);
            holder.tvDate.setVisibility(View.VISIBLE);
            String desc = "";
            // This text is written to tvDesc, and the description block below replaces it when the
            // row has a description.
            if(holder.mItem.submissionType!=null&&holder.mItem.submissionType.equals("File"))
                desc = context.getString(R.string.label_type_handout);

            holder.tvDesc.setText(desc);
        }
        else if(holder.mItem.materialType.equals("discussion")){
            String total="";
            // Active discussions fill the label's format argument with an empty string. Inactive
            // ones get an empty date line.
            if(holder.mItem.isActive)
                total = String.format(context.getText(R.string.label_open_activities).toString(),"");
            holder.tvDate.setText(total);
            holder.tvDate.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.tvDate.setVisibility(View.GONE);
        }

        // A long description is marked expandable on the Material itself, so the expanded or
        // collapsed choice survives rebinding and recycling. For example, a 300-character
        // description that is not expanded shows characters 0 to 249 followed by the show-more
        // label, parsed as HTML.
        if (holder.mItem.description != null && !holder.mItem.description.isEmpty()) {
            if (holder.mItem.description.length() > MAX_CHARS) {
                holder.mItem.expandable = true;
                if (holder.mItem.expand) {
                    String htmlString= holder.mItem.description+context.getString(R.string.label_show_less);
                    // From API 24 on, fromHtml needs an explicit mode, and the legacy mode matches
                    // the parsing of the one-argument form used on older versions.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        holder.tvDesc.setText(Html.fromHtml(htmlString,Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        holder.tvDesc.setText(Html.fromHtml(htmlString));

                    }
                } else {
                    String htmlString= holder.mItem.description.substring(0, MAX_CHARS)+context.getString(R.string.label_show_more);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        holder.tvDesc.setText(Html.fromHtml(htmlString,Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        holder.tvDesc.setText(Html.fromHtml(htmlString));

                    }
                }
            } else {
                // A short description is set as plain text, with no HTML parsing and no show-more
                // label.
                holder.mItem.expandable = false;
                holder.tvDesc.setText(holder.mItem.description);
            }
        } else {
            holder.mItem.expandable = false;
            // Activity and ltitool rows keep the handout text set above; all other types are
            // blanked so a recycled row does not show an old description.
            if (!holder.mItem.materialType.equals("activity") && !holder.mItem.materialType.equals("ltitool"))
                holder.tvDesc.setText("");
        }
        // A row tap first toggles the description if it is expandable, then runs the type check
        // below. An unsupported type therefore both toggles its description and shows the toast.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.mItem.expandable) {
                    if (!holder.mItem.expand) {
                        holder.mItem.expand = true;
                        String htmlString= holder.mItem.description+context.getString(R.string.label_show_less);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            holder.tvDesc.setText(Html.fromHtml(htmlString,Html.FROM_HTML_MODE_LEGACY));
                        } else {
                            holder.tvDesc.setText(Html.fromHtml(htmlString));

                        }
                    } else {
                        holder.mItem.expand = false;
                        // Collapsing rebuilds the same 250-character preview that binding uses, so
                        // the two paths give identical text.
                        String htmlString= holder.mItem.description.substring(0, MAX_CHARS)+context.getString(R.string.label_show_more);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            holder.tvDesc.setText(Html.fromHtml(htmlString,Html.FROM_HTML_MODE_LEGACY));
                        } else {
                            holder.tvDesc.setText(Html.fromHtml(htmlString));
                        }
                    }
                }
                // a tap on the row only reports types that are not supported
                switch (holder.mItem.materialType) {
                    case "discussion":
                    case "file":
                    case "folder":
                    case "video":
                    case "au":
                    case "nafham":
                    case "scorm":
                    case "html5":
                    case "link":
                    case "youtube":
                        break;
                    default:
                        showUnsupportedMaterialMessage();
                }
            }
        });
    }

    /**
     * Sets up an "au" row: an assessment icon, an Open button that reports the item, and
     * assessmentType shown on the extra title line when it is non-empty.
     */
    private void handleCMI_Material(ViewHolder holder) {
        holder.ivImage.setImageResource(R.drawable.ic_cmi_assessment);
        holder.btnDownload.setVisibility(View.VISIBLE);
        holder.btnDownload.setText(context.getText(R.string.label_open));
        holder.btnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onListItemClickListener(holder.mItem);
            }
        });
        if (holder.mItem.assessmentType != null && !holder.mItem.assessmentType.isEmpty()) {
            holder.tvLtiTitle.setVisibility(View.VISIBLE);
            holder.tvLtiTitle.setText(holder.mItem.assessmentType);
        } else {
            holder.tvLtiTitle.setVisibility(View.GONE);
        }
    }

    private void showUnsupportedMaterialMessage() {
        // The short toast uses the adapter's context, so it shows wherever that context belongs.
        Toast.makeText(context, context.getString(R.string.unsupported_material_message), Toast.LENGTH_SHORT).show();
    }


    @Override
    public int getItemCount() {
        // The count is the current size of the shared list, so changes to that list need the
        // matching notify call before the next layout.
        return mValues.size();
    }

    @Override
    protected void onDownloadProgressChild(int pos, int progress) {
        // The progress is stored on the model rather than the holder, so the value is still there
        // after the row is recycled and bound again; pos must be a valid index into the list.
        mValues.get(pos).downloadProgress = progress;
    }

    /**
     * Holds a material row's views, which ButterKnife fills when the holder is created; mView is
     * the row root that receives the expand and unsupported-type taps.
     */
    class ViewHolder extends DownloadViewHolder {
        final View mView;
        Material mItem;

        @BindView(R.id.textViewTitle)
        TextView tvTitle;
        @BindView(R.id.textViewLtiTitle)
        TextView tvLtiTitle;
        @BindView(R.id.textViewDesc)
        TextView tvDesc;
        @BindView(R.id.imageView1)
        ImageView ivImage;
        @BindView(R.id.textViewDownload)
        TextView btnDownload;
        @Override
        public View getViewDownload() {
            return btnDownload;
        }
        @BindView(R.id.textViewDate)
        TextView tvDate;


        ViewHolder(View view) {
            super(view);
            mView = view;
            ButterKnife.bind(this, view);
        }


    }
}
