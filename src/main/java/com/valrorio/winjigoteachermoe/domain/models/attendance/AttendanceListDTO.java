/*
 * Converts server attendance records into the app's own types: a list of per-student Attendance
 * entries and a list of per-status totals. Each method walks its input once, builds a new object
 * per item by copying fields across, and returns a fresh list in the same order.
 */
package com.valrorio.winjigoteachermoe.domain.models.attendance;

import java.util.ArrayList;
import java.util.List;

public class AttendanceListDTO {

    /**
     * Produces one Attendance per StudentAttendancesItem, in input order. An empty input gives an
     * empty list, and a null input throws NullPointerException at the loop.
     */
    public List<Attendance> getAttendanceList(List<StudentAttendancesItem> attendanceList)
    {
        List<Attendance> finalAttendanceList=new ArrayList<>();
        for (StudentAttendancesItem studentAttendancesItem :attendanceList)
        {
            Attendance attendance=new Attendance();
            attendance.userInformation=studentAttendancesItem.getUserInformation();
            attendance.attendanceStatus=studentAttendancesItem.getAttendanceStatus();
            attendance.attendanceStatusId=studentAttendancesItem.getAttendanceStatusId();
            attendance.contextId=studentAttendancesItem.getContextId();
            attendance.contextTypeId=studentAttendancesItem.getContextTypeId();
            attendance.id=studentAttendancesItem.getId();
            attendance.note=studentAttendancesItem.getNote();
            attendance.userId=studentAttendancesItem.getUserId();

            finalAttendanceList.add(attendance);
        }
        return  finalAttendanceList;
    }

    /**
     * Copies each status's name, id, colour, student count and sessions. The source's
     * getAttendanceSessions value is the one that lands in setSessions.
     */
    public List<AttendanceStatusesItem> getAttendanceCount(List<StudentsStatusItem> studentAttendances) {
        List<AttendanceStatusesItem> attendanceStatusesItems=new ArrayList<>();
                for (StudentsStatusItem studentsStatusItem :studentAttendances)
                {
                    AttendanceStatusesItem statusesItem =new AttendanceStatusesItem();
                    statusesItem.setNumberOfStudents(studentsStatusItem.getNumberOfStudents());
                    statusesItem.setSessions(studentsStatusItem.getAttendanceSessions());
                    statusesItem.setStatusColor(studentsStatusItem.getStatusColor());
                    statusesItem.setStatusId(studentsStatusItem.getStatusId());
                    statusesItem.setStatusName(studentsStatusItem.getStatusName());
                    attendanceStatusesItems.add(statusesItem);
                }
        return attendanceStatusesItems;
    }
}
