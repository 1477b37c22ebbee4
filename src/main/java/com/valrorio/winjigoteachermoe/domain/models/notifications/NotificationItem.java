/*
 * Holds one notification and works out where tapping it should lead, using its AppsRedirectionURL.
 * getNotificationRedirectionType splits that URL on "/" into redirectionURL and maps the first
 * segment (and, for spaces or school, the second) to a type string. The id accessors then return
 * the segment that follows a named segment in that same array. Because of this,
 * getNotificationRedirectionType must have run on a non-null URL before any id accessor is called.
 */
package com.valrorio.winjigoteachermoe.domain.models.notifications;

import java.util.ArrayList;

public class NotificationItem {
    private static final String TAG = "NotificationItem";
    private String notificationRedirectionType;
    private String NotificationId;
    private String Message;
    private boolean IsSeen;
    private String IconKey;
    private String CreationDate;
    private String AppsRedirectionURL;
    /**
     * Both lists start empty rather than null, so callers can iterate them unless a setter passes
     * null.
     */
    private ArrayList<String> IssuersProfilePicturesUrls = new ArrayList<>();
    private ArrayList<Subordinate> Subordinates = new ArrayList<>();

    /**
     * Assigned only inside getNotificationRedirectionType and null until then; getParameterValue
     * reads it directly.
     */
    private String[] redirectionURL;

    private void setNotificationRedirectionType() {
        // Splitting drops trailing empty strings, so a URL made only of slashes, such as "/",
        // gives a zero-length array and the type "none".
        if (redirectionURL.length <= 0) {
            this.notificationRedirectionType = "none";
            return;
        }
        // The first segment is matched case-sensitively, so "Plan/..." falls to "none". The second
        // segment, checked for spaces and school, ignores case.
        switch (redirectionURL[0]) {
            case "external":
                this.notificationRedirectionType = "calendar";
                break;

            case "messaging":
                this.notificationRedirectionType = "messaging";
                break;

            case "plan":
                this.notificationRedirectionType = "plan";
                break;

            case "spaces":
            case "school":
                // For example, "school/Materials/spaceId/5" gives "space-materials". A lone
                // "spaces", or any unmatched second segment, gives "spaceWall".
                if (redirectionURL.length > 1 && "postcomments".equalsIgnoreCase(redirectionURL[1]))
                    this.notificationRedirectionType = "spacePostComments";
                else if (redirectionURL.length > 1 && "materials".equalsIgnoreCase(redirectionURL[1]))
                    this.notificationRedirectionType = "space-materials";
                else if (redirectionURL.length > 1 && "events".equalsIgnoreCase(redirectionURL[1]))
                    this.notificationRedirectionType = "space-events";
                else
                    this.notificationRedirectionType = "spaceWall";
                break;

            case "wall":
                this.notificationRedirectionType = "wall";
                break;

            case "survey":
                this.notificationRedirectionType = "survey";
                break;

            case "materials":
                this.notificationRedirectionType = "materials";
                break;

            case "coursedetails":
                this.notificationRedirectionType = "courseDetails";
                break;

            // This also covers a leading slash: "/wall" splits to a first segment of "", which
            // yields "none".
            default:
                this.notificationRedirectionType = "none";
                break;
        }

    }

    // Returns the URL segment that follows the first segment containing the given name
    private String getParameterValue(String parameter) {
        // The loop stops one short of the end so that i + 1 stays in range; a name found only in
        // the last segment returns null. The match uses contains and the first hit wins.
        for (int i = 0; i < redirectionURL.length - 1; i++) {
            if (redirectionURL[i].contains(parameter)) {
                return redirectionURL[i + 1];
            }
        }
        return null;
    }

    /**
     * Looks up the segment after "courseId": "x/courseId/42" returns "42".
     */
    public String roundId() {
        return getParameterValue("courseId");
    }

    public String sessionId() {
        return getParameterValue("sessionId");
    }

    public String studentId() {
        return getParameterValue("studentId");
    }

    public String spaceId() {
        return getParameterValue("spaceId");
    }

    public String folderId() {
        return getParameterValue("folderId");
    }

    public String folderName() {
        return getParameterValue("folderName");
    }

    public String eventId() {
        return getParameterValue("eventId");
    }

    public String startDate() {
        // Reads AppsRedirectionURL directly, not redirectionURL, and needs it to be non-null.
        // "external/startDate/a/b" returns "a/b", keeping any later slashes.
        String[] parts = AppsRedirectionURL.split("startDate/");
        if (parts.length > 1) return parts[1];
        return null;
    }

    public String postId() {
        return getParameterValue("postID");
    }

    public String getAppsRedirectionURL() {
        return AppsRedirectionURL;
    }

    public String getNotificationRedirectionType() {
        // Recomputes the type on every call and overwrites any value given to the setter. When the
        // URL is null, it returns whatever value was stored last, which may be null.
        if (AppsRedirectionURL != null) {
            redirectionURL = AppsRedirectionURL.split("/");
            setNotificationRedirectionType();
        }
        return this.notificationRedirectionType;
    }

    public void setNotificationRedirectionType(String notificationRedirectionType) {
        this.notificationRedirectionType = notificationRedirectionType;
    }

    /**
     * Does not reset redirectionURL; the id accessors keep seeing the old segments until
     * getNotificationRedirectionType runs again.
     */
    public void setAppsRedirectionURL(String appsRedirectionURL) {
        this.AppsRedirectionURL = appsRedirectionURL;
    }

    public String getNotificationId() {
        return NotificationId;
    }

    public void setNotificationId(String notificationId) {
        NotificationId = notificationId;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public boolean isIsSeen() {
        return IsSeen;
    }

    public void setIsSeen(boolean isSeen) {
        IsSeen = isSeen;
    }

    public String getIconKey() {
        return IconKey;
    }

    public void setIconKey(String iconKey) {
        IconKey = iconKey;
    }

    public String getCreationDate() {
        return CreationDate;
    }

    public void setCreationDate(String creationDate) {
        CreationDate = creationDate;
    }

    public ArrayList<String> getIssuersProfilePicturesUrls() {
        return IssuersProfilePicturesUrls;
    }

    public void setIssuersProfilePicturesUrls(ArrayList<String> issuersProfilePicturesUrls) {
        IssuersProfilePicturesUrls = issuersProfilePicturesUrls;
    }

    public ArrayList<Subordinate> getSubordinates() {
        return Subordinates;
    }

    public void setSubordinates(ArrayList<Subordinate> subordinates) {
        Subordinates = subordinates;
    }
}
