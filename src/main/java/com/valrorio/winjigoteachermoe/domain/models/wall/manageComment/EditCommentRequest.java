/*
 * Builds the payload for editing a course comment from an existing Comment, and copies the edited
 * values back onto a comment afterwards. Gson serializes only the annotated, non-transient fields.
 * The transient voice-note URL, size and source comment stay out of JSON but still travel through
 * the Parcel, so the request can move between Android components. The constructor takes a snapshot
 * of the comment, its public fields can then be changed, and setEditedDateTo applies the result.
 */
package com.valrorio.winjigoteachermoe.domain.models.wall.manageComment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valrorio.winjigoteachermoe.domain.models.wall.Comment;

public class EditCommentRequest implements Parcelable {
    @SerializedName("PostId")
    @Expose
    public String postId;
    @SerializedName("CommentId")
    @Expose
    public String commentId;
    @SerializedName("Body")
    @Expose
    public String body;
    @SerializedName("ContextId")
    @Expose
    public String contextId;
    @SerializedName("ContextTypeId")
    @Expose
    public int contextTypeId;
    @SerializedName("VoiceNoteFileId")
    @Expose
    public String voiceNoteFileId;
    /**
     * Because it is transient, Gson leaves it out of the request body, and only writeToParcel
     * carries it.
     */
    public transient String voiceNoteFileUrl;

    public transient long voiceNoteSize;
    public transient Comment comment;

    /**
     * commentParam must be non-null because its fields are read immediately. When it has no voice
     * note, the file id and URL are null and the size is 0.
     */
    public EditCommentRequest(final Comment commentParam, final String postIdParam, final String contextIdParam) {
        this.comment = commentParam;
        this.commentId = comment.id;
        this.contextId = contextIdParam;
        // course context type
        this.contextTypeId = 2;
        this.postId = postIdParam;
        this.body = comment.body;
        this.voiceNoteFileId = comment.voiceNote != null ? comment.voiceNote.FileId : null;
        this.voiceNoteFileUrl = comment.voiceNote != null ? comment.voiceNote.VoiceNoteUrl : null;
        this.voiceNoteSize = comment.voiceNote != null ? comment.voiceNote.VoiceSize : 0;
    }

    public boolean setEditedDateTo(final Comment comment) {
        // When the target's id differs from commentId, the method returns false and leaves the
        // target unchanged.
        if (!comment.id.equals(commentId))
            return false;
        comment.body = this.body;
        // The target now shares the source comment's VoiceNote object, so setting FileId and
        // VoiceNoteUrl below also changes the voice note held by this.comment.
        comment.voiceNote = this.comment.voiceNote;
        if (comment.voiceNote != null) {
            comment.voiceNote.FileId = this.voiceNoteFileId;
            comment.voiceNote.VoiceNoteUrl = this.voiceNoteFileUrl;
        }
        comment.isEdited = this.comment.isEdited;
        return true;
    }

    protected EditCommentRequest(Parcel in) {
        postId = in.readString();
        commentId = in.readString();
        body = in.readString();
        contextId = in.readString();
        contextTypeId = in.readInt();
        voiceNoteFileId = in.readString();
        voiceNoteFileUrl = in.readString();
        voiceNoteSize = in.readLong();
        comment = in.readParcelable(Comment.class.getClassLoader());
    }

    public static final Creator<EditCommentRequest> CREATOR = new Creator<EditCommentRequest>() {
        @Override
        public EditCommentRequest createFromParcel(Parcel in) {
            return new EditCommentRequest(in);
        }

        @Override
        public EditCommentRequest[] newArray(int size) {
            return new EditCommentRequest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(postId);
        dest.writeString(commentId);
        dest.writeString(body);
        dest.writeString(contextId);
        dest.writeInt(contextTypeId);
        dest.writeString(voiceNoteFileId);
        dest.writeString(voiceNoteFileUrl);
        dest.writeLong(voiceNoteSize);
        dest.writeParcelable(comment, flags);
    }
}
