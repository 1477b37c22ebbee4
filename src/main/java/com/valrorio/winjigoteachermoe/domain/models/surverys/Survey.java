/*
 * Describes one survey instance as Gson reads it from JSON: ids, title, description, type, counts
 * of questions and people, creation and due dates, and a set of status flags. There are no
 * setters, so values change only through Gson. SurveyInfoResponse extends this class to add
 * sections and question types.
 */
package com.valrorio.winjigoteachermoe.domain.models.surverys;

import com.google.gson.annotations.SerializedName;

public class Survey {

    /**
     * Field names mix cases, but Gson maps each field only by its SerializedName key, so renaming
     * a field leaves parsing as is while changing a key string stops that field from being filled.
     */
    @SerializedName("InstanceId")
    private Long instanceId;
    @SerializedName("TemplateId")
    private Long TemplateId;
    @SerializedName("InstanceType")
    private Integer InstanceType;
    @SerializedName("Title")
    private String Title;
    @SerializedName("Description")
    private String Description;
    @SerializedName("IsActive")
    private Boolean IsActive;
    @SerializedName("QuestionsCount")
    private Integer QuestionsCount;
    @SerializedName("RecipientsCount")
    private Integer RecipientsCount;
    @SerializedName("ParticipantsCount")
    private Integer ParticipantsCount;
    @SerializedName("SearchedParticipantsCount")
    private Integer SearchedParticipantsCount;
    /**
     * Dates stay the raw strings from the JSON; nothing here parses them or handles time zones, so
     * callers must do that.
     */
    @SerializedName("CreationDate")
    private String CreationDate;
    @SerializedName("DueDate")
    private String DueDate;
    @SerializedName("TypeTranslated")
    private String TypeTranslated;
    @SerializedName("IsMappedToCourse")
    private Boolean IsMappedToCourse;
    @SerializedName("IsRunning")
    private Boolean IsRunning;
    @SerializedName("IsAllowAnonymous")
    private Boolean IsAllowAnonymous;
    @SerializedName("IsCompleted")
    private Boolean IsCompleted;
    @SerializedName("HasEmptySection")
    private Boolean HasEmptySection;
    @SerializedName("IsSurveyAnswered")
    private Boolean IsSurveyAnswered;
    @SerializedName("IsDueDateNear")
    private Boolean IsDueDateNear;

    /**
     * Each getter returns the boxed value as parsed, which is null when the key was missing.
     */
    public Long getInstanceId() {
        return instanceId;
    }

    public Long getTemplateId() {
        return TemplateId;
    }

    public Integer getInstanceType() {
        return InstanceType;
    }

    public String getTitle() {
        return Title;
    }

    public String getDescription() {
        return Description;
    }

    /**
     * Boolean getters drop the Is prefix and return a Boolean, not a boolean; using a null one
     * directly in a condition throws NullPointerException.
     */
    public Boolean getActive() {
        return IsActive;
    }

    /**
     * Counts are boxed Integers, so arithmetic or comparison on a missing count unboxes null and
     * throws.
     */
    public Integer getQuestionsCount() {
        return QuestionsCount;
    }

    public Integer getRecipientsCount() {
        return RecipientsCount;
    }

    public Integer getParticipantsCount() {
        return ParticipantsCount;
    }

    public Integer getSearchedParticipantsCount() {
        return SearchedParticipantsCount;
    }

    public String getCreationDate() {
        return CreationDate;
    }

    public String getDueDate() {
        return DueDate;
    }

    public String getTypeTranslated() {
        return TypeTranslated;
    }

    public Boolean getMappedToCourse() {
        return IsMappedToCourse;
    }

    public Boolean getRunning() {
        return IsRunning;
    }

    public Boolean getAllowAnonymous() {
        return IsAllowAnonymous;
    }

    public Boolean getCompleted() {
        return IsCompleted;
    }

    public Boolean getHasEmptySection() {
        return HasEmptySection;
    }

    public Boolean getSurveyAnswered() {
        return IsSurveyAnswered;
    }

    public Boolean getDueDateNear() {
        return IsDueDateNear;
    }
}
