/*
 * Wraps one announcement attachment as an external file, an attached file, both or neither, and
 * extends BaseDownloadObject. Parcelling writes each nested object with writeParcelable, which
 * records its class and accepts null. The constructor reads them back in the same order using each
 * class's loader. Only the two fields declared here are written to the parcel.
 */
package com.valrorio.winjigoteachermoe.domain.models.announcement;

import android.os.Parcel;
import android.os.Parcelable;

import com.valrorio.winjigoteachermoe.domain.models.download.BaseDownloadObject;

public class AnnouncementFile extends BaseDownloadObject implements Parcelable{

    /**
     * Either field may be null; AnnouncementItem.getFilteredFilesBySIS drops entries where both
     * are.
     */
    public AnnouncementAttachedExternalFile ExternalFile;
    public AnnouncementAttachedFile File;

    public AnnouncementFile() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.ExternalFile, flags);
        dest.writeParcelable(this.File, flags);
    }

    protected AnnouncementFile(Parcel in) {
        // The class loader lets the Parcel find the nested class's CREATOR; the reads must keep
        // writeToParcel's order, ExternalFile first.
        this.ExternalFile = in.readParcelable(AnnouncementAttachedExternalFile.class.getClassLoader());
        this.File = in.readParcelable(AnnouncementAttachedFile.class.getClassLoader());
    }

    public static final Creator<AnnouncementFile> CREATOR = new Creator<AnnouncementFile>() {
        @Override
        public AnnouncementFile createFromParcel(Parcel source) {
            return new AnnouncementFile(source);
        }

        @Override
        public AnnouncementFile[] newArray(int size) {
            return new AnnouncementFile[size];
        }
    };
}
