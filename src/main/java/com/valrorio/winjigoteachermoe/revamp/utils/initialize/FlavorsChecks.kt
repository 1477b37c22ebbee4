/*
 * Exposes one Boolean check: a case-insensitive substring test on two fixed strings.
 */
package com.valrorio.winjigoteachermoe.revamp.utils.initialize

object FlavorsChecks {

    fun isAppMoePrivate(): Boolean {
        return "ejs".contains("moe_uae_private", true)
    }

}
