/*
 * Groups the answers given to one assessment together with its encrypted authorization data, for
 * Realm storage and Gson serialization.
 */
package com.valrorio.winjigoteachermoe.domain.models.assessments.answers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class AssessmentAnswer extends RealmObject{

    @SerializedName("AssessmentId")
    @Expose
    public int assessmentId;

    @SerializedName("EncryptedAuthorizationData")
    @Expose
    public String encryptedAuthorizationData;

    @SerializedName("Answers")
    @Expose
    public RealmList<Answer> answers;

    public AssessmentAnswer() {
        // A new unmanaged instance starts with no list, so a RealmList must be assigned before any
        // answers are added.
        this.answers = null;
    }
}
