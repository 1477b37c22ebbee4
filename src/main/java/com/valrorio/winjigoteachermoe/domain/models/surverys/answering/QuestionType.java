package com.valrorio.winjigoteachermoe.domain.models.surverys.answering;

import com.google.gson.annotations.SerializedName;

/**
 * A kind of survey question as the server names it (1 single choice, 2 multiple choice, 3 short
 * answer).
 */
public class QuestionType {

    @SerializedName("Id")
    private int id;
    @SerializedName("Name")
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
