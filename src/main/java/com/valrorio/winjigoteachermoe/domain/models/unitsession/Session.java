/*
 * A unit session read from JSON by Gson and passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must walk the fields in one identical order. Each
 * nullable list is preceded by a presence byte. The Realm-backed ObjectiveFile, which does not
 * implement Parcelable, is flattened to a Gson JSON string.
 */
package com.valrorio.winjigoteachermoe.domain.models.unitsession;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Session implements Parcelable {

    @Expose
    @SerializedName("Id")
    public String id;
    @Expose
    @SerializedName("IsActive")
    public boolean isActive;
    @Expose
    @SerializedName("Title")
    public String title;
    @Expose
    @SerializedName("Description")
    public String description;
    @Expose
    @SerializedName("Date")
    public String date;
    @Expose
    @SerializedName("Duration")
    public int duration;
    @Expose
    @SerializedName("NumberOfAssessments")
    public int numberOfAssessments;
    @Expose
    @SerializedName("CreationDate")
    public String creationDate;
    /**
     * May be null; the parcel code keeps null distinct from empty with a leading 0x01 or 0x00
     * byte.
     */
    @Expose
    @SerializedName("Recordings")
    public List<Recording> recordings;
    @Expose
    @SerializedName("SessionLockStatus")
    public int sessionLockStatus;
    @Expose
    @SerializedName("IsEnabled")
    public boolean isEnabled;
    @Expose
    @SerializedName("NumberOfSubmittedAssessments")
    public int numberOfSubmittedAssessments;
    @Expose
    @SerializedName("UnitName")
    public String unitName;
    @Expose
    @SerializedName("UnitId")
    public String unitId;

    @Expose
    @SerializedName("ObjectiveFile")
    private ObjectiveFile objectiveFile;

    @Expose
    @SerializedName("VoiceNotefileId")
    private String voiceNotefileId;

    @Expose
    @SerializedName("Type")
    public int type;

    @Expose
    @SerializedName("PushedFromCoursePlannerSessionId")
    public String pushedFromCoursePlannerSessionId;


    @Expose
    @SerializedName("IsRemovedFromCoursePlan")
    public boolean isRemovedFromCoursePlan;

    @Expose
    @SerializedName("LiveLectureCopyLinkUri")
    public String liveLectureUri;

    public String objectiveFileUrl;

    public String templatetitle;

    /**
     * transient stops Gson from reading or writing it, so it starts at 0 for JSON input. It is
     * then set only in code or restored from the parcel as a long.
     */
    public transient long objectiveMaxFileSize =0;


    /**
     * Gson uses this constructor, so the folders initializer runs and a reply without "Folders"
     * yields an empty list instead of null.
     */
    public Session() {
    }

    protected Session(Parcel in) {
        this.id = in.readString();
        this.isActive = in.readByte() != 0;
        this.title = in.readString();
        this.description = in.readString();
        this.date = in.readString();
        this.duration = in.readInt();
        this.numberOfAssessments = in.readInt();
        this.creationDate = in.readString();
        if (in.readByte() == 0x01) {
            this.recordings = new ArrayList<Recording>();
            in.readList(this.recordings, Recording.class.getClassLoader());
        } else {
            this.recordings = null;
        }
        this.sessionLockStatus = in.readInt();
        this.isEnabled = in.readByte() != 0;
        this.numberOfSubmittedAssessments = in.readInt();
        this.unitName = in.readString();
        this.unitId = in.readString();
        // The objective file is carried as a JSON string, so this slot is read like the plain
        // string reads around it.
        this.objectiveFile = new Gson().fromJson(in.readString(),
                ObjectiveFile.class);
        this.voiceNotefileId = in.readString();
        this.type = in.readInt();
        this.pushedFromCoursePlannerSessionId=in.readString();
        this.isRemovedFromCoursePlan=in.readByte() != 0;

        this.liveLectureUri=in.readString();
        this.objectiveFileUrl=in.readString();
        this.templatetitle=in.readString();

        objectiveMaxFileSize=in.readLong();

        // Reading can only yield true or false, so a null isZoomAuthenticated before parcelling
        // comes back as Boolean.FALSE.
        this.isZoomAuthenticated=in.readByte() !=0;
        this.isSessionDurationEnded=in.readByte() !=0;
        // This overwrites the empty list created by the field initializer, so a folders list that
        // was null when written stays null.
        if (in.readByte() == 0x01) {
            this.folders = new ArrayList<FolderContent>();
            in.readList(this.folders, FolderContent.class.getClassLoader());
        } else {
            this.folders = null;
        }

    }


    /**
     * Each write here has a matching read at the same position in the Parcel constructor. Insert
     * any new field at the same spot in both methods, for instance after the folders block at the
     * end.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeByte((byte) (isActive ? 0x01 : 0x00));
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.date);
        dest.writeInt(this.duration);
        dest.writeInt(this.numberOfAssessments);
        dest.writeString(this.creationDate);
        if (recordings == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(recordings);
        }
        dest.writeInt(this.sessionLockStatus);
        dest.writeByte((byte) (isEnabled ? 0x01 : 0x00));
        dest.writeInt(this.numberOfSubmittedAssessments);
        dest.writeString(this.unitName);
        dest.writeString(this.unitId);
        // Gson writes a null objectiveFile as the text "null", and fromJson in the constructor
        // turns that text back into null, so this slot needs no presence byte.
        dest.writeString(new Gson().toJson(this.objectiveFile));
        dest.writeString(this.voiceNotefileId);
        dest.writeInt(this.type);
        dest.writeString(this.pushedFromCoursePlannerSessionId);
        dest.writeByte((byte) (isRemovedFromCoursePlan ? 0x01 : 0x00));
        dest.writeString(this.liveLectureUri);
        dest.writeString(this.objectiveFileUrl);
        dest.writeString(this.templatetitle);
        dest.writeLong(this.objectiveMaxFileSize);
        // a missing value is written as false
        dest.writeByte((byte) (Boolean.TRUE.equals(isZoomAuthenticated) ? 0x01:0x00));
        dest.writeByte((byte) (isSessionDurationEnded ? 0x01:0x00));
        if (folders == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            // writeList stores each FolderContent through Parcel's generic value writing, so each
            // element must be a type Parcel can write.
            dest.writeList(folders);
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Session> CREATOR = new Creator<Session>() {
        @Override
        public Session createFromParcel(Parcel in) {
            return new Session(in);
        }

        @Override
        public Session[] newArray(int size) {
            return new Session[size];
        }
    };

    @Expose
    @SerializedName("Folders")
    public ArrayList<FolderContent> folders=new ArrayList<>();

    @SerializedName("IsZoomAuthenticated")
    public Boolean isZoomAuthenticated;
    @SerializedName("IsSessionDurationEnded")
    public boolean isSessionDurationEnded;
}
