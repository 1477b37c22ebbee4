/*
 * Voice note attached to a discussion. Its server metadata is only read by Gson, never written,
 * when @Expose is honoured, and its transient playback state is skipped by Gson. The Parcel pair
 * carries the metadata plus duration and durationText, resets seeked to 0 and leaves isPlaying at
 * false. setDuration keeps durationText in step with duration.
 */
package com.valrorio.winjigoteachermoe.domain.models.discussion;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Locale;

public class VoiceNote implements Parcelable {
    @SerializedName(value = "FileId", alternate = "fileId")
    @Expose(serialize = false)
    public String FileId;
    @SerializedName(value = "ContextId", alternate = "contextId")
    @Expose(serialize = false)
    public String ContextId;
    /**
     * Also accepts the keys voiceNoteUrl and fileUri, so responses using any of the three names
     * fill this field.
     */
    @SerializedName(value = "VoiceNoteUrl", alternate = {"voiceNoteUrl", "fileUri"})
    @Expose(serialize = false)
    public String VoiceNoteUrl;
    @SerializedName(value = "FileName", alternate = "fileName")
    @Expose(serialize = false)
    public String FileName;
    @SerializedName(value="VoiceSize")
    @Expose(serialize = false)
    public long VoiceSize;

    public transient int seeked = 0;

    /**
     * Length in milliseconds, 100 until setDuration is called.
     */
    private transient int duration = 100;//ms
    //stores the text version, duration text ex. 00:25
    public transient String durationText = "";
    public transient boolean isPlaying = false;

    protected VoiceNote(Parcel in) {
        this.FileId = in.readString();
        this.ContextId = in.readString();
        this.VoiceNoteUrl = in.readString();
        this.FileName = in.readString();
        this.duration = in.readInt();
        this.durationText = in.readString();
        this.seeked = 0;
        // VoiceSize is read last because writeToParcel writes it last.
        this.VoiceSize=in.readLong();

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.FileId);
        dest.writeString(this.ContextId);
        dest.writeString(this.VoiceNoteUrl);
        dest.writeString(this.FileName);
        dest.writeInt(this.duration);
        dest.writeString(this.durationText);
        dest.writeLong(this.VoiceSize);
    }

    public int getDuration () {
        return this.duration;
    }

    /**
     * Stores the duration, then rebuilds durationText as minutes:seconds from whole seconds
     * rounded up. For example, 65300 ms gives 65.3 s, then 66 s, then 01:06, and 59001 ms gives 60
     * s and 01:00. With a duration of -1 the text keeps its earlier value. Formatting with the
     * default locale can change the digits shown.
     */
    public void setDuration (int duration) {
        this.duration = duration;
        if (duration == -1) {
            return;
        }
        float t1 = this.duration/1000f;
        // round up to whole seconds before splitting, so the seconds part never reaches 60
        int totalSeconds = (int) Math.ceil(t1);
        this.durationText = String.format(Locale.getDefault(), "%02d:%02d", totalSeconds / 60, totalSeconds % 60);
    }
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VoiceNote> CREATOR = new Creator<VoiceNote>() {
        @Override
        public VoiceNote createFromParcel(Parcel in) {
            return new VoiceNote(in);
        }

        @Override
        public VoiceNote[] newArray(int size) {
            return new VoiceNote[size];
        }
    };
}
