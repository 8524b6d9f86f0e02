/*
 * Builds an asynchronous triple from the installation status, the given installation id, and a
 * gateway name. The name is found from the pending registration's gateway serial and falls back to
 * an empty string when there is none.
 */
package com.zenbetor.vicare.screen.dashboard.impl

import unnamed.AsyncValue

class InstallationDataMapper(private val presenter: DashboardPresenter) : Function1<String, Any> {

    override fun invoke(p1: String): Any {
        val installationRepository = presenter.installationRepository
        val status = installationRepository.getStatus()
        val installationId = AsyncValue.of(p1)
        val pendingInstallation = installationRepository.getRegistrationStatus()
        val gatewaySerial = io.reactivex.internal.operators.maybe.MaybeMap(pendingInstallation) { installation ->
            installation.gatewaySerial
        }
        val gatewayName = io.reactivex.internal.operators.maybe.MaybeMap(gatewaySerial) { serial ->
            presenter.findGatewayName(serial)
        }
        return AsyncValue.zip(status, installationId, gatewayName.withDefault("").withDefault(""), ::Triple)
    }
}
