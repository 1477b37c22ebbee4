/*
 * Two-state progress indicator carried by DataState.Loading, where it defaults to Idle.
 */
package com.valrorio.winjigoteachermoe.revamp.network.helper

sealed class ProgressBarState {
    object Idle : ProgressBarState()
    object Loading : ProgressBarState()
}
