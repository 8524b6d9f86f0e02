/*
 * Parcelable dashboard state nested in DashboardScreen: by default tracing is off, no tile filter
 * is set (null) and demo scenarios are hidden.
 */
package com.zenbetor.vicare.screen.dashboard

import android.os.Parcelable

import com.zenbetor.vicare.screen.dashboard.DashboardScreen.TilesFilter

import kotlinx.parcelize.Parcelize

interface DashboardScreen {

@Parcelize
data class ViewState(
    val tracingStarted: Boolean = false,
    val tilesFilter: TilesFilter? = null,
    val showDemoScenarios: Boolean = false,
) : Parcelable

enum class TilesFilter { EnergyManagement, ComfortAndControl }
}
