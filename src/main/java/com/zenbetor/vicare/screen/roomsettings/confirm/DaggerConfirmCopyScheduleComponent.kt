package com.zenbetor.vicare.screen.roomsettings.confirm

import com.zenbetor.vicare.service.resource.level.list.DhwCirculationLevelListLocator
import com.zenbetor.vicare.service.resource.level.list.DhwLevelListLocator
import unnamed.LegacyScreenContract
import unnamed.ScheduleView4

/**
 * The copy-schedule confirmation screen's component, written out by hand (no annotation
 * processing). create() takes the activity's screen component, the screen's view and its params;
 * inject() gives the fragment a new ConfirmCopySchedulePresenter built from the services that
 * component hands out.
 */
class DaggerConfirmCopyScheduleComponent private constructor(
    private val screenContractComponent: LegacyScreenContract,
    private val view: ScheduleView4,
    private val params: ConfirmCopyScheduleParams,
) {

    fun inject(fragment: ConfirmCopyScheduleFragment) {
        fragment.presenter = ConfirmCopySchedulePresenter(
            view,
            screenContractComponent.installationModelManager,
            screenContractComponent.connectionManager,
            params,
            screenContractComponent.navigationManager,
            DhwCirculationLevelListLocator(),
            DhwLevelListLocator(),
        )
    }

    class Factory {
        fun create(
            screenContractComponent: LegacyScreenContract,
            view: ScheduleView4,
            params: ConfirmCopyScheduleParams,
        ): DaggerConfirmCopyScheduleComponent = DaggerConfirmCopyScheduleComponent(screenContractComponent, view, params)
    }

    companion object {
        @JvmStatic
        fun factory(): Factory = Factory()
    }
}
