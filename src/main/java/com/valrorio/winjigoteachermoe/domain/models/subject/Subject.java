/*
 * Holds a subject's name, id and order, mapped by Gson from the keys Name, Id and Order. toString
 * returns only the name, which is null when none was set.
 */
package com.valrorio.winjigoteachermoe.domain.models.subject;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Subject {
    @Expose
    @SerializedName("Name")
    public String Name;
    @Expose
    @SerializedName("Id")
    public Long Id;
    @Expose
    @SerializedName("Order")
    public String Order;

    public Subject() {
    }

    public Subject(Long id, String name) {
        Name = name;
        Id = id;
    }


    @Override
    public String toString() {
        return Name;
    }
}
