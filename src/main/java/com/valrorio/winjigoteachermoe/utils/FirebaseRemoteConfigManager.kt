/*
 * Implements RemoteConfigManager over a FirebaseRemoteConfig instance that the caller supplies.
 * initializeConfig should run first: it sets a one-hour minimum fetch interval and a default of
 * false for isFeatureEnable, so reads before any update give false. fetchLiveUpdates then
 * registers a listener. On each pushed update, it activates the fetched values and, only if
 * activation succeeds, reads isFeatureEnable and passes it to the callback. Update errors and
 * failed activations are only logged, so the callback is not called for them.
 */
package com.valrorio.winjigoteachermoe.utils

import android.util.Log
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.remoteConfigSettings

class FirebaseRemoteConfigManager(
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
): RemoteConfigManager {

    companion object {
        private const val TAG = "FirebaseRemoteConfigMgr"
    }

    override fun initializeConfig() {
        Log.w(TAG, "Initialize remote config")
        firebaseRemoteConfig.setConfigSettingsAsync(
            remoteConfigSettings {
                // 3600 seconds is one hour between allowed fetches from the backend.
                minimumFetchIntervalInSeconds = 3600
            }
        )

        firebaseRemoteConfig.setDefaultsAsync(
            mapOf(
                "isFeatureEnable" to false,
            )
        )
    }

    override fun fetchLiveUpdates(isFeatureEnable: (Boolean) -> Unit) {
        Log.w(TAG, "Start live updates")
        firebaseRemoteConfig.addOnConfigUpdateListener(object : ConfigUpdateListener {
            override fun onUpdate(configUpdate: ConfigUpdate) {
                Log.w(TAG, "Updated keys: ${configUpdate.updatedKeys}")

                // Fetched values take effect only after activate completes, so the flag is read
                // inside the completion listener.
                firebaseRemoteConfig.activate().addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        Log.w(TAG, "Remote Config activated successfully")

                        val setEnabled = firebaseRemoteConfig.getBoolean("isFeatureEnable")
                        isFeatureEnable(setEnabled)

                        Log.d(TAG, "onUpdate: $setEnabled")
                    } else {
                        Log.w(TAG, "Remote Config activation failed")
                    }

                }
            }

            override fun onError(error: FirebaseRemoteConfigException) {
                Log.e(TAG, "Config update error with code: ${error.code}")
            }

        })
    }
}
