/*
 * Per-round permission flags covering discussions, replies, course materials, sessions, posts and
 * comments, badges, and the SIS views for attendance, behaviour and gradebook. It also holds the
 * start and end dates of the window for adding discussions. The class carries no serialization
 * annotations, so its public field names serve as keys for any mapping by field name. Because it
 * is Parcelable, writeToParcel and the Parcel constructor must walk the fields in identical order,
 * with each boolean as one byte and each date as a Serializable.
 */
package com.valrorio.winjigoteachermoe.domain.models.discussion;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;

public class RoundPermissions implements Parcelable {

    /**
     * Every flag defaults to false, so one that is absent from the source data reads as false.
     */
    public boolean DiscussionAddDiscussion;
    public boolean DiscussionEditDiscussion;
    public boolean DiscussionReplyAddReply;
    public boolean DiscussionReplyAddReplyToInactiveDiscussion;
    public boolean DiscussionReplyDeleteAnyReply;
    public boolean DiscussionReplyDeleteMyReply;
    public boolean DiscussionReplyEditMyReply;
    public boolean DiscussionViewDiscussions;
    public boolean DiscussionViewInactiveDiscussions;
    public boolean CourseMapMaterialDeleteAny;
    public boolean CanActivateSession;
    public boolean CanDeActivateSession;
    public boolean DeleteSectionCourseDiscussion;
    /**
     * The two dates stay null until set. They are the only non-boolean fields and are parcelled as
     * Serializable objects.
     */
    public Calendar AddDiscussionStartDate;
    public Calendar AddDiscussionEndDate;
    public boolean CourseViewPosts;
    public boolean CoursePostEditMyComments;
    public boolean CoursePostDeleteMyComments;
    public boolean CoursePostAddComment;
    public boolean CourseEditMyPosts;
    public boolean CourseDeleteMyPosts;
    public boolean CourseAddPost;
    public boolean CourseDeleteAnyPost;
    public boolean CoursePostDeleteAnyComment;
    public boolean CourseManagePostPinning;
    public boolean BadgeAssign;
    public boolean BadgeAssignMyBadges;
    public boolean BadgeView;
    public boolean BadgesView;
    public boolean BadgeCenterView;
    public boolean CourseSISViewAttendance;
    public boolean CourseSISViewBehavior;
    public boolean CourseSISViewGradebook;

    /**
     * Empty constructor for building permissions outside a Parcel. Every flag starts false and
     * both dates start null.
     */
    public RoundPermissions() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag becomes one byte, 1 for true and 0 for false, written in field declaration
        // order. A new permission must be added at the same position here and in the Parcel
        // constructor.
        dest.writeByte(this.DiscussionAddDiscussion ? (byte) 1 : (byte) 0);
        dest.writeByte(this.DiscussionEditDiscussion ? (byte) 1 : (byte) 0);
        dest.writeByte(this.DiscussionReplyAddReply ? (byte) 1 : (byte) 0);
        dest.writeByte(this.DiscussionReplyAddReplyToInactiveDiscussion ? (byte) 1 : (byte) 0);
        dest.writeByte(this.DiscussionReplyDeleteAnyReply ? (byte) 1 : (byte) 0);
        dest.writeByte(this.DiscussionReplyDeleteMyReply ? (byte) 1 : (byte) 0);
        dest.writeByte(this.DiscussionReplyEditMyReply ? (byte) 1 : (byte) 0);
        dest.writeByte(this.DiscussionViewDiscussions ? (byte) 1 : (byte) 0);
        dest.writeByte(this.DiscussionViewInactiveDiscussions ? (byte) 1 : (byte) 0);
        dest.writeByte(this.CourseMapMaterialDeleteAny ? (byte) 1 : (byte) 0);
        dest.writeByte(this.CanActivateSession ? (byte) 1 : (byte) 0);
        dest.writeByte(this.CanDeActivateSession ? (byte) 1 : (byte) 0);
        dest.writeByte(this.DeleteSectionCourseDiscussion ? (byte) 1 : (byte) 0);
        // Calendar is Serializable, so the dates go through Java serialization. Null dates are
        // written as null and read back as null.
        dest.writeSerializable(this.AddDiscussionStartDate);
        dest.writeSerializable(this.AddDiscussionEndDate);
        // The booleans resume after the two dates. The reader expects the dates at exactly this
        // point, so moving a flag from one side of them to the other breaks every value that
        // follows.
        dest.writeByte(this.CourseViewPosts ? (byte) 1 : (byte) 0);
        dest.writeByte(this.CoursePostEditMyComments ? (byte) 1 : (byte) 0);
        dest.writeByte(this.CoursePostDeleteMyComments ? (byte) 1 : (byte) 0);
        dest.writeByte(this.CoursePostAddComment ? (byte) 1 : (byte) 0);
        dest.writeByte(this.CourseEditMyPosts ? (byte) 1 : (byte) 0);
        dest.writeByte(this.CourseDeleteMyPosts ? (byte) 1 : (byte) 0);
        dest.writeByte(this.CourseAddPost ? (byte) 1 : (byte) 0);
        dest.writeByte(this.CourseDeleteAnyPost ? (byte) 1 : (byte) 0);
        dest.writeByte(this.CoursePostDeleteAnyComment ? (byte) 1 : (byte) 0);
        dest.writeByte(this.CourseManagePostPinning ? (byte) 1 : (byte) 0);
        dest.writeByte(this.BadgeAssign ? (byte) 1 : (byte) 0);
        dest.writeByte(this.BadgeAssignMyBadges ? (byte) 1 : (byte) 0);
        dest.writeByte(this.BadgeView ? (byte) 1 : (byte) 0);
        dest.writeByte(this.BadgesView ? (byte) 1 : (byte) 0);
        dest.writeByte(this.BadgeCenterView ? (byte) 1 : (byte) 0);
        dest.writeByte(this.CourseSISViewAttendance ? (byte) 1 : (byte) 0);
        dest.writeByte(this.CourseSISViewBehavior ? (byte) 1 : (byte) 0);
        dest.writeByte(this.CourseSISViewGradebook ? (byte) 1 : (byte) 0);
    }

    /**
     * Rebuilds the object by reading in the exact sequence writeToParcel used. Any byte other than
     * 0 is read as true.
     */
    protected RoundPermissions(Parcel in) {
        this.DiscussionAddDiscussion = in.readByte() != 0;
        this.DiscussionEditDiscussion = in.readByte() != 0;
        this.DiscussionReplyAddReply = in.readByte() != 0;
        this.DiscussionReplyAddReplyToInactiveDiscussion = in.readByte() != 0;
        this.DiscussionReplyDeleteAnyReply = in.readByte() != 0;
        this.DiscussionReplyDeleteMyReply = in.readByte() != 0;
        this.DiscussionReplyEditMyReply = in.readByte() != 0;
        this.DiscussionViewDiscussions = in.readByte() != 0;
        this.DiscussionViewInactiveDiscussions = in.readByte() != 0;
        this.CourseMapMaterialDeleteAny = in.readByte() != 0;
        this.CanActivateSession = in.readByte() != 0;
        this.CanDeActivateSession = in.readByte() != 0;
        this.DeleteSectionCourseDiscussion = in.readByte() != 0;
        // readSerializable returns Object, so the casts back to Calendar rely on writeToParcel
        // having written Calendar values or null in these two slots.
        this.AddDiscussionStartDate = (Calendar) in.readSerializable();
        this.AddDiscussionEndDate = (Calendar) in.readSerializable();
        this.CourseViewPosts = in.readByte() != 0;
        this.CoursePostEditMyComments = in.readByte() != 0;
        this.CoursePostDeleteMyComments = in.readByte() != 0;
        this.CoursePostAddComment = in.readByte() != 0;
        this.CourseEditMyPosts = in.readByte() != 0;
        this.CourseDeleteMyPosts = in.readByte() != 0;
        this.CourseAddPost = in.readByte() != 0;
        this.CourseDeleteAnyPost = in.readByte() != 0;
        this.CoursePostDeleteAnyComment = in.readByte() != 0;
        this.CourseManagePostPinning = in.readByte() != 0;
        this.BadgeAssign = in.readByte() != 0;
        this.BadgeAssignMyBadges = in.readByte() != 0;
        this.BadgeView = in.readByte() != 0;
        this.BadgesView = in.readByte() != 0;
        this.BadgeCenterView = in.readByte() != 0;
        this.CourseSISViewAttendance = in.readByte() != 0;
        this.CourseSISViewBehavior = in.readByte() != 0;
        this.CourseSISViewGradebook = in.readByte() != 0;
    }

    /**
     * Creator the platform uses to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<RoundPermissions> CREATOR = new Creator<RoundPermissions>() {
        @Override
        public RoundPermissions createFromParcel(Parcel source) {
            return new RoundPermissions(source);
        }

        @Override
        public RoundPermissions[] newArray(int size) {
            return new RoundPermissions[size];
        }
    };

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
