/*
 * Bundles a post body with the post id, a flag saying whether its attachment changed, and a file
 * id. All four are set in the constructor and can be changed through setters.
 */
package com.valrorio.winjigoteachermoe.domain.models.spaces.post;

public class UpdatePostBodyRequest {
    public UpdatePostBodyRequest(String body, String id, boolean isAttachmentChanged, String fileId) {
        Body = body;
        Id = id;
        IsAttachmentChanged = isAttachmentChanged;
        FileId = fileId;
    }

    private String Body;
    private String Id;
    private boolean IsAttachmentChanged;
    private String FileId;

    public String getBody() {
        return Body;
    }

    public void setBody(String Body) {
        this.Body = Body;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    /**
     * These accessor names drop the Is prefix of the IsAttachmentChanged field, so bean-style
     * tools see a property called attachmentChanged.
     */
    public boolean isAttachmentChanged() {
        return IsAttachmentChanged;
    }

    public void setAttachmentChanged(boolean AttachmentChanged) {
        IsAttachmentChanged = AttachmentChanged;
    }

    public String getFileId() {
        return FileId;
    }

    public void setFileId(String FileId) {
        this.FileId = FileId;
    }
}
