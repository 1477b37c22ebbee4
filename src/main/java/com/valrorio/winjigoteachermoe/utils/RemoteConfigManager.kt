/*
 * Contract for setting up remote config and getting the feature flag through a callback.
 */
package com.valrorio.winjigoteachermoe.utils

interface RemoteConfigManager {
    fun initializeConfig()
    fun fetchLiveUpdates(isFeatureEnable: (Boolean) -> Unit)
}
