/*
 * Passes each loaded-state change from the tile adapter to the presenter's loading indicator,
 * unchanged.
 */
package com.zenbetor.vicare.screen.dashboard.impl

class ProgressOverlayCallbackAdapter(private val presenter: DashboardPresenter) : TileAdapter.OnLoadedStateListener {
    override fun onLoadedChanged(isLoaded: Boolean) {
        presenter.updateLoadingIndicator(isLoaded)
    }
}
