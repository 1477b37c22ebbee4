package com.valrorio.winjigoteachermoe.domain.models.storageChecker;

/**
 * The sizes (in bytes) of the files a post or comment had and will have, and the file waiting for
 * the check: a voice note, or an attachment of a material type at a local path.
 */
public class StorageCheckerObject {
    public String contextId;
    public int contextTypeId;
    public long newAttachmentSize;
    public long oldAttachmentSize;
    public long newVoiceNoteSize;
    public long oldVoiceNoteSize;
    public boolean isCheckVoice;
    public String attachmentMaterialType;
    public String attachmentUri;
}
