/*
 * Carries a seat layout to be sent as JSON. Gson maps roundId, IsReset and studentsPositions to
 * the keys RoundId, IsReset and StudentsPositions. Each field carries @Expose, so it stays in the
 * output even when Gson is built to drop fields that lack that annotation.
 */
package com.valrorio.winjigoteachermoe.domain.models.seats;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SeatSaveRequest {


    @SerializedName("RoundId")
    @Expose
    private int roundId;
    @SerializedName("IsReset")
    @Expose
    private boolean IsReset;
    @SerializedName("StudentsPositions")
    @Expose
    private List<StudentsPositionsItem> studentsPositions;

    public void setRoundId(int roundId) {
        this.roundId = roundId;
    }

    public int getRoundId() {
        return roundId;
    }

    public void setStudentsPositions(List<StudentsPositionsItem> studentsPositions) {
        this.studentsPositions = studentsPositions;
    }

    public boolean isReset() {
        return IsReset;
    }

    public void setReset(boolean reset) {
        IsReset = reset;
    }

    public List<StudentsPositionsItem> getStudentsPositions() {
        return studentsPositions;
    }

    @Override
    public String toString() {
        return
                "SeatSaveRequest{" +
                        "roundId = '" + roundId + '\'' +
                        ",studentsPositions = '" + studentsPositions + '\'' +
                        "}";
    }
}
