package com.valrorio.winjigoteachermoe.utils;

/**
 * The settings of the course that is open. Minimal for the attendance validation screen, which
 * reads only isTakeAttendanceEnabled; the courses issue writes the whole class.
 */
public class BundleHandler {
    private static BundleHandler instance;
    private boolean takeAttendanceEnabled;

    public static BundleHandler getInstance() {
        if (instance == null) {
            instance = new BundleHandler();
        }
        return instance;
    }

    public boolean isTakeAttendanceEnabled() {
        return takeAttendanceEnabled;
    }
}
