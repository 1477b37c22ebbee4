package com.valrorio.winjigoteachermoe.domain.models.member;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A round's students, with their seats on the seating chart. */
public class MembersResponse {
    @SerializedName("NumberOfMembers")
    public int numberOfMembers;

    @SerializedName("Students")
    public List<Student> students;
}
