/*
 * Wraps one captured value and a branch number as a no-argument function. Each invoke picks a
 * branch by switchId and casts the captured value to the type that branch expects. The branch then
 * either builds an object (a dialog, fragment, adapter, paint, string or state) or performs an
 * action and returns Unit. Nothing is cached, so every call repeats the work. A captured value of
 * the wrong type fails with a ClassCastException when invoke runs, not at construction.
 */
package unnamed

import androidx.compose.ui.unit.Dp

import android.graphics.DashPathEffect
import android.graphics.Paint
import androidx.compose.foundation.lazy.LazyListState
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.AppActivity
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams
import com.zenbetor.vicare.screen.commissioning.network.wifi.manual.E3EnableAccessPointFragment
import com.zenbetor.vicare.screen.forecast.bottomsheet.ConsumptionForecastBottomSheetViewModel
import com.zenbetor.vicare.screen.roomsettings.confirm.ConfirmCopyScheduleFragment
import com.zenbetor.vicare.screen.settings.subscreen.device.airconditioning.powerselection.AirConditioningPowerSelection
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.managedevices.GeofencingManageDevicesFragment
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.RoomControlAdapter
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.RoomControlFragment
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdateconsent.SoftwareUpdateConsentFragment
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.entry.TariffsEntry
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.entry.TariffsEntryContext
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.TariffSummaryFragment
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.timebased.schedule.TariffsDailyBlocksScheduleFragment
import com.zenbetor.vicare.view.chart.SelectableChartDoughnut
import com.zenbetor.vicare.view.schedule.details.daily.blocks.DailyBlocksBinder
import com.zenbetor.vicommunication.ViConnection
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType
import java.time.Instant
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.RoomControlPresenter
import com.zenbetor.vicare.view.schedule.details.daily.blocks.DailyBlocksSchedulePresenter
import androidx.compose.ui.util.lerp

public final class DispatchFunction2(private val data: Any?, private val switchId: Int) : Function0<Any?> {

    /**
     * switchId is fixed per instance, so the same instance always runs the same branch; any number
     * outside 0 to 27 falls through to the socket branch at the end.
     */
    public override fun invoke(): Any? = when (switchId) {
        0 -> {
            // Example: a maxValue of 100 with a step of 10 yields 9.
            val constraints = (data as AirConditioningPowerSelection.ViewState).powerConstraints
            constraints.maxValue / constraints.step - 1
        }
        1 -> ErrorDialogPresenter(data as AppActivity)
        2 -> (data as TypedItem).type.name
        3 -> ObservableHelper.resolve(data as ObservableHelper)
        4 -> {
            val fragment = data as ConfirmCopyScheduleFragment
            // The first parameter is passed as null; the generic error text and an OK button label
            // follow.
            AlertDialogFragment.newInstance(
                AlertDialogFragmentParams(
                    null,
                    fragment.getString(R.string.common_generic_error),
                    fragment.getString(R.string.common_ButtonTitleOK),
                )
            )
        }
        5 -> {
            val model = data as ConsumptionForecastBottomSheetViewModel
            ConsumptionForecastBottomSheetFragment().also {
                // The view model is stored in the new fragment's arguments under this key, so the
                // fragment is returned already carrying it.
                it.argumentsOrCreate.putParcelable("CONSUMPTION_FORECAST_STATIC_DATA", model)
            }
        }
        6 -> (data as ContractDataViewModel).createState()
        // True only while the list's first visible item is the item at index 0.
        7 -> (data as LazyListState).firstVisibleItemIndex == 0
        8 -> {
            val fragment = data as E3EnableAccessPointFragment
            AlertDialogFragment.newInstance(
                AlertDialogFragmentParams(
                    htmlMessage = fragment.getString(R.string.common_generic_error),
                    positiveButtonName = fragment.getString(R.string.common_ButtonTitleOK),
                )
            )
        }
        9 -> (data as EnergyManagementDescriptions).stringProvider.getString(R.string.energy_management_battery_deactivated_description)
        10 -> {
            val fragment = data as GaugeDescriptionBottomSheetFragment
            // Every field of the returned content comes from the fragment's gaugeDescription; the
            // measurement text is shown in italics.
            BasicInfoBottomSheet.ScreenContent(
                posterText = ScreenItem.TextItem(
                    text = fragment.gaugeDescription.measurementValue,
                    icon = fragment.gaugeDescription.measurementIcon,
                    textStyle = ScreenItem.TextItem.TextStyle.ItalicStyle,
                ),
                posterNumberItem = ScreenItem.NumberItem(
                    icon = fragment.gaugeDescription.gaugePlaceholderImage
                ),
                buttonItem = ScreenItem.ButtonItem(
                    text = fragment.gaugeDescription.description,
                    buttonStyle = ScreenItem.ButtonItem.ButtonStyle.OutlinedButtonStyle.INSTANCE,
                ),
            )
        }
        11 -> {
            val fragment = data as GeofencingManageDevicesFragment
            // The result code 1005 must be set before finish so that the finishing activity
            // delivers it.
            fragment.requireActivity().setResult(1005)
            fragment.requireActivity().finish()
        }
        12 -> {
            val fragment = data as ContractorSettingsFragment
            // The three strings are the delete prompt, then the yes label and the no label.
            AlertDialogFragment.newInstance(
                AlertDialogFragmentParams(
                    null,
                    fragment.getString(R.string.delete_contractor_prompt),
                    fragment.getString(R.string.commissioning_installation_intro_yes_button),
                    fragment.getString(R.string.alert_commissioning_cameraPermission_no),
                )
            )
        }
        13 -> {
            val adapter = (data as InstallationChooserFragment).adapter
            // Marks every item from position 0 up to itemCount as changed and passes Unit as the
            // payload; an empty adapter gives a range of zero items.
            adapter.notifyItemRangeChanged(0, adapter.itemCount, Unit)
        }
        14 -> {
            (data as TaskOwner).task?.let { TaskDisposer.dispose(it) }
            Unit
        }
        15 -> (data as GenericPushNoteDetailsPresenter).smartNoteDetails.type.name
        16 -> {
            val fragment = data as RoomControlFragment
            RoomControlAdapter(
                RoomControlFragment.RoomSelectedListener(
                    fragment.requirePresenter() as RoomControlPresenter
                ),
            )
        }
        // The safe cast yields null when the presenter is not a ContentPresenterView.
        17 -> (data as PresenterFragment<*>).presenter as? ContentPresenterView
        18 -> {
            val doughnut = data as SelectableChartDoughnut
            // Flag 1 is Paint.ANTI_ALIAS_FLAG.
            Paint(1).apply {
                setStyle(Paint.Style.STROKE)
                // Dash and gap both equal the outline width with phase 0; for example, a width of
                // 4 gives 4 drawn and 4 skipped.
                setPathEffect(DashPathEffect(floatArrayOf(doughnut.outlineStrokeWidth, doughnut.outlineStrokeWidth), 0.0f))
                setStrokeWidth(doughnut.outlineStrokeWidth)
            }
        }
        19 -> (data as HelpNoteDetailsItem).smartNoteDetails.type.name
        20 -> {
            val fragment = data as SoftwareUpdateConsentFragment
            AlertDialogFragment.newInstance(
                AlertDialogFragmentParams(
                    null,
                    fragment.getString(R.string.common_generic_error),
                    fragment.getString(R.string.common_ButtonTitleOK),
                    null,
                )
            )
        }
        21 -> {
            val fragment = data as TariffSummaryFragment
            (fragment.requirePresenter() as TariffSummaryPresenter).onClose()
            Unit
        }
        22 -> {
            val fragment = data as TariffsDailyBlocksScheduleFragment
            // Both views come from the same binding, cast to the tariffs daily-blocks layout type.
            DailyBlocksBinder(
                fragment,
                fragment.requirePresenter() as DailyBlocksSchedulePresenter,
                fragment.adapter,
                (fragment.requireBinding() as FragmentTariffsDailyBlocksScheduleBinding).addBlockButton,
                (fragment.requireBinding() as FragmentTariffsDailyBlocksScheduleBinding).blockListContainer,
            )
        }
        23 -> {
            val context = (data as TariffsEntryContext).context
            // Fetched once and used twice: as the first field and as the format argument of the
            // title.
            val details = context.getString(R.string.common_details)
            TariffsEntry.TariffUndefinedBottomSheetData(
                details,
                context.getString(R.string.tariffs_household_tariff_undefined_title, details),
                context.getString(R.string.tariffs_household_tariff_undefined_bs_body),
            )
        }
        24 -> {
            (data as TariffsTypeSelectorCallbacks).onTypeSelected(TariffType.Household)
            Unit
        }
        // Throws when the held value is not a Number; zero and negative values give false.
        25 -> ((data as ValueHolder<*>).value as Number).toFloat() > 0.0f
        // Interpolates from 24 down to 16 by the supplied fraction: 0 gives 24 dp, 0.5 gives 20 dp
        // and 1 gives 16 dp.
        26 -> lerp(24.0f, 16.0f, (data as () -> Float).invoke()).let(::Dp)
        27 -> EnergyConsumptionFragment().also {
            // The instant goes into the new fragment's arguments under the key "Timestamp".
            it.getArgumentsOrCreate().putSerializable("Timestamp", data as Instant)
        }
        else -> ViConnection.openSocket(data as ViConnection.TcpSocketConnection)
    }
}
