/*
 * Fills a seven-column calendar grid, either as the header part (weekday names plus one row of
 * days) or as the body holding the month's remaining weeks. updatedSelectedDate works out the
 * month's starting weekday, its length and the previous month's length, and onBindViewHolder turns
 * each position into a day number from these. In week view the header row shows the selected
 * date's week and wraps into neighbouring months, while in month view out-of-month cells stay
 * blank. Taps go to the CalendarCallBack, and event dots come from mappedDays.
 */
package com.valrorio.winjigoteachermoe.presention.ui.custom.calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigoteachermoe.R;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

class CalendarDayAdapter extends RecyclerView.Adapter<CalendarDayAdapter.ViewHolder> {

    private static final String TAG = "CalendarDayAdapter";

    /**
     * Keys are days of the month; each character of the value drives one dot, with '1' giving the
     * yellow color and '2' a hollow circle.
     */
    private HashMap<Integer, String> mappedDays;

    private Calendar selectedDate = Calendar.getInstance();
    /**
     * Scratch calendar shared by the weekday labels, the month calculations and tap handling, each
     * of which overwrites its state.
     */
    Calendar calendar = Calendar.getInstance();

    private CalendarCallBack listener;
    private boolean isHeaderPart;
    private Context context;

    private int weekDay_MonthStartsFrom,
            monthBeforeMaxDay,
            monthMaxDay;

    private boolean isInMonthView;

    public CalendarDayAdapter(Calendar calendar, boolean isHeaderPart, CalendarCallBack listener, Context context) {
        super();
        updatedSelectedDate(calendar, false);

        this.isHeaderPart = isHeaderPart;
        this.listener = listener;
        // A body adapter is always in month view; a header adapter starts in week view until
        // updateIsInMonthView changes it.
        this.isInMonthView = !isHeaderPart;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_calendar_item_day, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (isHeaderPart) {
            if (position < 7) {
                calendar.set(Calendar.DAY_OF_WEEK, position + 1);
                holder.linearLayoutPoints.setVisibility(View.INVISIBLE);
                holder.textView.setBackgroundResource(android.R.color.transparent);
                holder.textView.setTextColor(AppCompatResources.getColorStateList(context, R.color.colorPrimary));
                holder.textView.setText(calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault()));
                holder.itemView.setOnClickListener(null);
            } else if (!isInMonthView) {
                // Week view: position 7 maps to the Sunday of the selected week; with the 10th on
                // a Wednesday (DAY_OF_WEEK 4), 7 - 10 + 10 = 7, and position 10 gives 10.
                bind(holder, position
                        - (/*week day of the selected date*/selectedDate.get(Calendar.DAY_OF_WEEK) + 6)
                        + selectedDate.get(Calendar.DAY_OF_MONTH));
            } else {
                // Month view: the second row holds the first week, so for a month starting on
                // Tuesday (3), position 9 gives day 1 and position 13 gives day 5.
                bind(holder, position - 5
                        - /*week day when starts*/ weekDay_MonthStartsFrom);

            }
        } else {
            // The body continues after the header's first week; with the same Tuesday start,
            // position 0 is day 6.
            bind(holder, position + 9
                    - /*week day when starts*/ weekDay_MonthStartsFrom);

        }

    }

    void bind(final ViewHolder holder, int date) {
        // Only the day number is compared, because the grid covers the selected date's own month,
        // so out-of-range dates never match.
        boolean isDateSelected = date == selectedDate.get(Calendar.DAY_OF_MONTH),
                hideDots = false;
        holder.textView.setBackgroundResource(isDateSelected ? R.drawable.green_circle : android.R.color.transparent);
        holder.textView.setTextColor(AppCompatResources.getColorStateList(context, isDateSelected ? R.color.white : R.color.colorPrimary));
        // Out-of-range dates show numbers from the neighbouring months only in week view: date 0
        // shows monthBeforeMaxDay, and monthMaxDay + 2 shows 2.
        if (date > 0 && date <= monthMaxDay) {
            holder.textView.setText(String.format(Locale.getDefault(), "%d", date));
        } else if (date > monthMaxDay && !isInMonthView) {
            holder.textView.setText(String.format(Locale.getDefault(), "%d", (date - monthMaxDay)));
        } else if (date < 1 && !isInMonthView) {
            holder.textView.setText(String.format(Locale.getDefault(), "%d", (monthBeforeMaxDay + (date))));
        } else {
            holder.textView.setText("");
        }

        if (isDateSelected) {
            hideDots = !isInMonthView && isHeaderPart;
        }
        bindDots(holder, date, hideDots);

        holder.itemView.setOnClickListener(view -> {
            // In month view, out-of-month cells ignore taps; otherwise the day is built from
            // selectedDate and steps across month ends, so date 0 becomes the last day of the
            // previous month.
            if ((date < 1 || date > monthMaxDay) && isInMonthView)
                return;
            calendar.setTimeInMillis(selectedDate.getTimeInMillis());
            if (date < 1) {
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.add(Calendar.DAY_OF_MONTH, date - 1);
            } else if (date > monthMaxDay) {
                calendar.set(Calendar.DAY_OF_MONTH, monthMaxDay);
                calendar.add(Calendar.DAY_OF_MONTH, date - monthMaxDay);
            } else {
                calendar.set(Calendar.DAY_OF_MONTH, date);
            }

            // The shared scratch calendar itself is passed as the new date.
            listener.onDateSelected(selectedDate, calendar, false, true, false);

        });
    }

    void bindDots(final ViewHolder holder, int date, boolean hideDots) {
        if ((date < 1 || date > monthMaxDay) && isInMonthView) {
            holder.linearLayoutPoints.setVisibility(View.INVISIBLE);
            return;
        }

        if (mappedDays != null && mappedDays.containsKey(date) && !hideDots) {
            holder.linearLayoutPoints.setVisibility(View.VISIBLE);

            // An empty string shows the dot row with all three dots gone; for the third dot, only
            // its visibility is set here.
            int length = mappedDays.get(date).length();
            String indicator = mappedDays.get(date);

            if (length > 0) {
                holder.textView1.setVisibility(View.VISIBLE);
                holder.textView1.setTextColor(ResourcesCompat.getColorStateList(context.getResources(), (indicator.charAt(0) == '1') ? R.color.event_yellow : R.color.event_gray, context.getTheme()));
                holder.textView1.setText((indicator.charAt(0) == '2') ? "◯" : "⬤");
            } else {
                holder.textView1.setVisibility(View.GONE);
            }

            if (length > 1) {
                holder.textView2.setVisibility(View.VISIBLE);
                holder.textView2.setTextColor(ResourcesCompat.getColorStateList(context.getResources(), (indicator.charAt(1) == '1') ? R.color.event_yellow : R.color.event_gray, context.getTheme()));
                holder.textView2.setText((indicator.charAt(1) == '2') ? "◯" : "⬤");
            } else {
                holder.textView2.setVisibility(View.GONE);
            }

            if (length > 2) {
                holder.textView3.setVisibility(View.VISIBLE);
            } else {
                holder.textView3.setVisibility(View.GONE);
            }
        } else {
            holder.linearLayoutPoints.setVisibility(View.INVISIBLE);
        }
    }

    public void updatedMappedDays(HashMap<Integer, String> mappedDays) {
        this.mappedDays = mappedDays;
        notifyDataSetChanged();
    }

    public void updatedSelectedDate(Calendar calendar, boolean notify) {
        selectedDate.setTimeInMillis(calendar.getTimeInMillis());
        int month = calendar.get(Calendar.MONTH),
                year = calendar.get(Calendar.YEAR);

        // get week day for start date
        this.calendar.setTimeInMillis(calendar.getTimeInMillis());
        // Day 1's weekday gives the grid offset (Calendar.SUNDAY is 1), and the day before it is
        // the last day of the previous month.
        this.calendar.set(Calendar.DAY_OF_MONTH, 1);
        this.weekDay_MonthStartsFrom = this.calendar.get(Calendar.DAY_OF_WEEK);

        // get max date for before month
        this.calendar.add(Calendar.DATE, -1);
        this.monthBeforeMaxDay = this.calendar.get(Calendar.DAY_OF_MONTH);

        // get max date for month
        this.calendar.set(Calendar.YEAR, year);
        // The year is restored because stepping back from day 1 may have crossed into the previous
        // year; month + 1, day 1, minus one day gives this month's length, and December rolls over
        // through Calendar's lenient fields.
        this.calendar.set(Calendar.MONTH, month + 1);
        this.calendar.set(Calendar.DAY_OF_MONTH, 1);
        this.calendar.add(Calendar.DATE, -1);
        this.monthMaxDay = this.calendar.get(Calendar.DAY_OF_MONTH);

        if (notify) notifyDataSetChanged();
    }

    public void updateIsInMonthView(boolean normalView) {
        this.isInMonthView = normalView;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Header: 7 labels plus 7 days. Body: the month's rows minus the header's week, so a
        // 31-day month starting on Tuesday gives ceil(33 / 7) = 5, then 4 rows or 28 cells.
        return isHeaderPart ? 14 : (int) (Math.ceil(
                (
                        (/*week day when starts*/weekDay_MonthStartsFrom - 1) +
                                monthMaxDay
                ) / 7.0) - 1) * 7;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textView)
        TextView textView;
        @BindView(R.id.linearLayoutPoints)
        LinearLayout linearLayoutPoints;
        @BindView(R.id.textView1)
        TextView textView1;
        @BindView(R.id.textView2)
        TextView textView2;
        @BindView(R.id.textView3)
        TextView textView3;


        ViewHolder(View view) {
            super(view);
            // Finds the generated binding class, which fills the @BindView fields from this item
            // view.
            ButterKnife.bind(this, view);
        }
    }
}
