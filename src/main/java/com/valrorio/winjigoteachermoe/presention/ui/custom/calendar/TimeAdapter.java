/*
 * Supplies the 24 hour labels for the calendar's time column, one row per hour of the day. Each
 * bind reuses a single Calendar, sets its hour to the row position and its minute to zero, and
 * formats it as lowercase 12-hour time. Row 0 reads "12:00 am" and row 13 reads "1:00 pm".
 */
package com.valrorio.winjigoteachermoe.presention.ui.custom.calendar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigoteachermoe.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

class TimeAdapter extends RecyclerView.Adapter<TimeAdapter.ViewHolder> {
    private static final String TAG = "TimeAdapter";
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("h:mm a", Locale.getDefault());
    /**
     * Shared by every bind. Only hour and minute are changed, so the date part stays as it was at
     * creation and does not affect the label.
     */
    Calendar calendar = Calendar.getInstance();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the row gets layout params from the
        // RecyclerView, which adds it itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_calendar_item_time, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        calendar.set(Calendar.HOUR_OF_DAY, position);
        calendar.set(Calendar.MINUTE, 0);
        holder.textView1.setText(simpleDateFormat.format(calendar.getTime()).toLowerCase());
    }

    @Override
    public int getItemCount() {
        // A fixed count matching the hours 0 to 23 that onBindViewHolder maps positions onto.
        return 24;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textView1)
        TextView textView1;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
