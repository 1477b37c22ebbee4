/*
 * Groups the behaviour reasons of one level. levelData holds the label that toString returns, so
 * anything that renders the object through toString shows that label.
 */
package com.valrorio.winjigoteachermoe.domain.models.behaviour;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Objects;

public class BehaviourReasonsDetails {

    @SerializedName("Level")
    @Expose
    public Integer level;

    @SerializedName("BehaviourReasons")
    @Expose
    public ArrayList<BehaviourReason> behaviourReasons;

    public String levelData = ""; //not sent by the api, used as the display text of the behaviour level

    public BehaviourReasonsDetails(){

    }

    public BehaviourReasonsDetails(int level, ArrayList<BehaviourReason> behaviourReasons, String levelData){
         this.level = level;
         this.behaviourReasons = behaviourReasons;
         this.levelData = levelData;
    }

    @Override
    public String toString() {
        return levelData;
    }

    /**
     * Equality and hashing look only at level. Two details with the same level but different
     * reasons or labels are equal, and two with null levels are equal too, so sets and list
     * lookups treat them as one entry.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BehaviourReasonsDetails)) return false;
        BehaviourReasonsDetails that = (BehaviourReasonsDetails) o;
        return Objects.equals(level, that.level);
    }

    @Override
    public int hashCode() {
        return Objects.hash(level);
    }
}
