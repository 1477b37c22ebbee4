/*
 * Static helpers over the default Realm: one reads a material file by its URL, and the others
 * delete material files, pending assessment uploads or saved answers. Each call opens its own
 * Realm and closes it through try-with-resources.
 */
package com.valrorio.winjigoteachermoe.utils;

import com.valrorio.winjigoteachermoe.domain.models.assessments.AnswersRealm;
import com.valrorio.winjigoteachermoe.domain.models.assessments.MaterialFilesRealm;
import com.valrorio.winjigoteachermoe.domain.models.assessments.handout_answer.HandoutAnswer;
import com.valrorio.winjigoteachermoe.domain.models.assessments.handout_answer.UserToBeUploadedFile;

import io.realm.Realm;

/**
 * The records kept in Realm: downloaded material files by their URL, and the assessment answers
 * and files waiting to be sent.
 */
public class RealmUtils {

    public static MaterialFilesRealm getMaterialFileByUrl(String fileUrl) {
        try (Realm db = Realm.getDefaultInstance()) {
            MaterialFilesRealm file = db.where(MaterialFilesRealm.class).equalTo("fileUrl", fileUrl).findFirst();
            // The match is copied out of Realm so the caller can still use it after the Realm
            // closes; no match gives null.
            return file == null ? null : db.copyFromRealm(file);
        }
    }

    public static void deleteMaterialFile(final String fileUrl) {
        try (Realm db = Realm.getDefaultInstance()) {
            // Every row with that URL is removed, not just the first; an unknown URL deletes
            // nothing.
            db.executeTransaction(realm ->
                    realm.where(MaterialFilesRealm.class).equalTo("fileUrl", fileUrl).findAll().deleteAllFromRealm());
        }
    }

    public static void deleteAllMaterialFiles() {
        try (Realm db = Realm.getDefaultInstance()) {
            db.executeTransaction(realm ->
                    realm.where(MaterialFilesRealm.class).findAll().deleteAllFromRealm());
        }
    }

    public static void deleteAllAssessmentFiles() {
        try (Realm db = Realm.getDefaultInstance()) {
            // Both tables are cleared in one transaction, so they empty together or not at all.
            db.executeTransaction(realm -> {
                realm.where(HandoutAnswer.class).findAll().deleteAllFromRealm();
                realm.where(UserToBeUploadedFile.class).findAll().deleteAllFromRealm();
            });
        }
    }

    public static void deleteAllAnswers() {
        try (Realm db = Realm.getDefaultInstance()) {
            db.executeTransaction(realm ->
                    realm.where(AnswersRealm.class).findAll().deleteAllFromRealm());
        }
    }
}
