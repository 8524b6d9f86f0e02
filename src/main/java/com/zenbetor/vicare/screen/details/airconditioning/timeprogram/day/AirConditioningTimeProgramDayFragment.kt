/*
 * Hosts the air-conditioning day time-program screen as a fragment. It reads its parcelable
 * argument lazily, builds an AirConditioningTimeProgramViewModel from app-level and
 * installation-level components, and renders each ViewState through the Screen composable. The
 * view state and the screen callbacks are the only link between this class and the UI.
 */
package com.zenbetor.vicare.screen.details.airconditioning.timeprogram.day

import androidx.compose.runtime.Composable
import kotlin.Lazy
import unnamed.AirConditioningDayScreen
import unnamed.AirConditioningScheduleFormatter
import unnamed.AirConditioningTimeProgramViewModel
import unnamed.AppComponent
import unnamed.InstallationGatewayProvider
import unnamed.ParcelableArgFragmentFactory
import unnamed.ScopedViewFragment
import androidx.lifecycle.viewmodel.CreationExtras

class AirConditioningTimeProgramDayFragment :
    ScopedViewFragment<AirConditioningTimeProgramDay.ViewState, AirConditioningDayScreen>() {

    /**
     * Read through .value only inside createViewModelForInstallation, so the argument is resolved
     * the first time a view model is built, not when the fragment is constructed.
     */
    private val paramsLazy: Lazy<AirConditioningTimeProgramDay.Params> = lazyArgument(this)

    /**
     * Each `!!` throws a NullPointerException if that component is null, so every one must be set
     * before this runs.
     */
    override fun createViewModelForInstallation(
        owner: CreationExtras,
        appComponent: AppComponent,
        installationComponent: InstallationGatewayProvider
    ) = AirConditioningTimeProgramViewModel(
        installationComponent.installationModelManager!!,
        paramsLazy.value,
        appComponent.backCallback!!,
        AirConditioningScheduleFormatter(appComponent.resources!!),
        appComponent.connectionManager!!,
    )

    @Composable
    override fun renderState(state: AirConditioningTimeProgramDay.ViewState, screen: AirConditioningDayScreen) {
        Screen(
            state = state,
            screen = screen
        )
    }

    companion object : ParcelableArgFragmentFactory(0, ::AirConditioningTimeProgramDayFragment)

}
