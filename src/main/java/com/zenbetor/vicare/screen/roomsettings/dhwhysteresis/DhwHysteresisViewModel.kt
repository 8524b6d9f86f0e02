/*
 * Drives the screen for domestic hot water hysteresis: the switch-on and switch-off value pickers,
 * the smart hysteresis autopilot switch, the feedback card, the event history and the warning and
 * help overlays. All UI data lives in one immutable ScreenState, and each handler replaces it with
 * a copy, either through updateViewState or by emitting to stateProcessor inside
 * synchronized(this). When an installation is attached, the model's hysteresis commands,
 * connection state, current user and freemium availability are subscribed and merged into that
 * state. A picker only becomes editable after two calls in order: showPicker raises the warning,
 * then onTypeSelected accepts it. Edited values are converted to Celsius, rounded and sent as a
 * feature command, and the state takes the new value only after the command completes.
 */
package com.zenbetor.vicare.screen.roomsettings.dhwhysteresis

import android.content.res.Resources

import com.zenbetor.mvi.ViewIntent
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.main.MainActivity
import com.zenbetor.vicare.screen.eventhistory.autopilot.AutopilotEventHistory.Args
import com.zenbetor.vicare.screen.eventhistory.autopilot.AutopilotEventHistoryFragment
import com.zenbetor.vicare.screen.monetization.featuredetails.MonetizationFeatureDetailsFragment.Companion.MonetizationFeatureDetailsParams
import com.zenbetor.vicare.screen.monetization.freemium.FreemiumManager
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder
import com.zenbetor.vicare.view.FloatPicker
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.autopilot.value.AutopilotFeature
import com.zenbetor.viconnect.logic.autopilot.value.AutopilotFeatureType
import com.zenbetor.viconnect.logic.autopilot.value.AutopilotFeedbackValue
import com.zenbetor.viconnect.logic.autopilot.value.AutopilotHistoryEntry
import com.zenbetor.viconnect.logic.autopilot.value.AutopilotSettings
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import com.zenbetor.viconnect.logic.measurement.TemperatureUnit
import com.zenbetor.viconnect.logic.monetization.MonetizationManager
import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature
import com.zenbetor.viconnect.logic.monetization.purchases.value.MonetizationFeatureConfigurationState

import io.reactivex.rxkotlin.subscribeBy

import java.time.Instant

import kotlin.Triple

import unnamed.AutopilotService
import unnamed.DhwHysteresisCommandInfo
import unnamed.DhwHysteresisDescriptionProvider
import unnamed.DhwHysteresisFeature
import unnamed.NavigationManager as DhwHysteresisNavigator
import unnamed.FeatureFlag
import unnamed.FeatureFlagManager
import unnamed.InstallationLoadObserver
import unnamed.AttachedInstallationViewModel
import unnamed.StepFormatter
import unnamed.UnitBasedSettings
import unnamed.UserRepository
import unnamed.applyFeatureCommand
import unnamed.TemperatureConverter
import unnamed.ComposeUtils.Companion.toFeedbackOption
import io.reactivex.Completable

class DhwHysteresisViewModel(
    internal val navigator: DhwHysteresisNavigator,
    private val featureAccess: FeatureFlagManager,
    private val installationObserver: InstallationLoadObserver,
    private val autopilotService: AutopilotService,
    private val repository: UserRepository,
    private val freemiumManager: FreemiumManager,
    private val valueProvider: DhwHysteresisDescriptionProvider,
    private val resources: Resources,
    private val monetizationManager: MonetizationManager,
    installationModelManager: InstallationModelManager,
    connectionManager: ConnectionManager
) : AttachedInstallationViewModel<ScreenState>(
    ScreenState(),
    ViewIntent.NoopIntent.INSTANCE,
    installationModelManager,
    connectionManager
), DhwHysteresisActions, InstallationLoadObserver.Listener {

    companion object {
        /**
         * Holds three typed empty lists: autopilot features, history entries and feedback values.
         */
        val EMPTY_FEATURE_LISTS =
            Triple(emptyList<AutopilotFeature>(), emptyList<AutopilotHistoryEntry>(), emptyList<AutopilotFeedbackValue>())

        /**
         * Builds the feedback state for the smart hysteresis feature.
         * Returns null when there are no feedback values or the feature is disabled.
         */
        fun buildFeedbackState(feature: AutopilotFeature, isConfigured: List<AutopilotFeedbackValue>): FeedbackState? {
            // The card is shown only when the feature is enabled and at least one feedback value
            // exists, so an empty list yields null whatever else is true.
            val feedbackVisible = isConfigured.isNotEmpty() &&
                    feature.enabled
            // Feedback is requested as long as none of the values has been selected yet
            val feedbackRequested = isConfigured.isNotEmpty() && isConfigured.none { it.selected }

            // A missing TooCold or EverythingFine value is replaced by one built with false, so
            // both options are offered even if the backend sends only one of them.
            val tooCold = isConfigured.firstOrNull { it is AutopilotFeedbackValue.TooCold }
                ?: AutopilotFeedbackValue.TooCold(false)
            val everythingFine = isConfigured.firstOrNull { it is AutopilotFeedbackValue.EverythingFine }
                ?: AutopilotFeedbackValue.EverythingFine(false)

            // TooCold always comes before EverythingFine. listOfNotNull drops any option that
            // toFeedbackOption turns into null.
            val state = FeedbackState(
                options = listOfNotNull(
                    toFeedbackOption(tooCold, false),
                    toFeedbackOption(everythingFine, false),
                ),
                isFeedbackRequested = feedbackRequested
            )

            // Example: an enabled feature with only a selected EverythingFine yields a state whose
            // options are a placeholder TooCold and that EverythingFine, with isFeedbackRequested
            // false. A disabled feature yields null for the same input.
            return state.takeIf { feedbackVisible }
        }

        /**
         * Builds the picker values between the constraint limits, converted to the current temperature unit.
         */
        fun buildPickerValues(
            constraints: FloatConstraints?
        ): ArrayList<Float> {
            // With null constraints both bounds fall back to 0 and the step to 0.5, so the picker
            // range collapses to a single converted 0.
            val minValue = constraints?.min ?: 0f
            // The rounder depends only on the step. A step of exactly 0.5 uses Half for both
            // bounds. Any other step, for example 1.0, floors the minimum and ceils the maximum,
            // so the converted range is widened outward rather than cut.
            val minRounder = (constraints?.step ?: 0.5f).takeIf { it == 0.5f }
                ?.let { NumberRounder.Half } ?: NumberRounder.Floor
            val adjustedMin = minRounder.round(
                TemperatureConverter.convertDelta(minValue, TemperatureUnit.Celsius, UnitBasedSettings.temperatureUnit)
            )

            val maxValue = constraints?.max ?: 0f
            val maxRounder = (constraints?.step ?: 0.5f).takeIf { it == 0.5f }
                ?.let { NumberRounder.Half } ?: NumberRounder.Ceil
            val adjustedMax = maxRounder.round(
                TemperatureConverter.convertDelta(maxValue, TemperatureUnit.Celsius, UnitBasedSettings.temperatureUnit)
            )

            // The bounds are in the current display unit, while the step and its formatter take
            // the constraint step, or 0.5 when there is none.
            return FloatPicker.createValues(
                (adjustedMin),
                (adjustedMax),
                constraints?.step ?: 0.5f,
                StepFormatter(constraints?.step ?: 0.5f)
            )
        }

        @JvmStatic
        fun PickerState.withConstraints(constraints: FloatConstraints?): PickerState {
            // When the constraints are equal, the same instance is returned, so an unchanged state
            // does not rebuild picker values.
            if (this.constraints == constraints) return this
            // SmartHysteresisManaged only wraps another picker and passes the change down to it.
            // Editable also has to regenerate its value list from the new constraints, while
            // Static only stores them.
            return when (this) {
                is PickerState.SmartHysteresisManaged -> copy(
                    pickerState = pickerState.withConstraints(constraints)
                )

                is PickerState.Editable -> copy(
                    constraints = constraints,
                    pickerData = buildPickerValues(constraints)
                )

                is PickerState.Static -> copy(
                    constraints = constraints
                )
            }
        }

        @JvmStatic
        fun PickerState.withValue(value: Float?): PickerState {
            // Comparing with the current value first returns the same instance and avoids an extra
            // copy when the value has not changed.
            if (this.value == value) return this
            return when (this) {
                is PickerState.SmartHysteresisManaged -> copy(
                    pickerState = pickerState.withValue(value)
                )

                is PickerState.Editable -> copy(
                    value = value,
                )

                is PickerState.Static -> copy(
                    value = value
                )
            }
        }

        @JvmStatic
        fun PickerState.withEditableEnabled(editable: Boolean): PickerState {
            // Static pickers never expand. For Editable, passing true flips expanded on each call,
            // and passing false always collapses it. The wrapper passes the flag to its inner
            // picker.
            return when (this) {
                is PickerState.Static -> this
                is PickerState.Editable -> copy(
                    expanded = editable && !expanded
                )
                is PickerState.SmartHysteresisManaged -> copy(
                    pickerState = pickerState.withEditableEnabled(editable)
                )
            }
        }
    }

    override fun showMonetizationDetails(params: MonetizationFeatureDetailsParams) {
        navigator.openMonetizationFeatureDetails(params)
    }

    override fun onSmartSwitchChanged(switchState: Boolean) {
        // The analytics event is sent on every toggle, including ones the guard below turns into a
        // no-op.
        if (switchState) {
            AnalyticsTracker.trackEvent("smart_hysteresis_on")
        } else {
            AnalyticsTracker.trackEvent("smart_hysteresis_off")
        }
        // Nothing is requested when no autopilot feature is loaded or the feature is already in
        // the requested state.
        val feature = viewState.smartHysteresis
            ?.autopilotFeature
            ?.takeIf { it.enabled != switchState } ?: return

        val updatedFeature = feature.copy(enabled = switchState)
        // Enabling always sends the default autopilot settings. Disabling needs only the feature's
        // identifiers.
        val source = when (switchState) {
            true -> {
                autopilotService.enableFeature(
                    feature.installationId,
                    feature.gatewaySerial,
                    feature.deviceId,
                    AutopilotFeatureType.SmartHysteresis,
                    AutopilotSettings.Default
                )
            }

            false -> {
                autopilotService.disableFeature(
                    feature.installationId,
                    feature.gatewaySerial,
                    feature.deviceId,
                    AutopilotFeatureType.SmartHysteresis
                )
            }
        }

        // The timestamp is taken when the request starts, so lastSmartHysteresisChange records the
        // toggle time and not the time the server answered.
        val now = Instant.now()
        addOnStopDisposable {
            // On error the failure is only logged and the switch state stays as before. On
            // completion smartHysteresisFeature is set only when switching on and cleared when
            // switching off, and onShowHistory depends on that.
            source.subscribeBy(
                onError = log::error,
                onComplete = {
                    updateViewState { state ->
                        state.copy(
                            smartHysteresis = state.smartHysteresis?.copy(autopilotFeature = updatedFeature),
                            smartHysteresisFeature = updatedFeature.takeIf { switchState },
                            lastSmartHysteresisChange = now
                        )
                    }
                }
            )
        }
    }

    /**
     * The snackbar was shown once; clearing the flag keeps it from coming back on the next state.
     */
    override fun onAdaptingStartedSnackbarDismissed() {
        updateViewState { state -> state.copy(showSmartHysteresisSnackbar = false) }
    }

    override fun onErrorSnackbarDismissed() {
        updateViewState { state -> state.copy(showErrorSnackbar = false) }
    }

    /**
     * Click on the hysteresis picker, the warning is shown before the picker can be edited.
     */
    override fun showPicker(editable: PickerState.Editable) {
        AnalyticsTracker.trackNamed("dhw_settings_action", "hysteresis_clicked")
        updateViewState { state ->
            state.copy(showHysteresisWarning = editable.type)
        }
    }

    /**
     * All subscriptions and the load listener exist only for installations that have a DHW
     * hysteresis model. Without one the screen is closed at once.
     */
    override fun onInstallationAttached(model: GatewayModel) {
        super.onInstallationAttached(model)
        model.dhw?.hysteresis?.let { hysteresis ->
            synchronized(this) {
                // The description is written through a synchronized read-copy-emit, so another
                // synchronized update cannot interleave between reading viewState and emitting the
                // copy.
                stateProcessor.onNext(viewState.copy(description = valueProvider.description))
            }
            // Keeps the pickers in sync with the commands of the hysteresis model
            disposables.add(
                hysteresis.observe { commands ->
                    updateViewState { state ->
                        state.copy(
                            onPickerState = updatePickerState(state.onPickerState, commands, DhwHysteresis.Type.ON),
                            offPickerState = state.offPickerState?.let {
                                // The switch-off picker is optional, so it is updated only when
                                // the state already has one. The switch-on picker is always
                                // present.
                                updatePickerState(it, commands, DhwHysteresis.Type.OFF)
                            }
                        )
                    }
                }
            )

            // The connection state is tied to the stop-scoped disposables through
            // addOnStopDisposable, while the command, user and freemium subscriptions go into
            // disposables.
            addOnStopDisposable {
                model.connectionState().subscribeBy(
                    onError = log::error,
                    onNext = { connected ->
                        updateViewState { state ->
                            state.copy(
                                connectionActive = connected
                            )
                        }
                    }
                )
            }

            disposables.add(
                repository.getCurrentUser().subscribeBy(
                    onError = log::error,
                    onNext = { user ->
                        updateViewState { state ->
                            state.copy(
                                isBasicUser = user.isBasic()
                            )
                        }
                    }
                )
            )

            // Availability is reduced to the isAvailable flag of the AutopilotSmartHysteresis
            // feature state, queried with an empty array of configuration states and false.
            disposables.add(
                freemiumManager.observeFeatureState(
                    MonetizationFeature.AutopilotSmartHysteresis,
                    emptyArray<MonetizationFeatureConfigurationState>(),
                    false
                ).map { featureState ->
                    featureState.isAvailable
                }.subscribeBy(
                    onError = log::error,
                    onNext = { available ->
                        updateViewState { state ->
                            state.copy(
                                smartHysteresisAvailable = available
                            )
                        }
                    }
                )
            )
            // Register for installation loaded events
            installationObserver.register(this)
        } ?: run {
            // This path registers no listener, which matches the unregister that
            // onInstallationDetached does.
            log.warn("No DHW model found for installation")
            navigator.close()
        }
    }

    /**
     * Unregister from observing installation loaded events.
     */
    override fun onInstallationDetached(model: GatewayModel) {
        // The listener is removed before the parent detaches, so no load event reaches a view
        // model that is already detached.
        installationObserver.unregister(this)
        super.onInstallationDetached(model)
    }

    /**
     * The user accepted the hysteresis warning, the picker of the pending type gets editable.
     */
    override fun onTypeSelected(type: DhwHysteresis.Type) {
        AnalyticsTracker.trackNamed("dhw_settings_action", "hysteresis_warning_accepted")
        // The picker to unlock comes from the pending warning in the state. Without a pending
        // warning the call does nothing beyond the analytics event.
        val targetType = viewState.showHysteresisWarning ?: return
        updateViewState { state ->
            when (targetType) {
                DhwHysteresis.Type.ON -> state.copy(
                    showHysteresisWarning = null,
                    onPickerState = state.onPickerState.withEditableEnabled(true)
                )

                DhwHysteresis.Type.OFF -> state.copy(
                    showHysteresisWarning = null,
                    offPickerState = state.offPickerState?.withEditableEnabled(true)
                )
            }
        }
    }

    /**
     * Navigates back to the previous screen.
     */
    override fun onBack() {
        navigator.navigateBack()
    }

    fun buildSupportSection(feature: AutopilotFeature?): SupportSection {
        // A null feature counts as disabled. Each row needs both its feature flag and an enabled
        // feature, so with smart hysteresis off neither history nor feedback is shown.
        val smartHysteresisEnabled = feature != null && feature.enabled
        val historyVisible = featureAccess.isEnabled(FeatureFlag.SmartHysteresisHistory) && smartHysteresisEnabled
        val feedbackVisible = featureAccess.isEnabled(FeatureFlag.SmartHysteresisFeedback) && smartHysteresisEnabled
        return SupportSection(R.string.faq_hysteresis_link, historyVisible, feedbackVisible)
    }

    /**
     * Closes the read-more bottom sheet or the hysteresis warning if one of them is open,
     * otherwise leaves the screen.
     */
    override fun onSave() {
        // When no overlay is open, the screen is finished, so this handler closes whatever is open
        // first and leaves only on a later call.
        if (!viewState.showReadMoreBottomSheet && viewState.showHysteresisWarning == null) {
            navigator.finish()
            return
        }
        // Both overlays are cleared in one emission, so the read-more sheet and the warning are
        // never closed one after the other.
        synchronized(this) {
            stateProcessor.onNext(
                viewState.copy(
                    showReadMoreBottomSheet = false,
                    showHysteresisWarning = null
                )
            )
        }
    }

    override fun onHelpRequested() {
        navigator.showHelp()
    }

    /**
     * Switches the picker between editable and static, depending on whether the command of the given type
     * can be executed and hysteresis editing is enabled.
     */
    fun updatePickerState(
        state: PickerState,
        mk: DhwHysteresisCommandInfo,
        type: DhwHysteresis.Type
    ): PickerState {
        // A picker is editable only when the model reports its command as executable and the
        // HysteresisEditing flag is on. Losing either makes it static.
        val editable = when (type) {
            DhwHysteresis.Type.ON -> mk.hasSwitchOnHysteresisCommand(CommandStatus.IsExecutable) &&
                    featureAccess.isEnabled(FeatureFlag.HysteresisEditing)

            DhwHysteresis.Type.OFF -> mk.hasSwitchOffHysteresisCommand(CommandStatus.IsExecutable) &&
                    featureAccess.isEnabled(FeatureFlag.HysteresisEditing)
        }
        // Going from editable to static keeps the value and constraints but drops the value list,
        // the expanded flag and the type.
        if (state is PickerState.Editable && !editable) {
            return PickerState.Static(state.value, state.constraints)
        }
        // Going from static to editable rebuilds the value list from the stored constraints and
        // starts collapsed, with the type that was passed in.
        if (state is PickerState.Static && editable) {
            return PickerState.Editable(
                state.value,
                state.constraints,
                buildPickerValues(state.constraints),
                false,
                type
            )
        }
        // The managed wrapper is rebuilt around the recursively updated inner picker, so its inner
        // picker follows the same rules.
        if (state is PickerState.SmartHysteresisManaged) {
            return PickerState.SmartHysteresisManaged(updatePickerState(state.pickerState, mk, type))
        }
        return state
    }

    /**
     * Closes the picker.
     */
    override fun onDismissPicker() {
        synchronized(this) {
            stateProcessor.onNext(viewState.copy(showPicker = false))
        }
    }

    override fun onHysteresisChanged(hysteresis: Float, editable: PickerState.Editable) {
        val type = editable.type
        // Selecting the value already shown sends no command. The comparison uses the display-unit
        // value held in the picker.
        when (type) {
            DhwHysteresis.Type.ON -> {
                if (viewState.onPickerState.value == hysteresis) return
            }

            DhwHysteresis.Type.OFF -> {
                val value = viewState.offPickerState?.value
                if (value == hysteresis) return
            }
        }

        // Without a hysteresis feature model nothing is sent and only a warning is logged.
        val features = currentGatewayModel.get()?.dhw?.hysteresis?.features ?: run {
            log.warn("No hysteresis model found for DHW")
            return
        }

        // The step defaults to 0.5 when the picker has no constraints, matching the default used
        // to build the picker values.
        val step = editable.constraints?.step ?: 0.5f
        val currentUnit = UnitBasedSettings.temperatureUnit
        // The device expects the value in Celsius
        val newTemperature = TemperatureConverter.convertDelta(hysteresis, currentUnit, TemperatureUnit.Celsius)
        val rounded = NumberRounder.roundToStep(newTemperature, step)

        // Both types use the same hysteresis feature and differ only in the setter. A missing
        // feature becomes a failed Completable, so the error handler below still runs.
        val operation = when (type) {
            DhwHysteresis.Type.ON -> {
                val hysteresisFeature = features.hysteresisFeature
                val feature = hysteresisFeature.feature
                if (feature != null) {
                    applyFeatureCommand(
                        hysteresisFeature,
                        feature,
                        (feature as DhwHysteresisFeature).setSwitchOnHysteresis(rounded)
                    )
                } else {
                    Completable.error(FeatureException("Feature was null, name: " + hysteresisFeature.descriptor.name))
                }
            }

            DhwHysteresis.Type.OFF -> {
                val hysteresisFeature = features.hysteresisFeature
                val feature = hysteresisFeature.feature
                if (feature != null) {
                    applyFeatureCommand(
                        hysteresisFeature,
                        feature,
                        (feature as DhwHysteresisFeature).setSwitchOffHysteresis(rounded)
                    )
                } else {
                    Completable.error(FeatureException("Feature was null, name: " + hysteresisFeature.descriptor.name))
                }
            }
        }

        // On failure the picker is hidden and the shown value stays as before. On success the
        // state stores the value the user picked in the display unit, not the rounded Celsius
        // value that was sent.
        val disposable = operation.subscribeBy(
            onError = { error ->
                log.error(error)
                updateViewState { state -> state.copy(showPicker = false) }
            },
            onComplete = {
                updateViewState { state ->
                    when (editable.type) {
                        DhwHysteresis.Type.ON -> state.copy(
                            onPickerState = state.onPickerState.withValue(hysteresis)
                        )

                        DhwHysteresis.Type.OFF -> state.copy(
                            offPickerState = state.offPickerState?.withValue(hysteresis)
                        )
                    }
                }
            }
        )
        // If stopDisposables rejects the subscription with an IllegalStateException, it is
        // disposed immediately, so the command subscription does not outlive the screen without an
        // owner.
        try {
            stopDisposables.add(disposable)
        } catch (e: IllegalStateException) {
            disposable.dispose()
            log.error("Error while adding disposable to onStopDisposables, disposing immediately.", e)
        }
    }

    override fun onShowHistory() {
        // error() throws an IllegalStateException here, so this handler expects the history entry
        // to be reachable only while smart hysteresis is switched on.
        val feature = viewState.smartHysteresisFeature
            ?: error("Smart hysteresis feature should be available when opening events history")

        val args = Args.SmartHysteresis(feature)

        val activityProvider = navigator.activityProvider
        // The history fragment can only be added on top of MainActivity. In any other activity the
        // navigation is skipped and the failure is logged.
        if (activityProvider.activity is MainActivity) {
            val activity = activityProvider.activity
            (activity as MainActivity).addFragment(
                AutopilotEventHistoryFragment.newInstance(args),
                "AutopilotEventHistoryFragment"
            )
            return
        }
        DhwHysteresisNavigator.logNavigationFailure()
    }

    /**
     * Click on "learn more", opens the read-more bottom sheet.
     */
    override fun onInfoClicked() {
        AnalyticsTracker.trackEvent("smart_hysteresis_learn_more")
        synchronized(this) {
            stateProcessor.onNext(viewState.copy(showReadMoreBottomSheet = true))
        }
    }

    /**
     * Sends the selected smart hysteresis feedback.
     */
    override fun onSubmitFeedback() {
        // Sending needs a shown feedback card, a selected value and a loaded autopilot feature. If
        // any of them is missing the call does nothing.
        val feedback = viewState.feedbackState ?: return
        val selectedValue = feedback.selected ?: return
        val feature = viewState.smartHysteresis?.autopilotFeature ?: return

        // The analytics label comes from the selected variant. Unknown is sent in a different case
        // from the other two labels.
        val label = when (selectedValue) {
            is AutopilotFeedbackValue.EverythingFine -> "EVERYTHING_FINE"
            is AutopilotFeedbackValue.TooCold -> "TOO_COLD"
            is AutopilotFeedbackValue.Unknown -> "Unknown"
        }
        AnalyticsTracker.trackNamed("smart_hysteresis_feedback_sent", label)

        // sendInProgress is set on the state before the request is started.
        synchronized(this) {
            stateProcessor.onNext(
                viewState.copy(
                    feedbackState = feedback.copy(sendInProgress = true)
                )
            )
        }

        // On error the card returns to the state captured before sending, which clears
        // sendInProgress and lets the user try again. On success the card stays and is marked as
        // sent.
        addOnStopDisposable {
            autopilotService.sendFeedback(
                feature.installationId,
                feature.gatewaySerial,
                feature.deviceId,
                selectedValue
            ).subscribeBy(
                onError = { error ->
                    log.error(error)
                    updateViewState { state -> state.copy(feedbackState = feedback) }
                },
                onComplete = {
                    updateViewState { state ->
                        state.copy(
                            feedbackState = feedback.copy(sendInProgress = false, feedbackSent = true)
                        )
                    }
                }
            )
        }
    }

    override fun onFeedbackDismissed() {
        // Setting the state to null hides the card until a new feedback state is built.
        updateViewState { state -> state.copy(feedbackState = null) }
    }

    override fun onCancel() {
        // Declining only clears the pending warning, so the picker state stays as it is.
        AnalyticsTracker.trackNamed("dhw_settings_action", "hysteresis_warning_declined")
        synchronized(this) {
            stateProcessor.onNext(viewState.copy(showHysteresisWarning = null))
        }
    }

    override fun showErrorMessage(errorMessage: String) {
        navigator.showErrorMessage(errorMessage)
    }

    override fun onBottomSheetDismissed() {
        synchronized(this) {
            stateProcessor.onNext(viewState.copy(showReadMoreBottomSheet = false))
        }
    }

    /**
     * Selects the given feedback value.
     */
    override fun onAutopilotFeedback(value: AutopilotFeedbackValue) {
        // The selection is stored only while a feedback card exists. With a null feedback state
        // the call leaves it null.
        updateViewState { state ->
            state.copy(feedbackState = state.feedbackState?.copy(selected = value))
        }
    }
}
