/*
 * Carries an objective's attached file URI, lesson plan template title and source course planner
 * session id, plus storage figures kept in public long fields that read zero until assigned.
 */
package com.valrorio.winjigoteachermoe.domain.models.objectives;

public class ObjectiveAttachments {


    private String objectiveFileUri;
    private String lessonPlanTemplateTitle;
    private String pushedFromCoursePlannerSessionId;
    public long remainingCourseStorage;
    public long objectiveFileSize;

    public void setObjectiveFileUri(String objectiveFileUri) {
        this.objectiveFileUri = objectiveFileUri;
    }

    public void setLessonPlanTemplateTitle(String lessonPlanTemplateTitle) {
        this.lessonPlanTemplateTitle = lessonPlanTemplateTitle;
    }

    public String getLessonPlanTemplateTitle() {
        return lessonPlanTemplateTitle;
    }

    public String getObjectiveFileUri() {
        return objectiveFileUri;
    }

    public String getPushedFromCoursePlannerSessionId() {
        return pushedFromCoursePlannerSessionId;
    }

    public void setPushedFromCoursePlannerSessionId(String pushedFromCoursePlannerSessionId) {
        this.pushedFromCoursePlannerSessionId = pushedFromCoursePlannerSessionId;
    }

    /**
     * Like remainingCourseStorage and objectiveFileSize, this is a public field read and written
     * directly, with no accessor.
     */
    public long maxFileSize;
}
