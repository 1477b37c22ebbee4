package com.valrorio.winjigoteachermoe.utils;

import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.MyApplication;
import com.valrorio.winjigoteachermoe.domain.models.roundbasicinfo.RoundBasicInfo;

/**
 * The flags of the course that is open, which its tabs read: CourseDetailsActivity sets them
 * from the round's info and the school's features when the course opens.
 */
public class BundleHandler {
    private static final BundleHandler instance = new BundleHandler();

    private boolean attendanceEnabled;
    private boolean takeAttendanceEnabled;
    private boolean gradeBookEnabled;
    private boolean behaviourEnabled;
    private boolean awardsEnabled;
    private boolean calloutEnabled;

    public static BundleHandler getInstance() {
        return instance;
    }

    /** The school works through its information system (SIS): the server is set for it and so is the school. */
    public static boolean isSisTotallyEnabled() {
        return MyApplication.getInstance().getConfigurations() != null
                && MyApplication.getInstance().getConfigurations().isSISIntegrationModeEnabled
                && Member.getUserInfo().isSISOrganizationEnabled;
    }

    /** Takes the flags of a course that opens. */
    public void setCourse(RoundBasicInfo round) {
        attendanceEnabled = round.isEnableViewAttendance;
        takeAttendanceEnabled = round.isEnableTakeAttendance;
        gradeBookEnabled = round.isGradeBookEnabled() && Member.getUserInfo().isGradeBookEnabled;
        behaviourEnabled = Member.getUserInfo().isBehaviourEnabled;
        awardsEnabled = Member.getUserInfo().isBadgesEnabled;
        calloutEnabled = Member.getUserInfo().isCalloutEnabled;
    }

    public boolean isAttendanceEnabled() {
        return attendanceEnabled;
    }

    public boolean isTakeAttendanceEnabled() {
        return takeAttendanceEnabled;
    }

    public boolean isGradeBookEnabled() {
        return gradeBookEnabled;
    }

    public boolean isBehaviourEnabled() {
        return behaviourEnabled;
    }

    public boolean isAwardsEnabled() {
        return awardsEnabled;
    }

    public boolean isCalloutEnabled() {
        return calloutEnabled;
    }
}
