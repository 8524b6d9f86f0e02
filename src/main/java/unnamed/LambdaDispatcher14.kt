/*
 * Implements a zero-argument function whose behavior is fixed by switchIndex at construction. Each
 * invoke() casts argument to the type its branch expects, then builds a dialog or fragment,
 * forwards a presenter or view-model action, or reads a value. The dispatcher keeps only these two
 * values, so one instance can be invoked repeatedly, though some branches change state inside
 * argument. A wrong argument type throws ClassCastException at the cast, and any index outside
 * 0..24 falls to the last branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import android.os.Parcelable

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.contextmenu.modifier.a
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.material3.SliderState
import androidx.compose.runtime.State as ValueState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider

import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams
import com.zenbetor.vicare.screen.bottomsheet.DescriptionBottomSheetFragment
import com.zenbetor.vicare.screen.info.softwareupdate.postpone.SoftwareUpdatePostpone
import com.zenbetor.vicare.screen.legend.LegendFragment
import com.zenbetor.vicare.screen.monetization.dynamicassistant.savingsactivation.smartelectricitytariffs.SmartElectricityTariffs
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.RoomControlFragment
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.qrcodescan.QrCodeScanFragment
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.AbstractTariffScreen
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic.interval.TariffDynamicPriceIntervalFragment
import com.zenbetor.vicare.screen.settings.subscreen.zigbee.ZigbeeDeviceInfoFragment
import com.zenbetor.viconnect.backend.platform.everest.liveupdate.EverestLiveUpdateChannel
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote

import io.reactivex.internal.functions.Functions

import java.lang.reflect.Modifier
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneOffset
import java.util.TimeZone

import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.toJavaDuration
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic.interval.TariffDynamicPriceIntervalPresenter
import io.reactivex.internal.operators.completable.CompletableFromAction
import io.reactivex.internal.operators.completable.CompletablePeek
import androidx.navigation.NavBackStackEntry as ControlUnitsState

class LambdaDispatcher14(
        val argument: Any?,
        val switchIndex: Int
) : Function0<Any?> {
    override fun invoke(): Any? = when (switchIndex) {
        0 -> LegendFragment.newInstance(argument as LegendFragment.Configuration)
        1 -> (argument as BurnerDiagnosticFragment).let { fragment ->
            DescriptionBottomSheetFragment.Factory.newInstance(
                    fragment.getString(R.string.info_boiler_main_temperature),
                    null,
                    fragment.getString(R.string.screen_burner_diagnostic_legend_description)
            )
        }
        // The HTML message is filled with the app name taken from the fragment's resources through
        // getStringSafely; Remove is the positive button and Cancel the negative one.
        2 -> (argument as CommunicationModuleSettingsFragment).let { fragment ->
            AlertDialogFragment.newInstance(
                    AlertDialogFragmentParams(
                            title = fragment.getString(R.string.screen_components_remove_gateway_dialog_title),
                            htmlMessage = fragment.getStringSafely(R.string.screen_unregister_dialog_gateway_description_brand_any,
                                    args = arrayOf(fragment.resources.appName)),
                            positiveButtonName = fragment.getString(R.string.screen_components_remove),
                            negativeButtonName = fragment.getString(R.string.common_CancelButtonTitle)
                    )
            )
        }
        // Invokes each element of d in order and concatenates the collections they return into one
        // list. For example, suppliers returning [a] and [b, c] give [a, b, c].
        3 -> (argument as coil3.a).let { registry ->
            val lazyEntries = registry.d
            val list = ArrayList<Any?>()
            for (i in 0 until lazyEntries.size) {
                list.addAll(lazyEntries[i]())
            }
            // Clearing d after the loop means a second invoke on the same registry returns an
            // empty list instead of running the suppliers again.
            registry.d = emptyList()
            list
        }
        4 -> (argument as ControlModeRoomSelectorPresenter).run {
            // The state push runs under the presenter's monitor, so it cannot interleave with
            // other blocks synchronized on the same presenter. It clears returnSuccessResult
            // before navigating back to ControlModePickerFragment.
            synchronized(this) {
                stateProcessor.onNext(
                        viewState.copy(
                                returnSuccessResult = null
                        )
                )
            }
            navigator.navigateBack("ControlModePickerFragment")
            Unit
        }
        5 -> OrientedState(argument as Orientation)
        6 -> (argument as LazyListState).h()
        7 -> (argument as EnergyBalanceChartDelegate).run {
            // Converts the item's consumption series into chart entries tagged consumptionLine,
            // using the item's own time frame and time zone.
            TimeSeriesConverter.toChartEntries(item.consumption, "consumptionLine", item.timeFrame, item.timeZone)
        }
        // Opens the socket gate before any adapter is notified. hasRecovered is read once, so
        // every adapter is logged and dispatched with the same flag.
        8 -> (argument as EverestLiveUpdateChannel).run {
            logger.debug("onSocketConnect: the socket has connected")
            socketGate.open()
            val connected = retryState.hasRecovered()
            adapters.forEach {
                logAdapterState(it, "onSocketConnect: adapter connected, hasRecovered: $connected")
                LiveUpdateDispatcher.dispatchConnected(it.config, connected)
            }
        }
        // requireNotNull throws IllegalArgumentException when arg_smart_note is absent; a
        // Parcelable of another type throws ClassCastException.
        9 -> (argument as SmartNoteFragment).let { fragment ->
            val parcelable: Parcelable? = fragment.getOrCreateArguments().getParcelable("arg_smart_note")
            requireNotNull(parcelable) as BackendSmartNote
        }
        // Both checks must pass before the handle is read: the inner entry needs an attached
        // saved-state registry and a lifecycle that is not DESTROYED. The handle then comes from a
        // SavedStateHandleHolder scoped to that entry's view-model store, so repeated calls reach
        // the same holder.
        10 -> (argument as ControlUnitsState).navBackStackEntry.run {
            check(savedStateRegistryAttached) {
                "You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state)."
            }
            check(lifecycle.currentState != Lifecycle.State.DESTROYED) {
                "You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed."
            }
            ViewModelProvider.create(viewModelStoreOwner, defaultViewModelProviderFactory)[SavedStateHandleHolder::class].handle
        }
        // Returns null when the query is null. Otherwise the query text is used as a
        // case-insensitive regex pattern, so characters such as . or * keep their regex meaning,
        // and a malformed pattern throws PatternSyntaxException.
        11 -> (argument as ValueStateViewModel).run {
            (query.value as String?)?.let{
                Regex(it, RegexOption.IGNORE_CASE)
            }
        }
        12 -> {
            (argument as PairingSuccessPresenter).view.onSuccess()
            Unit
        }
        13 -> (argument as QrCodeScanFragment).run {
            // requireView throws IllegalStateException when the fragment's view does not exist yet
            // or has already been destroyed.
            ViewNavigation.find(requireView())
        }
        14 -> (argument as RoomControlFragment).run {
            AlertDialogFragment.newInstance(AlertDialogFragmentParams(
                    title = getString(R.string.dialog_maximum_rooms_reached_title),
                    htmlMessage = getString(R.string.dialog_maximum_rooms_reached_message),
                    positiveButtonName = getString(android.R.string.ok)
            ))
        }
        15 -> (argument as WindowExtensionsLoader).run {
            // Yields true only when getWindowExtensions is public and returns exactly the
            // WindowExtensions class from the same loader. A missing class or method throws
            // ClassNotFoundException or NoSuchMethodException instead of returning false.
            val providerClass = classLoader.loadClass("androidx.window.extensions.WindowExtensionsProvider")
            val method = providerClass.getDeclaredMethod("getWindowExtensions")
            val extensionsClass = classLoader.loadClass("androidx.window.extensions.WindowExtensions")
            method.returnType == extensionsClass && Modifier.isPublic(method.modifiers)
        }
        16 -> (argument as androidx.compose.material3.SheetState).c
        17 -> (argument as SliderState).run {
            (m_2 as ValueState<*>).value as Boolean
            Unit
        }
        18 -> (argument as ElectricityTariffSelector).run {
            selectProvider(SmartElectricityTariffs.ElectricityTariffProvider.EnBW)
            Unit
        }
        // Postpones until the last instant of the selected day in the default time zone. The delay
        // is end of day minus now; both are local date-times converted with the same fixed offset,
        // so the result is the wall-clock gap. For example, tomorrow selected at 22:00 today gives
        // 25 h 59 min 59.999 s.
        19 -> (argument as SoftwareUpdatePostponeViewModel).run {
            val selectedDate = (viewState as SoftwareUpdatePostpone.ViewState).selectedDate
            val endOfDay = selectedDate.toLocalDateIn(TimeZone.getDefault()).atTime(LocalTime.MAX)
            val postponeUntilMillis = endOfDay.toInstant(ZoneOffset.UTC).toEpochMilli()
            val currentTimeMillis = LocalDateTime.now().toInstant(ZoneOffset.UTC).toEpochMilli()
            val completable = softwarePostponeUseCase
                .postpone(rolloutData.rolloutId, (postponeUntilMillis - currentTimeMillis).milliseconds.toJavaDuration())
                .andThen(CompletableFromAction(StopSubscriptionHandler(this, 12)))
            // In this peek wrapper only the subscribe hook does anything; the error, complete,
            // terminate, after-terminate and dispose hooks are no-ops. Completion and error go to
            // the two handlers built with this view model, and the branch returns the
            // subscription's Disposable.
            CompletablePeek(completable, IndexedConsumer(13, MultiActionFunction(this, 22)),
                    Functions.emptyConsumer(), Functions.EMPTY_ACTION, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION)
                .subscribe(
                        DeferredAction6(this, 10),
                        ModeSwitchingConsumer(11, StateUpdateHandler(this, 3)))
        }
        20 -> (argument as AbstractTariffScreen<*, *>).run {
            AlertDialogFragment.newInstance(AlertDialogFragmentParams(
                title = getString(R.string.common_changes_will_be_lost),
                htmlMessage = getString(R.string.tariffs_save_draft_alert_message),
                positiveButtonName = getString(R.string.common_ButtonTitleOK),
                negativeButtonName = getString(R.string.common_CancelButtonTitle),
                neutralButtonName = getString(R.string.tariffs_save_draft_alert_save_draft_button_title)
            ))
        }
        // The presenter is cast to the concrete TariffDynamicPriceIntervalPresenter before the
        // next click is forwarded, so any other presenter type throws ClassCastException.
        21 -> (argument as TariffDynamicPriceIntervalFragment).let { fragment ->
            (fragment.presenter as TariffDynamicPriceIntervalPresenter).onNextClick()
            Unit
        }
        22 -> (argument as List<*>).let { list ->
            LegendFragment.newInstance(
                    LegendFragment.Configuration(
                            legendItems = list as List<LegendFragment.LegendItem>,
                            title = R.string.common_help,
                            tracking = LegendFragment.Tracking("tariff_feedin_summary_help", null)
                    )
            )
        }
        23 -> (argument as ContextMenuNode).run {
            // Calls a(this) only when enabled; otherwise it returns ContextMenuItems.Empty without
            // calling it.
            if (enabled) a(this) else ContextMenuItems.Empty
        }
        24 -> {
            argument as TextFieldSelectionState
            throw NullPointerException()
        }
        else -> (argument as ZigbeeDeviceInfoFragment).run {
            AlertDialogFragment.newInstance(AlertDialogFragmentParams(
                    title = getString(R.string.screen_src_device_settings_deleteLastCsDialog_title),
                    htmlMessage = getString(R.string.screen_src_device_settings_deleteLastTeamperatureSensorDialog_message),
                    positiveButtonName = getString(android.R.string.ok)
            ))
        }
    }
}
