/*
 * Stores one file for upload as a Realm object with Gson field names, holding a file name and its
 * content as a String. HandoutAnswer links to it, and its accessors follow the same
 * realmGet$/realmSet$ pattern.
 */
package com.valrorio.winjigoteachermoe.domain.models.assessments.handout_answer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_valrorio_winjigoteachermoe_domain_models_assessments_handout_answer_UserToBeUploadedFileRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class UserToBeUploadedFile extends RealmObject
        implements com_valrorio_winjigoteachermoe_domain_models_assessments_handout_answer_UserToBeUploadedFileRealmProxyInterface {

    @Expose
    @SerializedName("base64Content")
    public String base64Content;
    @Expose
    @SerializedName("fileName")
    public String fileName;

    /**
     * Injects the Realm object context when the instance is a proxy, as HandoutAnswer does.
     */
    public UserToBeUploadedFile() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$base64Content() {
        return base64Content;
    }

    @Override
    public String realmGet$fileName() {
        return fileName;
    }

    @Override
    public void realmSet$base64Content(String base64Content) {
        this.base64Content = base64Content;
    }

    @Override
    public void realmSet$fileName(String fileName) {
        this.fileName = fileName;
    }
}
