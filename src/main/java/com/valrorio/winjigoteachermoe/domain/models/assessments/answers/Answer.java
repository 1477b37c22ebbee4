/*
 * A single answer to one question, stored in Realm and written by Gson under the keys QuestionId,
 * AnswerText and order, whose case must match exactly.
 */
package com.valrorio.winjigoteachermoe.domain.models.assessments.answers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class Answer extends RealmObject{
    @SerializedName("QuestionId")
    @Expose
    public int questionId;

    @SerializedName("AnswerText")
    @Expose
    public String answerText;

    @SerializedName("order")
    @Expose
    public int order;

    public Answer() {
    }
}
