// Stand-in for the accessor interface Realm's annotation processor generates for HandoutAnswer
// (Realm's native engine does not run on the JVM, and its processor does not run in this build).
package io.realm;

import com.valrorio.winjigoteachermoe.domain.models.assessments.handout_answer.UserToBeUploadedFile;

public interface com_valrorio_winjigoteachermoe_domain_models_assessments_handout_answer_HandoutAnswerRealmProxyInterface {
    String realmGet$comment();
    void realmSet$comment(String value);
    String realmGet$encryptedAuthorizationData();
    void realmSet$encryptedAuthorizationData(String value);
    UserToBeUploadedFile realmGet$userToBeUploadedFile();
    void realmSet$userToBeUploadedFile(UserToBeUploadedFile value);
    int realmGet$assessmentId();
    void realmSet$assessmentId(int value);
}
