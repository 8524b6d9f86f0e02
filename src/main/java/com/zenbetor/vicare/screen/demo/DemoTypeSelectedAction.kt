/*
 * Handles a demo type pick: it gets the installation and gateway ids for the type from
 * DemoAccountFactory and sends an analytics event with the installation id only for
 * DemoSavingAssistant. It then sets that id pair active and continues login through the presenter.
 */
package com.zenbetor.vicare.screen.demo

import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import unnamed.DemoAccountFactory
import unnamed.DemoSelectionPresenter
import unnamed.StringParameter

internal class DemoTypeSelectedAction(private val receiver: DemoSelectionPresenter) : (DemoSelectionType) -> Unit {
    override fun invoke(type: DemoSelectionType) {
        val ids = DemoAccountFactory.create(type)
        val installationId = ids.installationId
        val gatewayId = ids.gatewayId
        if (type == DemoSelectionType.DemoSavingAssistant) {
            AnalyticsTracker.trackEventWithParams("demo_selection_tile_action", StringParameter("installationId", installationId))
        }
        // The installation is selected before the login flow continues.
        receiver.installationRepository.selectActiveInstallationPair(installationId, gatewayId)
        receiver.demoScreenSource.continueLogin()
    }
}
