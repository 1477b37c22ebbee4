package com.valrorio.winjigoteachermoe.domain.models.download;

/**
 * A file to download: its name, size in MB, web address, the folder it is saved to, and the
 * position of the list row that shows its progress.
 */
public class AttachedFile {

    private final String fileName;
    private final float fileSize;
    private final String fileURL;
    private final String filePath;
    private final int pos;

    public AttachedFile(String fileName, float fileSize, String fileURL, String filePath, int pos) {
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.fileURL = fileURL;
        this.filePath = filePath;
        this.pos = pos;
    }

    public String getFileName() {
        return fileName;
    }

    public float getFileSize() {
        return fileSize;
    }

    public String getFileURL() {
        return fileURL;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getPos() {
        return pos;
    }
}
