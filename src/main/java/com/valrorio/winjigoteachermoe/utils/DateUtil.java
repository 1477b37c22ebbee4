/*
 * Converts between Date, Calendar, epoch milliseconds and the "yyyy-MM-dd'T'HH:mm:ss" text form
 * read as UTC. parseUTCDate and parseDate both use the shared FORMATTER_DATE, while getCalendarUtc
 * builds its own formatter with the same pattern and zone. The remaining helpers do Calendar
 * arithmetic in the device's default zone.
 */
package com.valrorio.winjigoteachermoe.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtil {

    public static final SimpleDateFormat FORMATTER_DATE = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);

    static {
        // The pattern carries no zone, so without this line the text would be read and written in
        // the device's zone.
        FORMATTER_DATE.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    public static String parseUTCDate(Date date) {
        return date != null ? FORMATTER_DATE.format(date) : null;
    }

    /**
     * Relies on lenient Calendar rollover: month goes into the 0-based MONTH field, and day 0
     * rolls back to the last day of the month before. For example, getTime(2024, 2) yields 29
     * February 2024 at 00:00:00 local time.
     */
    public static long getTime(int year, int month) {
        if (month > 12) {
            month = 1;
            year++;
        }

        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, 0, 0, 0, 0);
        return calendar.getTimeInMillis();
    }

    public static long incrementOneHour(long timeInMills) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMills);
        calendar.add(Calendar.HOUR, 1);
        return calendar.getTimeInMillis();
    }

    public static long incrementByMinutes(long timeInMills,int incrementBy) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMills);
        calendar.add(Calendar.MINUTE, incrementBy);
        return calendar.getTimeInMillis();
    }

    /**
     * Returns 0 both for null input and for text that fails to parse, so a 0 result cannot be told
     * apart from the epoch itself.
     */
    public static long parseDate(String notificationTime) {
        try {
            if (notificationTime != null) {
                Calendar calendar = Calendar.getInstance();
                Date date = FORMATTER_DATE.parse(notificationTime);

                calendar.setTimeInMillis(date.getTime());
                return calendar.getTimeInMillis();
            } else {
                return 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * month is Calendar's 0-based value, so getDate(2024, 0, 15) is 15 January 2024 at local
     * midnight.
     */
    public static Date getDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DATE, day);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * Keeps the UTC calendar date of the text but sets the time in the default zone to 00:00:00
     * for a start date, or to 23:50:50 otherwise. For example, "2024-05-01T22:30:00" as a start
     * date gives 1 May at local midnight, whatever the device's offset. Unparseable or null text
     * returns null.
     */
    public static Calendar getCalendarUtc(String date, boolean isStartDate) {
        SimpleDateFormat gmtFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        gmtFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));

        Date gmtDate;
        try {
            gmtDate = gmtFormatter.parse(date);
        } catch (Exception e) {
            return null;
        }

        Calendar currentDate = Calendar.getInstance(TimeZone.getDefault());
        Calendar utcDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utcDate.setTimeInMillis(gmtDate.getTime());

        currentDate.set(Calendar.YEAR, utcDate.get(Calendar.YEAR));
        currentDate.set(Calendar.MONTH, utcDate.get(Calendar.MONTH));
        currentDate.set(Calendar.DATE, utcDate.get(Calendar.DATE));
        currentDate.set(Calendar.HOUR_OF_DAY, isStartDate ? 0 : 23);
        currentDate.set(Calendar.MINUTE, isStartDate ? 0 : 50);
        currentDate.set(Calendar.SECOND, !isStartDate ? 50 : 0);


        return currentDate;
    }


    /**
     * Returns the later of the two. On a tie, or when calendar1 is null, calendar2 is returned as
     * is, so calendar2 must be non-null whenever calendar1 is.
     */
    public static Calendar max(Calendar calendar1, Calendar calendar2) {
        if (calendar1 != null) {
            return calendar1.getTime().compareTo(calendar2.getTime()) > 0 ? calendar1 : calendar2;
        } else {
            return calendar2;
        }
    }
}
