/*
 * Per-environment endpoints and chat settings that each implementation must supply.
 */
package com.valrorio.winjigoteachermoe.revamp.utils.initialize

interface Domains {
    val apiBaseUrl: String
    val winjiGoAuthUrl: String
    val authUrl: String
    val assessmentBaseUrl: String
    /**
     * The only member with a default; implementations may still override it.
     */
    val supportMail: String get() = "support@mail.example"
    val moreBaseUrl: String
    val chatDbUrl: String
    val chatSdkAppId: String
    val chatProjectId: String
    val chatApiKey: String
    val chatStorageUrl: String
}
