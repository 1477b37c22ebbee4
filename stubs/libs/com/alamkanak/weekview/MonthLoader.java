// Stand-in for Android-Week-View's MonthLoader: only its listener, which hands WeekView the
// events of a month (month 1-12).
package com.alamkanak.weekview;

import java.util.List;

public class MonthLoader {
    public interface MonthChangeListener {
        List<? extends WeekViewEvent> onMonthChange(int newYear, int newMonth);
    }
}
