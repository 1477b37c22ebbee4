/*
 * Turns a notification's redirection type into an explicit Intent and starts the matching screen.
 * navigate reads the type and the ids the notification carries and checks that each target's
 * required ids are present. It then hands them to one of the navigateTo helpers, which fill in
 * extras keyed by IntentConstants or ConstantsKeys and call startActivity on the given Context.
 * Unknown types and missing ids end with no navigation, and exceptions inside navigate are caught
 * there.
 */
package com.valrorio.winjigoteachermoe.utils;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.valrorio.winjigoteachermoe.MyApplication;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.models.notifications.NotificationItem;
import com.valrorio.winjigoteachermoe.domain.models.spaces.resource.ResourcesFolder;
import com.valrorio.winjigoteachermoe.domain.models.unitsession.Session;
import com.valrorio.winjigoteachermoe.presention.ui.activities.CalendarEventsActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.CourseDetailsActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.GenericActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.MaterialsActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.PlanActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.PostCommentsActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.SpaceMaterialsActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.SurveysListActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class NotificationRouter {

    public static void navigateToHomeCourses(Context context) {
    }

    public static void navigateToLogin(Context context) {
    }


    /**
     * Writes the same roundId value under both COURSE_ID and ROUND_ID.
     */
    public static void navigateToCourseDetails(Context context, int roundId) {
        Intent intent = new Intent(context, CourseDetailsActivity.class);
        intent.putExtra(IntentConstants.COURSE_ID, roundId);
        intent.putExtra(IntentConstants.ROUND_ID, roundId);
        context.startActivity(intent);
    }

    /**
     * selectTabId is a view id such as R.id.wall_tab, stored under SELECTED_TAB_ID alongside the
     * two id keys.
     */
    public static void navigateToCourseDetails(Context context, int roundId, int selectTabId) {
        Intent intent = new Intent(context, CourseDetailsActivity.class);
        intent.putExtra(IntentConstants.COURSE_ID, roundId);
        intent.putExtra(IntentConstants.ROUND_ID, roundId);
        intent.putExtra(IntentConstants.SELECTED_TAB_ID, selectTabId);
        context.startActivity(intent);
    }

    public static void navigateToPlan(Context context, int roundId) {
        Intent intent = new Intent(context, PlanActivity.class);
        intent.putExtra(IntentConstants.ROUND_ID, roundId);
        context.startActivity(intent);
    }

    /**
     * Takes month before day and year, and navigate passes a 1-based month.
     */
    public static void navigateToCalendar(Context context, String eventId, int month, int day, int year) {
        Intent intent = new Intent(context, CalendarEventsActivity.class);
        intent.putExtra(IntentConstants.EVENT_ID, eventId);
        intent.putExtra(IntentConstants.DAY, day);
        intent.putExtra(IntentConstants.MONTH, month);
        intent.putExtra(IntentConstants.YEAR, year);
        context.startActivity(intent);
    }

    /**
     * Builds a Session with only its id set and sends it under SESSIONS. putExtra accepts the
     * object only because Session is Parcelable or Serializable, and the same holds for
     * ResourcesFolder below.
     */
    public static void navigateToMaterials(Context context, int roundId, String sessionId) {
        Intent intent = new Intent(context, MaterialsActivity.class);
        intent.putExtra(IntentConstants.ROUND_ID, roundId);
        Session session = new Session();
        session.id = sessionId;
        intent.putExtra(IntentConstants.SESSIONS, session);
        context.startActivity(intent);
    }

    public static void navigateToSurveys(Context context) {
        Intent intent = new Intent(context, SurveysListActivity.class);
        context.startActivity(intent);
    }


    public static void navigateToSpacePostComments(Context context, String spaceId, String mPostId) {
        Intent intent = new Intent(context, PostCommentsActivity.class);
        intent.putExtra(ConstantsKeys.SPACE_ID_KEY, spaceId);
        intent.putExtra(ConstantsKeys.POST_ID_KEY, mPostId);
        // The membership flag is always sent as true, here and in navigateToSpaceWall.
        intent.putExtra(ConstantsKeys.SPACE_IS_MEMBER, true);
        context.startActivity(intent);
    }

    public static void navigateToSpaceMaterials(Context context, String spaceId, String groupId, String groupName) {
        Intent intent = new Intent(context, SpaceMaterialsActivity.class);
        ResourcesFolder folder = new ResourcesFolder();
        folder.folderId = groupId;
        folder.folderName = groupName;
        intent.putExtra(ConstantsKeys.SPACE_ID_KEY, spaceId);
        intent.putExtra(ConstantsKeys.SPACE_FOLDER, folder);
        context.startActivity(intent);
    }

    public static void navigateToSpaceEvents(Context context, String spaceId) {
        Intent intent = new Intent(context, GenericActivity.class);
        intent.putExtra(ConstantsKeys.SPACE_ID_KEY, spaceId);
        // Unlike navigateToSpaceWall, this sends a title from string resources and no membership
        // flag. GENERIC_ACTIVITY carries SPACE_EVENTS_FRAGMENT, while the wall helper sends
        // SPACE_WALL_FRAGMENT to the same activity.
        intent.putExtra(ConstantsKeys.GENERIC_TITLE, context.getString(R.string.space_details_events_tab_title));
        intent.putExtra(ConstantsKeys.GENERIC_ACTIVITY, ConstantsKeys.SPACE_EVENTS_FRAGMENT);
        context.startActivity(intent);
    }

    public static void navigateToSpaceWall(Context context, String spaceId) {
        Intent intent = new Intent(context, GenericActivity.class);
        intent.putExtra(ConstantsKeys.SPACE_ID_KEY, spaceId);
        intent.putExtra(ConstantsKeys.GENERIC_ACTIVITY, ConstantsKeys.SPACE_WALL_FRAGMENT);
        intent.putExtra(ConstantsKeys.SPACE_IS_MEMBER, true);
        context.startActivity(intent);
    }

    /**
     * Dispatches on getNotificationRedirectionType and returns after each case. A type with no
     * case falls out of the switch without navigating.
     */
    public static void navigate(NotificationItem notification, Context context) {
        try {
            // A switch on a null String throws NullPointerException, so a missing type returns
            // first.
            if (notification.getNotificationRedirectionType() == null)
                return;

            switch (notification.getNotificationRedirectionType()) {
                case "plan":
                    if (notification.roundId() != null)
                        navigateToPlan(context, Integer.parseInt(notification.roundId()));
                    return;


                case "materials":
                    if (notification.roundId() != null && notification.sessionId() != null)
                        navigateToMaterials(context, Integer.parseInt(notification.roundId()), notification.sessionId());
                    return;


                case "courseDetails":
                    if (notification.roundId() != null)
                        navigateToCourseDetails(context, Integer.parseInt(notification.roundId()));
                    return;

                case "wall":
                    if (notification.roundId() != null)
                        navigateToCourseDetails(context, Integer.parseInt(notification.roundId()), R.id.wall_tab);
                    return;

                case "calendar":
                    if (notification.eventId() != null && notification.startDate() != null) {
                        try {
                            // Start dates arrive in GMT as 12-hour text with an AM/PM marker, e.g.
                            // "03/15/2024 11:30:00 PM". Read in a UTC+2 device zone, that is 16
                            // March at 01:30, so the calendar opens with month 3, day 16, year
                            // 2024.
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss aa", Locale.ENGLISH);
                            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                            Date eventStartDate = simpleDateFormat.parse(notification.startDate());

                            Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
                            calendar.setTimeInMillis(eventStartDate.getTime());
                            // Adding 1 turns Calendar's 0-based MONTH into 1 to 12 before passing
                            // it on.
                            navigateToCalendar(context, notification.eventId(), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.YEAR));
                        } catch (Exception e) {
                            // an unparseable start date leaves the user where they are
                            Log.e("NotificationRouter", "Could not read calendar start date", e);
                        }
                    }
                    return;

                case "spaceWall":
                    if (notification.spaceId() != null)
                        navigateToSpaceWall(context, notification.spaceId());
                    return;

                case "spacePostComments":
                    if (notification.spaceId() != null && notification.postId() != null)
                        navigateToSpacePostComments(context, notification.spaceId(), notification.postId());
                    return;


                case "space-materials":
                    // All three folder fields must be present. The folder id and name become the
                    // ResourcesFolder sent to the materials screen.
                    if (notification.spaceId() != null && notification.folderId() != null && notification.folderName() != null)
                        navigateToSpaceMaterials(context, notification.spaceId(), notification.folderId(), notification.folderName());
                    return;

                case "space-events":
                    if (notification.spaceId() != null)
                        navigateToSpaceEvents(context, notification.spaceId());
                    return;


                case "survey":
                    // Surveys open only when the app configuration has SIS integration mode
                    // switched off; otherwise the notification does nothing.
                    if (!MyApplication.getInstance().getConfigurations().isSISIntegrationModeEnabled)
                        navigateToSurveys(context);
                    return;
            }
        } catch (Exception e) {
            // Catches failures from any case, such as a bad round id or a failing startActivity,
            // and logs the message instead of rethrowing.
            Log.e("NotificationRouter", e.getMessage());
        }
    }
}
