/*
 * Packs many unrelated small actions into one Function0. The constructor fixes a receiver and a
 * switchId, and invoke picks a branch by switchId. That branch casts receiver to the type it needs
 * and returns what it yields: a value, a built dialog fragment, a Disposable or Unit. Ids 0 to 28
 * each have their own branch, and every other id falls to the ZigbeeDeviceInfoFragment branch. A
 * receiver that does not match its id fails with ClassCastException at the first cast.
 */
package unnamed

import androidx.fragment.app.DialogFragment
import com.zenbetor.common.exceptions.LoggingException
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams
import com.zenbetor.vicare.screen.analysis.dynamicassistantinsights.DynamicAssistantInsightsViewModel
import com.zenbetor.vicare.screen.bottomsheet.DescriptionBottomSheetFragment
import com.zenbetor.vicare.screen.energy.battery.cascade.BatteryCascade
import com.zenbetor.vicare.screen.legend.LegendFragment
import com.zenbetor.vicare.screen.monetization.dynamicassistant.savingsactivation.smartelectricitytariffs.SmartElectricityTariffs
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.pairing.PowerLimitationPairingPresenter
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.RoomControlFragment
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.manualinput.ManualInputFragment
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.AbstractTariffScreen
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.entry.TariffsEntry
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.list.TariffsFeedinListingFragment
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic.interval.TariffDynamicPriceIntervalFragment
import com.zenbetor.vicare.screen.settings.subscreen.zigbee.ZigbeeDeviceInfoFragment
import com.zenbetor.vicommunication.ViConnection
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.subscribeBy
import java.io.Closeable
import kotlin.jvm.internal.Ref
import com.zenbetor.vicare.screen.details.room.RoomDetailsFragment
import io.reactivex.internal.operators.completable.CompletablePeek
import unnamed.FragmentUtils as FragmentStrings
import androidx.compose.runtime.MutableState as MutableBooleanState
import unnamed.LambdaDispatcher10 as PairingCallback

/**
 * Whoever constructs this must pair receiver and switchId correctly. For example, switchId 13
 * needs a MutableState holding a Boolean, and switchId 9 needs a list whose third element is an
 * Int.
 */
public class SwitchedAction(val receiver: Any, val switchId: Int) : Function0<Any?>
{
    // switchId selects which action runs against the captured receiver
    override fun invoke(): Any?
    {
        var g = when (switchId)
        {
        0 -> (receiver as LayoutSource).getLayoutInfo()
        // Case 1 performs nothing; it only returns a new ScreenHost built on the receiver.
        1 -> ScreenHost(receiver as ScreenBase)
        2 -> { (receiver as AutopilotEventHistoryState).refresh(); Unit }
        3 -> { (receiver as EnergyStorageDetailsPresenter).navigator.openBatteryScreen(BatteryCascade.DeviceType.Battery); Unit }
        4 -> { with(receiver as CommunicationModuleSettingsFragment) {
        val _string1 = getString(R.string.common_generic_error)
        val _string2 = getString(R.string.common_ok)
            // Case 4 builds a message-only alert with the generic error text, an OK button and no
            // title, and returns it; nothing here shows it.
            AlertDialogFragment.newInstance(
        AlertDialogFragmentParams(
        htmlMessage = _string1,
        positiveButtonName = _string2)) }}
        5 -> { with(receiver as ComparisonReferencePickerFragment) {
        
        val _string1 = getString(R.string.advanced_reports_comparison_wizard_title)
        val _string2 = getString(R.string.advanced_reports_comparison_wizard_help)
            // null is passed between the title and the help text.
            DescriptionBottomSheetFragment.Factory.newInstance(_string1, null, _string2)}}
        // Case 6 calls each entry of registry.e in order, expects a List from each and
        // concatenates them. For example, entries yielding [a, b] and [c] give [a, b, c]. e is
        // then set to an empty list, so a second invoke returns an empty list.
        6 -> { val registry = receiver as coil3.a
        val factories = registry.e
        val list = ArrayList<Any?>()
        val size = factories.size
        for (i in 0 until size) {
            list.addAll((factories[i] as Function0<*>).invoke() as List<*>)
        }
        registry.e = emptyList()
        list }
        7 -> { (receiver as SheetController).dismiss(); Unit }
        // Case 8 never returns a value: once the cast succeeds it throws NullPointerException.
        8 -> { receiver as CursorAnchorState; throw NullPointerException() }
        // Index 2 is the third element. A shorter list throws IndexOutOfBoundsException, and a
        // non-Int element throws ClassCastException.
        9 -> { (receiver as List<*>)[2] as Int }
        10 -> { val model = receiver as DynamicAssistantInsightsViewModel
        
        val installations = model.installationModelManager.current().observe()
        val tileState = model.analysisTile.observeState()

        val combiner = LatestValuesCombiner(1)
        // combineLatest emits nothing until both installations and tileState have emitted once.
        // After that it emits on every new value from either, combined through LogArchiver.
        val combined = Observable.combineLatest(installations, tileState, LogArchiver(combiner, 14))
        
        // The branch returns the Disposable from subscribeBy. Errors go to ActionDispatcher3 and
        // values go to ViewModelCallback2, both built on the same model.
        combined.subscribeBy(onError = ActionDispatcher3(model, 14) as (Throwable) -> Unit, onNext = ViewModelCallback2(model, 1) as (Any) -> Unit) }
        11 -> { (receiver as SmartNoteDetailItem).smartNoteDetails.type.name }
        12 -> { val item = (receiver as EnergyBalanceChartDelegate).item
        TimeSeriesConverter.toChartEntries(item.stateOfCharge, "stateOfChargeLine", item.timeFrame, item.timeZone) }
        13 -> { val state = receiver as MutableBooleanState<Boolean>
        // Flips the stored Boolean: true becomes false and false becomes true.
        state.value = !(state.value as Boolean)
        Unit }
        14 -> { LegendFragment.newInstance(receiver as LegendFragment.Configuration) as DialogFragment }
        15 -> { ManualInputBinding.bind((receiver as ManualInputFragment).requireView()) }
        // Yields null when there is no pattern; otherwise a new Regex is compiled on every invoke.
        16 -> { (receiver as ValueStateViewModel).validationPattern?.toRegex() }
        17 -> { val presenter = receiver as PairingSuccessPresenter
        val device = presenter.deviceSource.currentDevice()
        // With no current device nothing is shown, and the branch still returns Unit.
        if (device != null) { presenter.view.showDevice(device.id()) }
        Unit }
        18 -> { val presenter = receiver as PowerLimitationPairingPresenter
        val service = presenter.deviceRepository.getPairingService(presenter.deviceId)
        // A missing pairing service becomes a Completable.error rather than a thrown exception, so
        // it reaches the same error handler as a failed unpair.
        val unpair = if (service == null)
            Completable.error(LoggingException("Illegal state: attempting to unpair a device but the required service is unavailable"))
        else service.unpair()
        val onSubscribe = ConsumerAdapter(13, PresenterCallback(presenter, 19))
        val emptyConsumer = Functions.emptyConsumer<Throwable>()
        val emptyAction = Functions.EMPTY_ACTION
        // Only the onSubscribe slot gets a real handler. The error, complete, terminate,
        // after-terminate and dispose slots are no-ops.
        val peeked: Completable = CompletablePeek(unpair, onSubscribe, emptyConsumer, emptyAction, emptyAction, Functions.EMPTY_ACTION, emptyAction)
        val onComplete = RunnableTask3(presenter, 10)
        val onError = PairingCallback(presenter, 12)
        peeked.p(ConsumerAdapter4(12, onError), onComplete) }
        
        19 -> {
        // The Ref's element is read when invoke runs, so whatever Closeable was stored there last
        // is the one closed.
        ByteArrayChecks.closeQuietly((receiver as Ref.ObjectRef<*>).element as Closeable?)
        Unit
        }
        20 -> { with(receiver as RoomControlFragment) {
        
        val _string1 = getString(R.string.add_system_maximum_reached_title)
        
        // The brand name read from the resources is passed as the format argument of the
        // description.
        val format = FragmentStrings.getFormattedString(this,
        R.string.add_src_device_maximum_reached_description_brand_any, ComposeUtils.getBrandName(resources))
        
        val _string3 = getString(android.R.string.ok)
            AlertDialogFragment.newInstance(
        AlertDialogFragmentParams(
        title = _string1,
        htmlMessage = format,
        positiveButtonName = _string3)) }}
        // Builds the same dialog as case 20, using a RoomDetailsFragment instead.
        21 -> { with(receiver as RoomDetailsFragment) {
        
        val _string1 = getString(R.string.add_system_maximum_reached_title)
        
        val format = FragmentStrings.getFormattedString(this,
        R.string.add_src_device_maximum_reached_description_brand_any, ComposeUtils.getBrandName(resources))
        
        val _string3 = getString(android.R.string.ok)
            AlertDialogFragment.newInstance(
        AlertDialogFragmentParams(
        title = _string1,
        htmlMessage = format,
        positiveButtonName = _string3)) }}
        // The provider is fixed: this branch always selects Ostrom.
        22 -> { (receiver as TariffProviderSelectionView).selectProvider(SmartElectricityTariffs.ElectricityTariffProvider.Ostrom); Unit }
        23 -> { with(receiver as StartFragment) { val _string1 = getString(R.string.contractor_invitation_error_login_title)
        val _string2 = getString(R.string.contractor_invitation_error_login_description)
        val _string3 = getString(R.string.contractor_invitation_error_login_ok)
        AlertDialogFragment.newInstance(AlertDialogFragmentParams(
        title = _string1,
        htmlMessage = _string2,
        positiveButtonName = _string3)) }}
        24 -> { with(receiver as AbstractTariffScreen<*, *>) {
        val _string1 = resources.getString(R.string.tariff_incorrectWiringScheme_dialog_message)
        val _string2 = getString(R.string.common_ButtonTitleOK)
        AlertDialogFragment.newInstance(
        AlertDialogFragmentParams(
        htmlMessage = _string1,
        positiveButtonName = _string2))}}
        25 -> { ((receiver as TariffDynamicPriceIntervalFragment).presenter as TariffIntervalPresenter).reload(); Unit }
        26 -> { (receiver as TariffsEntry.Listener).onEntryClicked(); Unit }
        // Case 27 takes its dialog parameters from the fragment's dialogParamsFactory instead of
        // building them here.
        27 -> { val fragment = receiver as TariffsFeedinListingFragment
        AlertDialogFragment.newInstance(fragment.dialogParamsFactory.create()) }
        28 -> ViConnection.connect(receiver as ViConnection)
        else -> { with(receiver as ZigbeeDeviceInfoFragment) {
        val _string1 = getString(R.string.screen_src_device_settings_assingHcWithoutRoom_title)
        val _string2 = getString(R.string.screen_src_device_settings_assingHcWithoutRoom_description)
        val _string3 = getString(android.R.string.ok)
        AlertDialogFragment.newInstance(
        AlertDialogFragmentParams(
        title = _string1,
        htmlMessage = _string2,
        positiveButtonName = _string3)) }}
        }
        return g
    }

}
