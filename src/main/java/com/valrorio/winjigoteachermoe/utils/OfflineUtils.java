/*
 * Keeps a Realm record for each downloaded material file, linking a URL to a local path, a
 * material id and a type. Each method that takes a URL first passes it through
 * Utils.getPartialEncodedPartialUrl, so storing, looking up and deleting all compare the same form
 * of the URL. Each write opens the default Realm for one synchronous transaction, and
 * try-with-resources closes it afterwards.
 */
package com.valrorio.winjigoteachermoe.utils;

import com.valrorio.winjigoteachermoe.domain.models.assessments.MaterialFilesRealm;

import io.realm.Realm;

public class OfflineUtils {


    public static void cacheMaterialFile(String url, String materialId, String path, String type) {

        // Stored URLs must be normalized the same way as in the lookup and delete methods below,
        // or a cached row could not be found again from the raw URL.
        url = Utils.getPartialEncodedPartialUrl(url);
        final MaterialFilesRealm materialFilesRealm = new MaterialFilesRealm();
        materialFilesRealm.setMaterialId(materialId);
        materialFilesRealm.setFilePath(path);
        materialFilesRealm.setFileUrl(url);
        materialFilesRealm.setType(type);

        try (Realm defaultRealm = Realm.getDefaultInstance()) {
            defaultRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm bgRealm) {
                    // Updates the existing row instead of adding a duplicate when one with the
                    // same primary key is already stored.
                    bgRealm.copyToRealmOrUpdate(materialFilesRealm);
                }
            });
        }
    }

    public static MaterialFilesRealm getMaterialFileByUrl(String url) {
        return RealmUtils.getMaterialFileByUrl(Utils.getPartialEncodedPartialUrl(url));
    }

    public static void deleteAllMaterialFiles() {
        try (Realm defaultRealm = Realm.getDefaultInstance()) {
            defaultRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Removes only rows whose type is "material"; rows cached with any other type
                    // are kept.
                    realm.where(MaterialFilesRealm.class).equalTo("type", "material").findAll().deleteAllFromRealm();

                }
            });
        }
    }

    public static void deleteMaterialFile(String url) {
        // Declared final so the anonymous transaction can capture it.
        final String actualUrl = Utils.getPartialEncodedPartialUrl(url);
        try (Realm defaultRealm = Realm.getDefaultInstance()) {
            defaultRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Deletes every row stored under this normalized URL, even if several rows
                    // share it.
                    realm.where(MaterialFilesRealm.class).equalTo("fileUrl", actualUrl).findAll().deleteAllFromRealm();

                }
            });
        }
    }
}
