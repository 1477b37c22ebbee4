/*
 * Holds one behaviour record for a student as Gson maps it from JSON: the reason text, note,
 * level, creation and modification details, and several boolean flags.
 */
package com.valrorio.winjigoteachermoe.domain.models.student_behaviour;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BehaviourReason {

    @Expose
    @SerializedName("BehaviourId")
    public int behaviourId;

    @Expose
    @SerializedName("BehaviourReasonId")
    public int behaviourReasonId;
    @Expose
    @SerializedName("ReasonText")
    public String reasonText;

    @Expose
    @SerializedName("StudentCode")
    public String studentCode;
    @Expose
    @SerializedName("Note")
    public String note;

    @Expose
    @SerializedName("ModificationDate")
    public String modificationDate;
    @Expose
    @SerializedName("CreationDate")
    public String creationDate;

    @SerializedName("CreatedBy")
    public String createdBy;
    @Expose
    @SerializedName("IsUp")
    public boolean isUp;
    /**
     * Boxed, so a missing or null BehaviorLevel stays null instead of becoming 0.
     */
    @Expose
    @SerializedName("BehaviorLevel")
    public Integer behaviorLevel;
    @Expose
    @SerializedName("CreatedByCurrentUser")
    public boolean createdByCurrentUser;
    @Expose
    @SerializedName("IconURL")
    public String IconURL;
    @Expose
    @SerializedName("ModifiedBy")
    public String modifiedBy;
    @Expose
    @SerializedName("IsPrivate")
    public boolean isPrivate;
}
