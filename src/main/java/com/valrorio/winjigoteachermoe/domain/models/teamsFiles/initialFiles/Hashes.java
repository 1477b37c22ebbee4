package com.valrorio.winjigoteachermoe.domain.models.teamsFiles.initialFiles;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The content hash of a Teams file. */
public class Hashes {

    @SerializedName("QuickXorHash")
    @Expose
    private String quickXorHash;
}
