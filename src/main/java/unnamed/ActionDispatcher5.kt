/*
 * Turns one zero-argument function type into 29 numbered actions plus a fallback, chosen by an
 * integer id and run against an untyped target captured at construction. Each call to invoke casts
 * the target to the type its branch needs, then builds an alert dialog fragment, publishes a new
 * view state, starts an Rx subscription or reads a value, and returns the result as Any?. The
 * suppression lets this file reach internal members of other modules.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import android.content.res.Resources
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.material3.internal.k
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.commissioning.address.impl.AutomaticAddressDetectionActivity
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams
import com.zenbetor.vicare.screen.commissioning.congratulations.CongratulationsFragment
import com.zenbetor.vicare.screen.info.note.CustomInfoNote
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetailsViewModel
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.system.IncludedGatewayDevicesConfiguration
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.system.IncludedGatewayDevicesConfigurationViewModel
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.details.PowerLimitationDetailsViewModel
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.pairing.PowerLimitationPairing
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode.editmultiple.roomselector.ControlModeRoomSelector
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.devicepreparation.DevicePreparationFragment
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.pairingsuccess.PairingSuccessFragment
import com.zenbetor.viconnect.logic.installation.value.eebus.EebusServiceType
import io.reactivex.Completable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.Observable
import androidx.compose.ui.util.lerp
import unnamed.ComposeUtils.Companion.getAppName
import unnamed.SwitchedFunction02 as TextLinkActionDispatcher

/**
 * Most branches cast the target with a non-nullable cast, so a target of the wrong type for its id
 * fails at that cast with a ClassCastException; only id 3 accepts a null target.
 */
class ActionDispatcher5(
    val `$target`: Any?,
    val `$id`: Int
) : () -> Any? {
    override fun invoke(): Any? {
        // Dialog branches only create and return the fragment; showing it is left to the caller of
        // invoke.
        return when (`$id`) {
            // The generic cast is unchecked, so only a non-function target fails here; the
            // callback is always called with true.
            0 -> {
                (`$target` as Function1<Boolean, Unit>).invoke(true)
                Unit
            }
            // The dialog has a single OK button and an HTML message, with no title or negative
            // button set.
            1 -> with(`$target` as AddOtherRoomsFragment) {
                AlertDialogFragment.newInstance(
                    AlertDialogFragmentParams(
                        positiveButtonName = getString(R.string.common_ok),
                        htmlMessage = getString(R.string.screen_edit_other_room_name_error_not_unique)
                    )
                )
            }
            // The message is formatted with the app name read from the activity's resources, and
            // the yes/no pair leaves the decision to whoever handles the dialog result.
            2 -> with(`$target` as AutomaticAddressDetectionActivity) {
                AlertDialogFragment.newInstance(
                    AlertDialogFragmentParams(
                        title = null,
                        positiveButtonName = getString(R.string.common_yes),
                        negativeButtonName = getString(R.string.common_no),
                        htmlMessage = getStringSafely(R.string.alert_noLocationServicesPermission_message_brand_any, resources.getAppName())
                    )
                )
            }
            // Delegates to the aliased dispatcher with id 2 and casts its result to Boolean; a
            // null target short-circuits to false without calling it.
            3 -> (`$target` as TextLinkScope?)?.let { (TextLinkActionDispatcher(it, 2).invoke() as Boolean) } ?: false
            4 -> with(`$target` as CircuitRoomInfluencePresenter) {
                // Reading viewState and publishing its copy happen under the presenter's monitor,
                // so another block synchronized on the same object cannot publish in between.
                synchronized(this) {
                    stateProcessor.onNext(viewState.copy(error = null))
                }
                Unit
            }
            // Returns the holder's state object as is, without copying or transforming it.
            5 -> (`$target` as ViewModelStateHolder<*, *>).state
            6 -> with(`$target` as CongratulationsFragment) {
                AlertDialogFragment.newInstance(
                    AlertDialogFragmentParams(
                        title = null,
                        positiveButtonName = getString(R.string.common_ButtonTitleOK),
                        htmlMessage = getString(R.string.common_generic_error),
                        negativeButtonName = null
                    )
                )
            }
            7 -> with(`$target` as ControlModeRoomSelectorPresenter){
                val screenState = viewState as ControlModeRoomSelector.ScreenState
                // mapNotNull drops rooms missing from the current model, rooms without a mode
                // holder and rooms already in the selected mode. If all are dropped, the merge of
                // an empty list completes at once, so onComplete still sets
                // shouldChangeControlMode. The Disposable from subscribeBy is what invoke returns.
                Completable.merge(
                    screenState.selectedRooms.mapNotNull { selectedRoom ->
                        installationModelManager.currentModel
                            ?.monovalentFeature
                            ?.findRoom(selectedRoom.roomId)
                            ?.let { room ->
                                if (room.operatingModeHolder?.mode != screenState.selectedControlMode) {
                                    // Returns null when operatingModeHolder is null, and
                                    // mapNotNull discards that entry.
                                    room.operatingModeHolder?.requestMode(screenState.selectedControlMode)
                                } else null
                            }
                    }
                ).subscribeBy(
                    onError = {
                        stateProcessor.onNext(
                            screenState.copy(
                                error = it
                            )
                        )
                    },
                    onComplete = {
                        stateProcessor.onNext(
                            screenState.copy(
                                shouldChangeControlMode = true
                            )
                        )
                    }
                )
            }
            8 -> with(`$target` as TextFieldSemanticsModifier) {
                textLayout.viewModel.sendKeyboardAction(imeOptions.action)
                // This returns from invoke itself, so the branch always yields true after the
                // keyboard action is sent.
                return true
            }
            // Returns the span count as an Int read from an integer resource.
            9 -> (`$target` as DemoSelectionFragment).run {
                resources.getInteger(R.integer.demo_selection_span_count)
            }
            // Unlike the other error dialogs, this one has both a title and a try-again/cancel
            // button pair.
            10 -> with(`$target` as DevicePreparationFragment) {
                AlertDialogFragment.newInstance(AlertDialogFragmentParams(
                    title = getString(R.string.screen_errorView_defaultTitle),
                    htmlMessage = getString(R.string.common_generic_error),
                    positiveButtonName = getString(R.string.common_tryAgain),
                    negativeButtonName = getString(R.string.common_CancelButtonTitle)
                ))
            }
            // Converts the item's consumption series with its own time frame and time zone, tagged
            // with the label "consumption".
            11 -> (`$target` as EnergyBalanceChartDelegate).item.run {
                TimeSeriesConverter.toChartEntries(consumption, "consumption", timeFrame, timeZone )
            }
            12 -> (`$target` as EnergyManagementDescriptions).run {
                stringProvider.getString(R.string.energy_management_pv_immersion_heater_description)
            }
            // The assignment is the last statement of the lambda, so this branch returns Unit, not
            // the new value.
            13 -> (`$target` as MutableValue<Boolean>).run {
                value = true
            }
            14 -> with(`$target` as HeatPumpDetailsPresenter) {
                errorView.goToHeatPumpDiagnostic(systemId)
            }
            15 -> with(`$target` as IncludedGatewayDevicesConfigurationViewModel) {
                // As in branch 4, the copy of the current state and its publication happen
                // together under the view model's monitor.
                synchronized(this) {
                    stateProcessor.onNext(
                        viewState.copy(navDirections = IncludedGatewayDevicesConfiguration.NavDirections.Congratulations)
                    )
                }
                Unit
            }
            // A missing argument or one of another type gives null, not an exception.
            16 -> with(`$target` as CustomInfoNoteFragment) {
                requireArgs()
                    .getSerializable("arg_custom_type")
                    .let { if (it is CustomInfoNote) it else null }
            }
            // The empty items list keeps the dialog to message plus yes/no buttons, with no
            // selectable entries.
            17 -> with(`$target` as LoginFragment) {
                AlertDialogFragment.newInstance(
                    AlertDialogFragmentParams(
                        title = getString(R.string.common_password_incorrect),
                        htmlMessage = getString(R.string.screen_accountLogin_reset_password_message),
                        positiveButtonName = getString(R.string.common_yes),
                        negativeButtonName = getString(R.string.common_no),
                        items = emptyList()
                    )
                )
            }
            // A missing value state falls through the elvis operator to a new empty ArrayList.
            18 -> with(`$target` as ValueStateViewModel<*, *>) {
                valueState.value as Pair<*, *>?
            }?.first() as List<*>? ?: ArrayList<Any?>()
            // The stored delay is first formatted as text. doOnSubscribe publishes the loading
            // state before the save starts. Both callbacks copy viewState as it is when they run,
            // and each clears isLoading.
            19 -> with(`$target` as NotificationDelayPresenter) {
                repository
                    .save(
                        viewState.settings.copy(
                            selectedDelay = timeFormatter.format(viewState.selectedDelay)
                        )
                    )
                    .doOnSubscribe { stateProcessor.onNext(viewState.copy(isLoading = true)) }
                    .subscribeBy(
                        onError = {
                            stateProcessor.onNext(
                                viewState.copy(
                                    error = it,
                                    isLoading = false
                                )
                            )
                        },
                        onSuccess = {
                            stateProcessor.onNext(
                                viewState.copy(
                                    settings = it,
                                    isLoading = false,
                                    error = null
                                )
                            )
                        }
                    )
            }
            20 -> with(`$target` as JsonStreamParser) {
                val onboardingStream = context.resources.openRawResource(R.raw.onboarding)

                // The raw onboarding resource is opened here and handed to parseStream. The parsed
                // result is then bound to the same context.
                parseStream(onboardingStream).bind(context)
            }
            // lerp moves linearly from 24 to 16, so a fraction of 0 gives 24, 0.5 gives 20 and 1
            // gives 16. Values outside 0..1 extrapolate past either end.
            21 -> AnimationValue(
                lerp(
                    start = 24.0f,
                    stop = 16.0f,
                    fraction = (`$target` as k.b).invoke() as Float
                )
            )
            22 -> with(`$target` as PackageDetailsViewModel) {
                // Takes the first router item that supports the plan. If none does, an error
                // Observable carrying the plan in its message sends the flow down the same error
                // path as a failing source.
                router.items.find { it.supportsPlan(plan) }.let { router ->
                    router?.observeState() ?: Observable.error(IllegalArgumentException("No data source for $plan"))
                }
                    .subscribeBy(
                        { error ->
                            updateViewState(
                                error = error
                            )
                        },
                        { (plan, sections) ->
                            updateViewState(
                                sections = sections,
                                plan = plan
                            )
                        }
                    )
            }
            // The dialog has only a positive OK button, with both title and message taken from
            // resources.
            23 -> with(`$target` as PairingSuccessFragment) {
                AlertDialogFragment.newInstance(AlertDialogFragmentParams(
                    title = getString(R.string.mountingMode_dialog_remove_device_title),
                    htmlMessage = getString(R.string.mountingMode_dialog_remove_device_message),
                    positiveButtonName = getString(R.string.common_ButtonTitleOK)
                ))
            }
            // The presenter must also implement DialogListener, or this cast fails.
            24 -> (`$target` as PeaceOfMindFragment2).run {
                (presenter as DialogListener).onPrimaryAction()
            }
            25 -> (`$target` as PowerLimitationDetailsViewModel).run {
                // Navigates back with the inverter service type as the destination argument.
                backNavigator.navigateTo(EebusServiceType.INVERTER)
            }
            26 -> with(`$target` as Resources) {
                // The title is read once and used twice, as the dialog title and as the argument
                // for the failure description.
                val title = getString(R.string.powerLimitationPairing_unpair_failure_title)

                PowerLimitationPairing.AlertDialog(
                    title = title,
                    message = getStringSafe(R.string.powerLimitationPairing_pair_unpair_failure_description, title),
                    buttonLabel = getString(R.string.common_ok)
                )
            }
            27 -> with(`$target` as PurchasePackageViewModel) {
                // Loading is cleared before the purchase is tracked. The dialog flags and the
                // backend failure are reset in a second update, and the success event is sent only
                // after both updates.
                updateState {
                    copy(isLoading = false)
                }
                trackPurchaseEvent("purchase_successful")

                updateState {
                    copy(
                        notifyBackendFailed = null,
                        openNotificationBackendErrorDialog = false,
                        openBundleDisclaimerDialog = false
                    )
                }

                sendViewEvent { onPurchaseSuccessful() }
                Unit
            }
            // Java's void run maps to Unit, which becomes the branch result.
            28 -> (`$target` as Runnable).run()
            else -> with(`$target` as LazyValueHolder<*>) {
                // Reading value once into a local lets the null check and the save see the same
                // value and allows the smart cast.
                val current = value
                if (current != null) {
                    // The converter gets both the holder itself and its current non-null value.
                    converter.save(this, current)
                } else {
                    // An uninitialized value is reported rather than thrown, and the branch
                    // returns null.
                    ErrorReporter.reportError("Value should be initialized")
                    null
                }
            }
        }
    }
}
