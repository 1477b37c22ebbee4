/*
 * Holds one announcement and makes it parcelable for passing between screens. It carries the
 * title, text, creator, creation date, update marker, seen and urgent flags, target school and
 * role ids, and the attached files. getFilteredFilesBySIS gives callers only the attachments that
 * carry a file reference. The Parcel layout is a fixed sequence of strings, lists and flag bytes
 * that the constructor reads in the same order; a null IsUrgent and a null file list each get
 * special handling.
 */
package com.valrorio.winjigoteachermoe.domain.models.announcement;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AnnouncementItem implements Parcelable {

    /**
     * Stored and parcelled as a String, not a boolean, and passed through unchanged.
     */
    private String IsUpdated;
    private String CreatedByUser;
    private List<Integer> SchoolIds;
    private List<Integer> RoleIds;
    private String CreationDate;
    private String Id;
    /**
     * Primitive boolean, so it is false until set and always round-trips exactly through one byte.
     */
    private boolean IsSeenBefore;
    private String AnnouncementText;
    private String Title;
    /**
     * Boxed Boolean, so isUrgent() can return null before it is set; callers that unbox it must
     * handle that.
     */
    private Boolean IsUrgent;
    /**
     * The only reader is getFilteredFilesBySIS; the field may be null, and writeToParcel preserves
     * that.
     */
    private List<AnnouncementFile> AnnouncementFiles;

    public String getIsUpdated() {
        return IsUpdated;
    }

    public void setIsUpdated(String IsUpdated) {
        this.IsUpdated = IsUpdated;
    }

    public String getCreatedByUser() {
        return CreatedByUser;
    }

    public void setCreatedByUser(String CreatedByUser) {
        this.CreatedByUser = CreatedByUser;
    }

    public List<Integer> getSchoolIds() {
        return SchoolIds;
    }

    public void setSchoolIds(List<Integer> SchoolIds) {
        this.SchoolIds = SchoolIds;
    }

    public List<Integer> getRoleIds() {
        return RoleIds;
    }

    public void setRoleIds(List<Integer> RoleIds) {
        this.RoleIds = RoleIds;
    }

    public String getCreationDate() {
        return CreationDate;
    }

    public void setCreationDate(String CreationDate) {
        this.CreationDate = CreationDate;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public boolean getIsSeenBefore() {
        return IsSeenBefore;
    }

    public void setIsSeenBefore(boolean IsSeenBefore) {
        this.IsSeenBefore = IsSeenBefore;
    }

    public String getAnnouncementText() {
        return AnnouncementText;
    }

    public void setAnnouncementText(String AnnouncementText) {
        this.AnnouncementText = AnnouncementText;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public Boolean isUrgent() {
        return IsUrgent;
    }

    public void setIsUrgent(Boolean IsUrgent) {
        this.IsUrgent = IsUrgent;
    }


    // keeps only files that have an external file or an attached file
    public List<AnnouncementFile> getFilteredFilesBySIS(){
        // Null and empty lists are returned as they are (null stays null, the same empty instance
        // comes back), so callers must handle null.
        if(AnnouncementFiles==null || AnnouncementFiles.isEmpty()) return AnnouncementFiles;
        // A non-empty list is copied rather than changed in place: three files where one has
        // neither ExternalFile nor File yield a new list of two, and the stored list keeps all
        // three.
        List<AnnouncementFile>filteredAnnouncementFiles=new ArrayList<>();
            for (AnnouncementFile file:AnnouncementFiles){
                if(file.ExternalFile!=null||file.File!=null){
                    filteredAnnouncementFiles.add(file);
                }
            }
        return filteredAnnouncementFiles;
    }

    public AnnouncementItem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.IsUpdated);
        dest.writeString(this.CreatedByUser);
        // The constructor always passes a fresh ArrayList to readList, so SchoolIds and RoleIds
        // are non-null after unparcelling.
        dest.writeList(this.SchoolIds);
        dest.writeList(this.RoleIds);
        dest.writeString(this.CreationDate);
        dest.writeString(this.Id);
        dest.writeByte(this.IsSeenBefore ? (byte) 1 : (byte) 0);
        dest.writeString(this.AnnouncementText);
        dest.writeString(this.Title);
        // Boolean.TRUE.equals maps both null and false to 0, so a null IsUrgent is read back as
        // false.
        dest.writeByte(Boolean.TRUE.equals(this.IsUrgent) ? (byte) 1 : (byte) 0);
        // A leading flag byte tells null apart from an empty list, so the reader can restore null
        // exactly instead of an empty list.
        if (this.AnnouncementFiles == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // writeList writes each AnnouncementFile as a Parcelable, and it is rebuilt through
            // that class's CREATOR.
            dest.writeList(this.AnnouncementFiles);
        }
    }

    protected AnnouncementItem(Parcel in) {
        this.IsUpdated = in.readString();
        this.CreatedByUser = in.readString();
        this.SchoolIds = new ArrayList<>();
        in.readList(this.SchoolIds, Integer.class.getClassLoader());
        this.RoleIds = new ArrayList<>();
        in.readList(this.RoleIds, Integer.class.getClassLoader());
        this.CreationDate = in.readString();
        this.Id = in.readString();
        this.IsSeenBefore = in.readByte() != 0;
        this.AnnouncementText = in.readString();
        this.Title = in.readString();
        // The value always comes back as a non-null Boolean, even when it was null before
        // parcelling.
        this.IsUrgent = in.readByte() != 0;
        // Reads the flag written before the list; 0 means the list was null and nothing else
        // follows for it.
        if (in.readByte() == 0x01) {
            this.AnnouncementFiles = new ArrayList<>();
            in.readList(this.AnnouncementFiles, AnnouncementFile.class.getClassLoader());
        } else {
            this.AnnouncementFiles = null;
        }
    }

    public static final Creator<AnnouncementItem> CREATOR = new Creator<AnnouncementItem>() {
        @Override
        public AnnouncementItem createFromParcel(Parcel source) {
            return new AnnouncementItem(source);
        }

        @Override
        public AnnouncementItem[] newArray(int size) {
            return new AnnouncementItem[size];
        }
    };
}
