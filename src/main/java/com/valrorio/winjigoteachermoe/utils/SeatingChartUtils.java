/*
 * Lays out seats on a grid, either for Student records or for Attendance entries, and writes each
 * seat's x and y back into the records. Cell size, padding and gaps are read from dimension
 * resources once, when the class loads, so the application context must exist by then.
 * setScreenWidth must run before the four-argument drawDefaultSeating, which computes CELL_WIDTH;
 * organize and the attendance layouts read CELL_WIDTH but never set it. Each layout moves a
 * column/row cursor that wraps after maxColumn. The draw methods reserve slots for entries that
 * keep their stored seats, then give each unseated entry the next free slot.
 */
package com.valrorio.winjigoteachermoe.utils;

import android.util.TypedValue;

import com.valrorio.winjigoteachermoe.MyApplication;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.models.attendance.Attendance;
import com.valrorio.winjigoteachermoe.domain.models.member.Student;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SeatingChartUtils {

    /**
     * Seat width in pixels, read with getDimension and truncated; the layouts subtract it from
     * CELL_WIDTH to offset a seat inside its cell.
     */
    private static final int initChildWidth =
            (int) MyApplication.getContext().getResources().getDimension(R.dimen.dimens_student_seat_cell_width);

    private static final int initChildHeight =
            (int) MyApplication.getContext().getResources().getDimensionPixelOffset(R.dimen.dimens_student_seat_cell_height);

    public static int VERTICAL_GAP =
            MyApplication.getContext().getResources().getDimensionPixelOffset(R.dimen.seat_vertical_gap);

    public static int HORIZONTAL_GAP =
            MyApplication.getContext().getResources().getDimensionPixelOffset(R.dimen.seat_horizontal_gap);

    private static final int initPaddingBetweenTabsAndSeatingChartContainer =
            MyApplication.getContext().getResources().getDimensionPixelOffset(R.dimen.dimens_20dp);


    /**
     * Read in the static block below as a raw float from a dimension resource, not as a pixel
     * size.
     */
    public static float SCALE;

    private static final int initLeftPadding =
            (int) MyApplication.getContext().getResources().getDimensionPixelOffset(R.dimen.dimens_seating_left_padding);
    /**
     * Column width in pixels; it stays 0 until the four-argument drawDefaultSeating computes it.
     */
    public static int CELL_WIDTH;

    static {
        TypedValue typedValue = new TypedValue();
        MyApplication.getContext().getResources().getValue(R.dimen.seating_scale, typedValue, true);
        SCALE = typedValue.getFloat();

    }

    public static List<Student> organize(List<Student> list, int maxColumn) {

        // Starts at column 0, row 0, so every student gets a new seat in list order.
        return organize(list, 0, 0, maxColumn);

    }

    /**
     * Screen width in pixels; must be set before drawDefaultSeating derives CELL_WIDTH from it.
     */
    private static int SCREEN_WIDTH;

    public static void setScreenWidth(int screenWidth) {
        SCREEN_WIDTH = screenWidth;
    }

    public static List<Student> drawDefaultSeating(List<Student> list, int maxColumn) {
        // Sorts the caller's list in place by X position with nulls last, so seated students are
        // counted before unseated ones.
        Collections.sort(list, new Comparator<Student>() {
            public int compare(Student p1, Student p2) {
                if (p1.seatingChartXPosition == null && p2.seatingChartXPosition == null)
                    return 0;
                else if (p1.seatingChartXPosition == null)
                    return 1;
                else if (p2.seatingChartXPosition == null)
                    return -1;

                return p1.seatingChartXPosition.compareTo(p2.seatingChartXPosition);
            }
        });

        return drawDefaultSeating(list, 0, 0, maxColumn);

    }

    public static List<Attendance> drawDefaultAttendanceSeating(List<Attendance> list, int maxColumn) {
        // Same nulls-last sort on the entries' X positions. It then calls the four-argument
        // drawDefaultAttendanceSeating, which keeps every existing seat.
        Collections.sort(list, new Comparator<Attendance>() {
            public int compare(Attendance p1, Attendance p2) {
                if (p1.userInformation.getStudentSeatingChartXPosition() == null && p2.userInformation.getStudentSeatingChartXPosition() == null)
                    return 0;
                else if (p1.userInformation.getStudentSeatingChartXPosition() == null)
                    return 1;
                else if (p2.userInformation.getStudentSeatingChartXPosition() == null)
                    return -1;

                return p1.userInformation.getStudentSeatingChartXPosition().
                        compareTo(p2.userInformation.getStudentSeatingChartXPosition());
            }
        });

        return drawDefaultAttendanceSeating(list, 0, 0, maxColumn);
    }

    /**
     * Overwrites the seat of every student, seated or not, in list order and flags each one as
     * changed; hasPosition is left as it is. Example with maxColumn 3 starting at (0,0): seats go
     * to columns 0, 1 and 2 of row 0, then column 0 of row 1.
     */
    public static List<Student> organize(List<Student> list, int xCol, int yRow, int maxColumn) {


        for (Student student : list) {
            int xPos, yPos;
            if ((xCol + 1) > maxColumn) {          // if child crosses max column .. begin a new row
                xCol = 0;
                yRow = yRow + 1;
            }

            // Example: CELL_WIDTH 240, left padding 20, seat width 140 and xCol 2 give 20 + 480 +
            // 100 / 2.5 = 540 px. With seat height 100, gap 20, top padding 20 and yRow 1, yPos is
            // 140 px. Both are passed through Utils.dpFromPxSeating before being stored.
            xPos = (int) (initLeftPadding + CELL_WIDTH * xCol + ((CELL_WIDTH - initChildWidth) / 2.5));
            yPos = yRow * initChildHeight + yRow * VERTICAL_GAP
                    + initPaddingBetweenTabsAndSeatingChartContainer;

            xCol += 1;
            student.seatingChartXPosition = (double) Utils.dpFromPxSeating(MyApplication.getContext(), xPos);
            student.seatingChartYPosition = (double) Utils.dpFromPxSeating(MyApplication.getContext(), yPos);

            student.isSeatChanged = true;
        }

        return list;

    }


    public static List<Student> drawDefaultSeating(List<Student> list, int xCol, int yRow, int maxColumn) {

        // maxColumn must be above zero or this divides by zero. Example: SCREEN_WIDTH 1000, left
        // padding 20 and maxColumn 4 give (1000 - 40) / 4 = 240.
        CELL_WIDTH = (SCREEN_WIDTH - (initLeftPadding * 2)) / maxColumn;

        // First pass clears seats that an earlier call assigned automatically (hasPosition false)
        // so they are computed again. It moves the cursor once for each seat that is kept,
        // reserving that seat's slot.
        for (Student student : list) {
            if (student.seatingChartXPosition != null) {
                if (!student.hasPosition) {
                    student.seatingChartXPosition = null;
                } else {
                    student.hasPosition = true;
                }
            }
            if (student.seatingChartXPosition != null) {
                if ((xCol + 1) > maxColumn) {          // if child crosses max column .. begin a new row
                    xCol = 0;
                    yRow = yRow + 1;
                }
                xCol += 1;
            }
        }

        // Second pass places the remaining students in the slots after the reserved ones. Example
        // with maxColumn 3 and four kept seats: the cursor ends at column 1, row 1, so the first
        // unseated student lands there.
        for (Student student : list) {
            int xPos, yPos;
            if (student.seatingChartXPosition == null) {
                student.isSeatChanged = true;

                if ((xCol + 1) > maxColumn) {          // if child crosses max column .. begin a new row
                    xCol = 0;
                    yRow = yRow + 1;
                }

                xPos = (int) (initLeftPadding + CELL_WIDTH * xCol + ((CELL_WIDTH - initChildWidth) / 2.5));
                yPos = yRow * initChildHeight + yRow * VERTICAL_GAP
                        + initPaddingBetweenTabsAndSeatingChartContainer;

                xCol += 1;
                student.seatingChartXPosition = (double) Utils.dpFromPxSeating(MyApplication.getContext(), xPos);
                student.seatingChartYPosition = (double) Utils.dpFromPxSeating(MyApplication.getContext(), yPos);

                // false marks the seat as automatically assigned, so the next call clears it and
                // computes it again.
                student.hasPosition = false;
            } else {
                student.hasPosition = true;
            }

        }
        return list;
    }

    /**
     * Same two passes as drawDefaultSeating, applied to Attendance entries, but CELL_WIDTH is not
     * recomputed and no entry is flagged as changed.
     */
    public static List<Attendance> drawDefaultSeatingAttendance(List<Attendance> list, int xCol, int yRow, int maxColumn) {

        for (Attendance attendance : list) {
            if (attendance.userInformation.getStudentSeatingChartXPosition() != null) {
                if (!attendance.userInformation.isHasPosition()) {
                    attendance.userInformation.setStudentSeatingChartXPosition(null);
                } else {
                    attendance.userInformation.setHasPosition(true);
                }
            }
            if (attendance.userInformation.getStudentSeatingChartXPosition() != null) {
                if ((xCol + 1) > maxColumn) {          // if child crosses max column .. begin a new row
                    xCol = 0;
                    yRow = yRow + 1;
                }
                xCol += 1;
            }
        }

        for (Attendance attendance : list) {
            int xPos, yPos;
            if (attendance.userInformation.getStudentSeatingChartXPosition() == null) {
                if ((xCol + 1) > maxColumn) {          // if child crosses max column .. begin a new row
                    xCol = 0;
                    yRow = yRow + 1;
                }

                xPos = (int) (initLeftPadding + CELL_WIDTH * xCol + ((CELL_WIDTH - initChildWidth) / 2.5));
                yPos = yRow * initChildHeight + yRow * VERTICAL_GAP
                        + initPaddingBetweenTabsAndSeatingChartContainer;

                xCol += 1;
                attendance.userInformation.setStudentSeatingChartXPosition((double) Utils.dpFromPxSeating(MyApplication.getContext(), xPos));
                attendance.userInformation.setStudentSeatingChartYPosition((double) Utils.dpFromPxSeating(MyApplication.getContext(), yPos));
                attendance.userInformation.setHasPosition(false);

            } else {
                attendance.userInformation.setHasPosition(true);
            }

        }
        return list;
    }

    /**
     * Unlike drawDefaultSeatingAttendance, this keeps every stored X position, including
     * automatically assigned ones. hasPosition is set only from whether an X position exists on
     * entry, so newly placed entries keep hasPosition false.
     */
    public static List<Attendance> drawDefaultAttendanceSeating(List<Attendance> list, int xCol, int yRow, int maxColumn) {

        for (Attendance attendance : list) {
            if (attendance.userInformation.getStudentSeatingChartXPosition() != null) {
                attendance.userInformation.setHasPosition(true);
                if ((xCol + 1) > maxColumn) {          // if child crosses max column .. begin a new row
                    xCol = 0;
                    yRow = yRow + 1;
                }
                xCol += 1;
            } else {
                attendance.userInformation.setHasPosition(false);
            }

        }

        for (Attendance attendance : list) {
            int xPos, yPos;
            if (attendance.userInformation.getStudentSeatingChartXPosition() == null) {
                if ((xCol + 1) > maxColumn) {          // if child crosses max column .. begin a new row
                    xCol = 0;
                    yRow = yRow + 1;
                }

                xPos = (int) (initLeftPadding + CELL_WIDTH * xCol + ((CELL_WIDTH - initChildWidth) / 2.5));
                yPos = yRow * initChildHeight + yRow * VERTICAL_GAP
                        + initPaddingBetweenTabsAndSeatingChartContainer;

                xCol += 1;
                attendance.userInformation.setStudentSeatingChartXPosition((double) Utils.dpFromPxSeating(MyApplication.getContext(), xPos));
                attendance.userInformation.setStudentSeatingChartYPosition((double) Utils.dpFromPxSeating(MyApplication.getContext(), yPos));
            }

        }
        return list;
    }

}
