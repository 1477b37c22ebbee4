// Stand-in for the accessor interface Realm's annotation processor generates for
// UserToBeUploadedFile (Realm's native engine does not run on the JVM, and its processor does not
// run in this build).
package io.realm;

public interface com_valrorio_winjigoteachermoe_domain_models_assessments_handout_answer_UserToBeUploadedFileRealmProxyInterface {
    String realmGet$base64Content();
    void realmSet$base64Content(String value);
    String realmGet$fileName();
    void realmSet$fileName(String value);
}
