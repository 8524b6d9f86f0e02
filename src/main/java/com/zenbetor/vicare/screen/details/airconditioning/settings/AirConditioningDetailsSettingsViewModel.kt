/*
 * Drives the air-conditioning settings screen: a view model attached to an installation turns the
 * gateway's airConditioning model into a ViewState with optional silent outdoor unit, child lock
 * and fireplace sections, and sends the user's choices to the device as commands. ViewStateMapper
 * is the one place that state is derived. The constructor runs it on whatever model is already
 * loaded, and onInstallationAttached runs it again on attach and on each change the model reports.
 * Each command method disposes its previous request, subscribes to the new one and handles only
 * failure, by setting showError. Every updateViewState call runs under synchronized(this).
 */
package com.zenbetor.vicare.screen.details.airconditioning.settings

import com.zenbetor.mvi.ViewIntent.NoopIntent
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningFireplaceMode
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningOperatingMode
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningSilentOutdoorUnitMode
import io.reactivex.internal.observers.CallbackCompletableObserver
import io.reactivex.disposables.Disposable
import unnamed.AttachedInstallationViewModel
import unnamed.BackCallback
import unnamed.ErrorReporter
import unnamed.InstallationAirConditioning
import unnamed.SilentOutdoorUnitModeView
import unnamed.StringParameter
import unnamed.InstallationGatewayModel
import unnamed.observe

/**
 * The manager's current gateway model, typed as the InstallationGatewayModel whose airConditioning
 * this view model reads; null while none is loaded.
 */
private val InstallationModelManager.installation: InstallationGatewayModel?
    get() = getGatewayModel()

/**
 * The initial state is the mapper applied to the model the manager already holds. A screen opened
 * with no gateway model or no airConditioning therefore starts with isLoading true and all three
 * sections null.
 */
class AirConditioningDetailsSettingsViewModel(
    installationModelManager: InstallationModelManager,
    private val navigator: BackCallback,
    connectionManager: ConnectionManager
) : AttachedInstallationViewModel<AirConditioningDetailsSettings.ViewState>(
    ViewStateMapper.map(
        state = AirConditioningDetailsSettings.ViewState.initial,
        airConditioning = installationModelManager.installation?.airConditioning
    ),
    NoopIntent.INSTANCE,
    installationModelManager,
    connectionManager
), SilentOutdoorUnitModeView {

    // Copies the given state and overwrites only isLoading and the three sections. Every other
    // field, such as showError and showOutdoorUnitModeHelp, keeps its value.
    object ViewStateMapper {
        fun map(
            state: AirConditioningDetailsSettings.ViewState,
            airConditioning: InstallationAirConditioning?
        ): AirConditioningDetailsSettings.ViewState {
            // Example: in Heating, with a coolingCurve offering LevelOne and LevelTwo, the section
            // lists both converted modes ordered by nameRes, not by level. In Drying, FanOnly or
            // Schedule, silentOutdoorUnit is null even though coolingCurve is present.
            // selectedMode can be null, because fromAirConditioningMode may return null, as the
            // mapNotNull on the list shows.
            return state.copy(
                isLoading = airConditioning == null,
                silentOutdoorUnit = airConditioning?.coolingCurve?.let { cc ->
                    // The silent outdoor unit is not offered while drying, in fan-only or in schedule mode.
                    if (airConditioning.operatingMode == AirConditioningOperatingMode.Drying ||
                        airConditioning.operatingMode == AirConditioningOperatingMode.FanOnly ||
                        airConditioning.operatingMode == AirConditioningOperatingMode.Schedule
                    ) {
                        null
                    } else {
                        cc
                    }
                }?.let { cc ->
                    AirConditioningDetailsSettings.SilentOutdoorUnit(
                        availableModes = cc.availableModes.filterIsInstance<AirConditioningSilentOutdoorUnitMode>()
                            .mapNotNull { SilentOutdoorUnitMode.fromAirConditioningMode(it) }
                            .sortedBy { it.nameRes },
                        selectedMode = airConditioning.silentOutdoorUnitMode.let { mode ->
                            SilentOutdoorUnitMode.fromAirConditioningMode(mode)
                        }
                    )
                },
                childLock = airConditioning?.limitState?.let { ls ->
                    AirConditioningDetailsSettings.ChildLock(
                        checked = ls.isEnabled,
                        interactive = ls.isCommandAllowed(CommandStatus.IsExecutable)
                    )
                },
                fireplace = airConditioning?.supplyTemperature?.let { st ->
                    if (airConditioning.operatingMode != AirConditioningOperatingMode.Heating) {
                        // Fireplace is offered only in Heating; in any other operating mode the
                        // section is null. With fireplaceMode LevelTwo, fireplace1Checked is false
                        // and fireplace2Checked is true; with Off, both are false. Child lock, by
                        // contrast, appears whenever limitState exists, whatever the mode.
                        null
                    } else {
                        st
                    }
                }?.let { st ->
                    AirConditioningDetailsSettings.Fireplace(
                        fireplace1Checked = airConditioning.fireplaceMode == AirConditioningFireplaceMode.LevelOne,
                        fireplace2Checked = airConditioning.fireplaceMode == AirConditioningFireplaceMode.LevelTwo,
                        interactive = st.canExecute(CommandStatus.IsExecutable)
                    )
                }
            )
        }
    }

    // Each field holds the latest request of one command kind. Disposing it before the next
    // request means only the newest command of that kind can still report a failure, while
    // commands of different kinds run independently.
    private var silentOutdoorUnitDisposable: Disposable? = null
    private var childLockDisposable: Disposable? = null
    private var fireplaceDisposable: Disposable? = null

    // Sends the child-lock value through limitState.setEnabled. The child_lock_on or
    // child_lock_off event is tracked before the request is made.
    override fun setAutoModeEnabled(enabled: Boolean) {
        val model = installationModelManager.installation?.airConditioning?.limitState

        if (model != null) {
            AnalyticsTracker.trackEventWithParams("air_conditioning_child_lock_set", StringParameter("state", if (enabled) "child_lock_on" else "child_lock_off"))
            childLockDisposable?.dispose()

            val disposable = model.setEnabled(enabled)
                .subscribe(
                    {
                        // Do nothing.
                    },
                    { error ->
                        synchronized(this) {
                            // Success needs no handling, because the screen changes only through
                            // the observe callback in onInstallationAttached. A failure clears
                            // isLoading, raises showError and is not retried. The lock keeps this
                            // read-copy-write of viewState from interleaving with other updates.
                            updateViewState {
                                viewState.copy(
                                    isLoading = false,
                                    showError = true
                                )
                            }
                        }
                    })
            childLockDisposable = disposable
            // If onStopDisposables rejects the subscription with IllegalStateException, the
            // request is disposed at once, and only a log entry records that.
            try {
                onStopDisposables.add(disposable)
            } catch (e: IllegalStateException) {
                disposable.dispose()
                log.error("Error while adding disposable to onStopDisposables, disposing immediately.", e)
            }
        } else {
            // Without limitState, nothing is sent: the error is reported and shown, and isLoading
            // stays unchanged.
            ErrorReporter.report("Child lock model not found", log)
            synchronized(this) {
                updateViewState {
                    viewState.copy(
                        showError = true
                    )
                }
            }
        }
    }

    override fun setSilentOutdoorUnitMode(mode: SilentOutdoorUnitMode) {
        val model = installationModelManager.installation?.airConditioning

        if (model != null) {
            // Picking the mode that is already selected sends no command and tracks no event.
            if (SilentOutdoorUnitMode.fromAirConditioningMode(model.silentOutdoorUnitMode) == mode) {
                return
            }
            val oum = model.coolingCurve
            if (oum != null) {
                // This local shadows the parameter, so from here on mode is the device enum. The
                // analytics value is therefore its name, for example LevelOne for Mode1.
                val mode = when (mode) {
                    SilentOutdoorUnitMode.Mode1 -> AirConditioningSilentOutdoorUnitMode.LevelOne
                    SilentOutdoorUnitMode.Mode2 -> AirConditioningSilentOutdoorUnitMode.LevelTwo
                    SilentOutdoorUnitMode.Off -> AirConditioningSilentOutdoorUnitMode.Off
                }

                AnalyticsTracker.trackEventWithParams("air_conditioning_silent_outdoor_set", StringParameter("state", mode.name))
                silentOutdoorUnitDisposable?.dispose()

                val disposable = oum.setOperatingMode(mode)
                    .subscribe(
                        {
                            // Do nothing.
                        },
                        { error ->
                            synchronized(this) {
                                updateViewState {
                                    viewState.copy(
                                        isLoading = false,
                                        showError = true
                                    )
                                }
                            }
                        })
                silentOutdoorUnitDisposable = disposable
                try {
                    onStopDisposables.add(disposable)
                } catch (e: IllegalStateException) {
                    disposable.dispose()
                    log.error("Error while adding disposable to onStopDisposables, disposing immediately.", e)
                }
                // Returning here means the error below is reached only when airConditioning or
                // coolingCurve is null.
                return
            }
        }
        ErrorReporter.report("Silent outdoor unit model not found", log)
        synchronized(this) {
            updateViewState {
                viewState.copy(
                    showError = true
                )
            }
        }
    }

    // Boost maps to fireplace LevelOne and silent mode to LevelTwo. Turning either off sends Off,
    // so turning boost off while LevelTwo is active also clears LevelTwo.
    override fun setBoostEnabled(enabled: Boolean) {
        setFireplaceMode(if (enabled) AirConditioningFireplaceMode.LevelOne else AirConditioningFireplaceMode.Off)
    }

    override fun setSilentModeEnabled(enabled: Boolean) {
        setFireplaceMode(if (enabled) AirConditioningFireplaceMode.LevelTwo else AirConditioningFireplaceMode.Off)
    }

    // Uses the same request pattern as the child lock, but through
    // supplyTemperature.setOperatingMode. The current fireplaceMode is not checked, so repeating a
    // level sends it again.
    private fun setFireplaceMode(mode: AirConditioningFireplaceMode) {
        val fireplaceModeState = installationModelManager.installation?.airConditioning?.supplyTemperature
        if (fireplaceModeState != null) {
            AnalyticsTracker.trackEventWithParams("air_conditioning_fireplace_set", StringParameter("state", mode.name))
            fireplaceDisposable?.dispose()

            val disposable = fireplaceModeState.setOperatingMode(mode)
                .subscribe(
                    {
                        // Do nothing.
                    },
                    { error ->
                        synchronized(this) {
                            updateViewState {
                                viewState.copy(
                                    isLoading = false,
                                    showError = true
                                )
                            }
                        }
                    })
            fireplaceDisposable = disposable
            try {
                onStopDisposables.add(disposable)
            } catch (e: IllegalStateException) {
                disposable.dispose()
                log.error("Error while adding disposable to onStopDisposables, disposing immediately.", e)
            }
        } else {
            ErrorReporter.report("Fireplace model not found", log)
            synchronized(this) {
                updateViewState {
                    viewState.copy(
                        showError = true
                    )
                }
            }
        }
    }

    // The mapper runs once for the current model and then on every update from observe. That
    // subscription goes to disposables, not to onStopDisposables as the commands do.
    override fun onInstallationAttached(installationModel: GatewayModel) {
        super.onInstallationAttached(installationModel)

        val airConditioning = installationModel.airConditioning
        if (airConditioning == null) {
            // If the attached gateway has no airConditioning, showLoading is called, and it
            // navigates back.
            showLoading()
            return
        }
        synchronized(this) {
            updateViewState { ViewStateMapper.map(viewState, airConditioning) }
        }

        disposables.add(
            airConditioning.observe { updated ->
                synchronized(this) {
                    updateViewState { ViewStateMapper.map(viewState, updated) }
                }
            }
        )
    }

    // onInstallationAttached calls this when airConditioning is missing, so in that case the
    // screen closes.
    override fun showLoading() {
        navigator.navigateBack()
    }

    // Sets showOutdoorUnitModeHelp, not showError; showContent clears the same flag.
    override fun showError() {
        synchronized(this) {
            updateViewState { viewState.copy(showOutdoorUnitModeHelp = true) }
        }
    }

    // Clears only showError; isLoading is not touched.
    override fun hideLoading() {
        synchronized(this) {
            updateViewState { viewState.copy(showError = false) }
        }
    }

    override fun showContent() {
        synchronized(this) {
            updateViewState { viewState.copy(showOutdoorUnitModeHelp = false) }
        }
    }
}
