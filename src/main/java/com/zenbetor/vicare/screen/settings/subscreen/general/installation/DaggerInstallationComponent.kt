package com.zenbetor.vicare.screen.settings.subscreen.general.installation

import unnamed.InstallationGeneralView
import unnamed.InstallationTitleResolver
import unnamed.LegacyScreenContract

/**
 * The installation settings screen's component, written out by hand (no annotation processing).
 * create() takes the activity's screen component and the screen's view; getPresenter() builds a new
 * InstallationGeneralPresenter from the services that component hands out.
 */
class DaggerInstallationComponent private constructor(
    private val screenContractComponent: LegacyScreenContract,
    private val callback: InstallationGeneralView,
) {

    fun getPresenter(): InstallationGeneralPresenter = InstallationGeneralPresenter(
        screenContractComponent.navigationManager,
        screenContractComponent.installationRepository,
        screenContractComponent.connectionManager,
        screenContractComponent.legalDocumentRepository,
        screenContractComponent.session,
        screenContractComponent.featureFlagManager,
        InstallationTitleResolver(screenContractComponent.context, 1),
        screenContractComponent.resources,
        callback,
    )

    class Factory {
        fun create(screenContractComponent: LegacyScreenContract, callback: InstallationGeneralView): DaggerInstallationComponent =
            DaggerInstallationComponent(screenContractComponent, callback)
    }

    companion object {
        @JvmStatic
        fun factory(): Factory = Factory()
    }
}
