/*
 * Records in Realm where a material's file is kept on the device, linking the file's URL to its
 * material id, local path and type.
 */
package com.valrorio.winjigoteachermoe.domain.models.assessments;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class MaterialFilesRealm extends RealmObject {
    /**
     * Keyed by URL, so one URL gives one row, while several rows may share a materialId when a
     * material has more than one file.
     */
    @PrimaryKey
    private String fileUrl;
    private String materialId;
    private String filePath;
    private String type;

    public MaterialFilesRealm() {
    }

    public String getMaterialId() {
        return materialId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
