/*
 * Holds one answer to a handout assessment as a Realm-stored object that Gson also maps to and
 * from JSON under each @SerializedName. The comment, authorization string, attached file and
 * assessment id are each reached through a realmGet$/realmSet$ pair, which Realm calls in place of
 * plain field access.
 */
package com.valrorio.winjigoteachermoe.domain.models.assessments.handout_answer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_valrorio_winjigoteachermoe_domain_models_assessments_handout_answer_HandoutAnswerRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class HandoutAnswer extends RealmObject
        implements com_valrorio_winjigoteachermoe_domain_models_assessments_handout_answer_HandoutAnswerRealmProxyInterface {
    @Expose
    @SerializedName("Comment")
    public String comment;
    @Expose
    @SerializedName("EncryptedAuthorizationData")
    public String encryptedAuthorizationData;
    /**
     * The attached file is itself a RealmObject, so Realm keeps it as a linked object rather than
     * as columns of this one.
     */
    @Expose
    @SerializedName("UserToBeUploadedFile")
    public UserToBeUploadedFile userToBeUploadedFile;
    @Expose
    @SerializedName("AssessmentId")
    public int assessmentId;

    /**
     * When Realm builds this class as a proxy, the constructor injects the proxy's object context
     * before any accessor can run.
     */
    public HandoutAnswer() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * On a plain instance each accessor reads or writes its backing field directly. On a managed
     * proxy, Realm overrides these accessors to reach stored data.
     */
    @Override
    public String realmGet$comment() {
        return comment;
    }

    @Override
    public String realmGet$encryptedAuthorizationData() {
        return encryptedAuthorizationData;
    }

    @Override
    public UserToBeUploadedFile realmGet$userToBeUploadedFile() {
        return userToBeUploadedFile;
    }

    @Override
    public int realmGet$assessmentId() {
        return assessmentId;
    }

    @Override
    public void realmSet$comment(String comment) {
        this.comment = comment;
    }

    @Override
    public void realmSet$encryptedAuthorizationData(String encryptedAuthorizationData) {
        this.encryptedAuthorizationData = encryptedAuthorizationData;
    }

    @Override
    public void realmSet$userToBeUploadedFile(UserToBeUploadedFile userToBeUploadedFile) {
        this.userToBeUploadedFile = userToBeUploadedFile;
    }

    @Override
    public void realmSet$assessmentId(int assessmentId) {
        this.assessmentId = assessmentId;
    }
}
