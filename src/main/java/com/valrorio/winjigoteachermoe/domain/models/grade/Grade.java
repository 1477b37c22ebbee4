/*
 * Holds one grade as Gson reads it from the JSON keys Order, Name and Id; toString returns only
 * the name, so any text built from a Grade shows that name.
 */
package com.valrorio.winjigoteachermoe.domain.models.grade;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Grade {
    @Expose
    @SerializedName("Order")
    public String Order;
    @Expose
    @SerializedName("Name")
    public String Name;
    @Expose
    @SerializedName("Id")
    public Long Id;

    public Grade() {
    }

    /**
     * Leaves Order null, since only the id and name are set here.
     */
    public Grade(Long id, String name) {
        Name = name;
        Id = id;
    }

    @Override
    public String toString() {
        return Name;
    }

}
