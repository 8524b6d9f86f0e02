/*
 * Hooks analysis availability into each attached gateway model. It joins the screen lifecycle at
 * construction and starts listening to the model manager in onStart. Each attached model then gets
 * a HemsAnalysisUpdater on its updates and has its analysis availability set from the footer tile.
 * onPause stops model listening, and onResume leaves the lifecycle and disposes footer-tile
 * subscriptions.
 */
package com.zenbetor.viconnect.logic.analysis.availability

import com.zenbetor.common.log.Logger
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle
import com.zenbetor.viconnect.logic.analysis.tile.TileProvider
import io.reactivex.rxkotlin.subscribeBy
import unnamed.AnalysisSource
import unnamed.HemsAnalysisUpdater
import unnamed.InstallationRepository
import unnamed.ScreenLifecycle
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.disposables.CompositeDisposable

internal class AnalysisAvailabilityManager(
        internal val analysisSource: AnalysisSource,
        private val installationRepository: InstallationRepository,
        private val modelManager: InstallationModelManager,
        private val tileRepository: TileProvider,
        private val lifecycle: PausableLifecycle) : InstallationModelManager.Listener<GatewayModel>(), ScreenLifecycle {

    private val subscriptions = CompositeDisposable()

    init {
        lifecycle.addListener(this)
    }

    override fun onStart() {
        modelManager.addListener(this)
    }

    override fun onStop() {
        // No-op
    }

    override fun onInstallationAttached(model: GatewayModel) {
        // The disposable returned here is not kept, so clear() in onResume does not end this
        // subscription.
        model.updates.subscribe(HemsAnalysisUpdater(this, model))

        subscriptions += tileRepository.footerTile.subscribeBy(
                onError = logger::e,
                onSuccess = { footerTile -> model.updateAnalysisAvailability(footerTile, analysisSource) }
        )
    }

    override fun onPause() {
        modelManager.removeListener(this)
    }

    override fun onResume() {
        lifecycle.removeListener(this)
        // clear disposes pending footer-tile requests but leaves the composite open for later
        // additions.
        subscriptions.clear()
    }

    companion object {
        private val logger = Logger.getLogger<AnalysisAvailabilityManager>()
    }
}
