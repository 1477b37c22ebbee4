/*
 * Decides which screens get a first-run guide, records which guides have been shown, and builds
 * each screen's list of Guide objects, using the class's simple name as the key. isScreenSupported
 * is true only for a listed screen whose stored "<name>AlreadyDisplayed" flag is not true.
 * setScreenAlreadyDisplayed sets that flag, and clear removes the flags of all four screens so
 * their guides can show again. The order of each returned list is the order in which GuideUtils
 * adds the prompts to a sequence.
 */
package com.valrorio.winjigoteachermoe.utils.help;

import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.utils.PreferencesManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class UserGuideManager {

    public static final long DELAY_MILLIS = 1000;
    private static final UserGuideManager MANAGER = new UserGuideManager();
    private final String sharedSuffix = "AlreadyDisplayed";
    private final PreferencesManager preference;
    private final List<String> supportedScreens;

    private UserGuideManager() {
        preference = PreferencesManager.getInstance();
        // Screens are matched by simple class name, so renaming one of these classes drops it from
        // support unless this string changes too.
        supportedScreens = Arrays.asList("HomeActivity", "MembersFragment",
                "AttendanceFragment", "BehaviourFragment");
    }

    public static UserGuideManager getCurrentManager() {
        return MANAGER;
    }

    /**
     * Ignores the stored flag, unlike isScreenSupported, so it reports whether a guide exists even
     * after it was shown.
     */
    public boolean isScreenSupportGuide(Class clazz) {
        return supportedScreens.contains(clazz.getSimpleName());
    }

    public boolean isScreenSupported(Class clazz) {
        return supportedScreens.contains(clazz.getSimpleName()) && !preference.getBoolean(getSharedKey(clazz));
    }

    /**
     * An unlisted name falls through the switch and returns an empty list; every guide uses the
     * two-argument constructor, so it gets the default focal colour.
     */
    public List<Guide> getGuides(Class clazz, Map<String, Boolean> arguments) {
        List<Guide> guides = new ArrayList<>();
        switch (clazz.getSimpleName()) {
            case "HomeActivity":
                guides.add(new Guide(R.id.action_filter, R.string.user_guide_home_course_tab_filter_button));
                guides.add(new Guide(R.id.action_search, R.string.user_guide_home_course_tab_search_button));
                guides.add(new Guide(R.id.tab_courses_id, R.string.user_guide_home_course_tab));
                guides.add(new Guide(R.id.tab_spaces_id, R.string.user_guide_home_spaces_tab));
                guides.add(new Guide(R.id.tab_messaging_id, R.string.user_guide_home_messages_tab));
                guides.add(new Guide(R.id.tab_newsfeed_id, R.string.user_guide_home_news_feed_tab));
                guides.add(new Guide(R.id.tab_more_id, R.string.user_guide_home_more_tab));
                break;
            case "MembersFragment":
                membersGuides(guides);
                break;
            case "AttendanceFragment":
                guides.add(new Guide(R.id.checkBoxSelectAll, R.string.user_guide_course_details_select_all));
                guides.add(new Guide(R.id.textViewSessionName, R.string.user_guide_course_details_attendance_sesion_name));

                break;
            case "BehaviourFragment":
                guides.add(new Guide(R.id.checkBoxSelectAllBehaviour, R.string.user_guide_course_details_select_all));
                break;
        }
        return guides;
    }

    private void membersGuides(List<Guide> guides) {
        guides.add(new Guide(R.id.action_plan, R.string.user_guide_course_details_plan_tab));
        guides.add(new Guide(R.id.members_tab, R.string.user_guide_course_details_members_tab));
        guides.add(new Guide(R.id.attendance_tab, R.string.user_guide_course_details_attendance_tab));
        guides.add(new Guide(R.id.behaviour_tab, R.string.user_guide_course_details_behaviour_tab));
        guides.add(new Guide(R.id.gradebook_tab, R.string.user_guide_course_details_gradebook_tab));
        // The seat-edit guide is added only while the current user's seating chart is enabled, so
        // the list length depends on that setting at call time.
        if (Member.getUserInfo().isSeatingChartEnabled)
            guides.add(new Guide(R.id.textViewSeatEdit, R.string.user_guide_course_details_edit_seat));
        guides.add(new Guide(R.id.radioButtonGrid, R.string.user_guide_course_details_members_seat));
    }

    /**
     * Takes a plain name, so callers must pass the simple class name, for example "HomeActivity",
     * which stores the key "HomeActivityAlreadyDisplayed".
     */
    public void setScreenAlreadyDisplayed(String screenName) {
        preference.put(getSharedKey(screenName), true);
    }

    /**
     * Only the four supported screens' keys are removed; other preferences are left as they are.
     */
    public void clear() {
        for (String screen : supportedScreens)
            preference.remove(getSharedKey(screen));
    }

    private String getSharedKey(Class clazz) {
        return getSharedKey(clazz.getSimpleName());
    }

    /**
     * Must build the same key for reading, writing and removing, or a shown guide would appear
     * again.
     */
    private String getSharedKey(String clazz) {
        return clazz + sharedSuffix;
    }


}
