/*
 * Looks up string resources in a variant chosen by the signed-in member's offering: it adds a
 * prefix to the resource's entry name and resolves that name in the app's package. getString
 * starts from a resource id and falls back to that plain id when no member info is set.
 * getStringByStringKey starts from the key name itself and needs member info to be set. Both
 * return an empty string when the prefixed resource is missing, because getIdentifier then gives 0
 * and the lookup's exception is swallowed.
 */
package com.valrorio.winjigoteachermoe.utils;

import android.content.Context;

import com.valrorio.winjigoteachermoe.Member;

public class ResourcesUtils {
    /**
     * Offering names as compared with settings.offeringName; each one maps to a resource-name
     * prefix in the methods below.
     */
    public static final String USER_K12 = "K12";
    public static final String USER_HIGHER = "HigherEducation";
    public static final String USER_CORP = "Corporate";
    public static final String USER_MERCK = "Offering1";

    public static String getString(Context context, int id, Object... values) {

        String methodCustom_Key;

        // Without member info no prefix can be chosen, so the unprefixed resource is returned.
        if (Member.getUserInfo() == null) {
            // values is null only when a caller passes null explicitly; empty varargs take the
            // unformatted lookup.
            if (values != null && values.length != 0) {
                return context.getString(id, values);
            }

            return context.getString(id);
        }

        // The entry name is the resource's bare name. For example, a resource named title becomes
        // "high_title" for a HigherEducation member.
        String keyNameDefault = context.getResources().getResourceEntryName(id);
        // offeringName must not be null, because a switch on a null String throws
        // NullPointerException.
        switch (Member.getUserInfo().settings.offeringName) {
            case USER_MERCK:
                methodCustom_Key = "merck_";
                break;

            case USER_HIGHER:
                methodCustom_Key = "high_";
                break;

            case USER_K12:
                methodCustom_Key = "k12_";
                break;

            // Corporate and unrecognized offerings also use the k12_ variant in this method.
            default:
                methodCustom_Key = "k12_";
                break;

        }
        String keyName = methodCustom_Key + keyNameDefault;
        // Gives 0 when no such string exists; getString(0) then throws, and the empty catch leads
        // to the "" below.
        int resId = context.getResources().getIdentifier(keyName, "string", context.getPackageName());

        try {
            if (values != null && values.length != 0) {
                return context.getString(resId, values);
            }

            return context.getString(resId);
        } catch (Exception e) {
        }

        return "";
    }

    public static String getStringByStringKey(Context context, String keyNameDefault, Object... values) {

        String methodCustom_Key;
        // Calls getUserInfo without a null check, so member info must be set before this is
        // called.
        switch (Member.getUserInfo().settings.offeringName) {
            case USER_MERCK:
                methodCustom_Key = "merck_";
                break;

            case USER_HIGHER:
                methodCustom_Key = "high_";
                break;

            case USER_K12:
                methodCustom_Key = "k12_";
                break;

            case USER_CORP:
                methodCustom_Key = "corp_";
                break;

            // Unrecognized offerings look up the key with no prefix.
            default:
                methodCustom_Key = "";
                break;
        }

        // Example: key "welcome" for a Corporate member resolves the resource "corp_welcome".
        keyNameDefault = methodCustom_Key + keyNameDefault;
        int resId = context.getResources().getIdentifier(keyNameDefault, "string", context.getPackageName());

        try {

            if (values != null && values.length != 0) {
                return context.getString(resId, values);
            }

            return context.getString(resId);

        } catch (Exception e) {
        }

        return "";
    }


}
