/*
 * Runs one of many deferred actions chosen by index against a single captured target, exposed as a
 * no-argument function so that each instance works as a ready-made callback or value supplier. The
 * target is cast to whatever type the chosen branch expects, so a target that does not match its
 * index fails with a ClassCastException at that cast. Indices 0 to 28 each have their own branch,
 * and every other index, negative ones included, falls through to the last one. Some branches
 * compute and return a value, while those that only trigger a presenter, controller or view
 * callback return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import android.os.Parcelable
import androidx.compose.foundation.pager.PagerState
import androidx.fragment.app.Fragment
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.AppActivity
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams
import com.zenbetor.vicare.screen.commissioning.device.impl.EntryQRCodeFragment
import com.zenbetor.vicare.screen.helpcenter.technicaldocumentation.TechnicalDocumentation
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.status.GeofencingStatus
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.status.GeofencingStatusViewModel
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.firmwareupdate.notice.FirmwareUpdateNoticePresenter
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata.TariffsContractData
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.TariffSummaryFragment
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.timebased.TariffTimeBasedSummaryFragment
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.timebased.TariffTimeBasedSummaryScreen
import com.zenbetor.vicare.screen.success.SuccessFragment
import com.zenbetor.vicare.view.bottomsheet.measurement.MeasurementDescription
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import java.util.Date
import java.util.Objects
import unnamed.TimeSeriesStore as ChartData

/**
 * Immutable pairing of receiver and branch; the same instance can be invoked repeatedly, and each
 * call repeats the cast and the action.
 */
class DispatchFunction3(
    val target: Any,
    val index: Int
) : () -> Any? {
    override fun invoke(): Any? =
        when (index) {
            0 -> {
                val fragment = target as AnalysisDashboardFragment
                // The dimension is read as an unrounded float in pixels, so fractional spacing
                // survives into TileSpacing.
                TileSpacing(fragment.resources.getDimension(R.dimen.tile_spacing))
            }
            1 -> {
                val activity = target as AppActivity
                // A fresh holder is created on every call and filled before it is returned, so
                // callers never see it without an activity.
                val holder = ActivityHolder()
                holder.activity = activity
                holder
            }
            2 -> {
                (target as TextFieldSemanticsModifier).state.set(true)
                // Returns true after setting the flag, so a caller can use the result as a handled
                // signal.
                true
            }
            3 -> {
                // Only the type of the read value is checked; the value itself is not used.
                CompositionLocalReader.read(target as LocalConsumerNode, LocalProviders.local) as LocalValue
                DefaultValues.fallback
            }
            4 -> (target as EnergyManagementDescriptions).stringProvider
                .getString(R.string.energy_management_battery_charging_from_the_grid)
            5 -> {
                ((target as EntryQRCodeFragment).presenter as EntryQRCodePresenter).onButtonClicked()
                Unit
            }
            // Goes through Instant to a java.util.Date, which keeps only millisecond precision and
            // throws IllegalArgumentException for instants outside Date's range.
            6 -> Date.from((target as Feature2.Metadata).createdAt.toInstant())
            7 -> {
                ((target as FirmwareUpdateErrorFragment).presenter as FirmwareUpdateErrorPresenter)
                    .onPrimaryButtonClicked()
                Unit
            }
            8 -> {
                val fragment = target as Fragment
                // requireArguments throws IllegalStateException when the fragment has no arguments
                // at all, while a bundle that lacks a parcelable under argument_key yields null
                // here.
                val parcelable = fragment.requireArguments().getParcelable<Parcelable>("argument_key")
                if (parcelable == null) {
                    // The message built from the fragment's tag points to construction outside
                    // FragmentFactory::newInstance as the reason the argument is missing.
                    ErrorReporter.fail(
                        Checks2.concat(
                            "Fragment with tag={ ",
                            fragment.tag,
                            " } was constructed with other method than FragmentFactory::newInstance and that broke its api"
                        )
                    )
                }
                parcelable
            }
            9 -> {
                val model = target as GeofencingStatusViewModel
                // Locking on the model makes reading the current state and publishing its modified
                // copy a single step for any other code that synchronizes on the same model.
                synchronized(model) {
                    // The copy keeps every other field of the current screen state and changes
                    // only loading, manual mode and the manual-mode home card.
                    model.stateProcessor.onNext(
                        (model.state as GeofencingStatus.ScreenState).copy(
                            isLoading = false,
                            isManualModeEnabled = true,
                            manualModeHomeCard = GeofencingStatus.ScreenState.ManualModeHomeCard(true)
                        )
                    )
                }
                Unit
            }
            10 -> {
                val fragment = target as HeatingDeviceSettingsFragment
                // The confirmation dialog is only built and returned here, not shown, so the
                // caller has to show it.
                AlertDialogFragment.newInstance(
                    AlertDialogFragmentParams(
                        fragment.getString(R.string.screen_settings_heat_pump_manual_mode_confirm_title),
                        fragment.getString(R.string.screen_settings_heat_pump_manual_mode_confirm_body),
                        fragment.getString(R.string.common_ButtonTitleOK),
                        fragment.getString(R.string.common_CancelButtonTitle)
                    )
                )
            }
            11 -> (target as PagerState).o()
            12 -> {
                val parcelable = (target as SensorDescriptionBottomSheet).args
                    .getParcelable<Parcelable>("MEASUREMENT_DESCRIPTION")
                // A stored value that is not a MeasurementDescription fails at this cast rather
                // than being returned.
                if (parcelable != null) {
                    parcelable as MeasurementDescription
                } else {
                    // Uses the same message text as Kotlin's requireNotNull for a missing
                    // MEASUREMENT_DESCRIPTION argument.
                    Checks2.failRequired("Required value was null.")
                    null
                }
            }
            13 -> {
                val fragment = target as PdfReportsHelpScreen
                // Builds a help entry with no title, the PDF reports image and the help
                // description as body text, and Objects.requireNonNull throws a
                // NullPointerException if the string lookup returns null.
                HelpSection.Entry(
                    null,
                    HelpElement.Image(R.drawable.ic_vi_care_plus_savings_assistant_features_pdf_reports),
                    HelpElement.Text(
                        Objects.requireNonNull(fragment.getString(R.string.screen_monthly_pdf_reports_help_description)),
                        HelpElement.Text.Style.Body,
                        R.attr.textAppearanceLabel7,
                        0,
                        17
                    ),
                    5
                )
            }
            14 -> GestureValueMapper.map((target as BufferedChannel2<*>).currentValue())
                as androidx.compose.foundation.gestures.i.a
            15 -> {
                val items = (target as androidx.compose.ui.text.MultiParagraphIntrinsics).infoList
                // First item with the largest width, or none for an empty list.
                val widest = items.maxByOrNull { (it as MeasuredItem).content.metrics.maxWidth() } as MeasuredItem?
                widest?.content?.metrics?.maxWidth() ?: 0.0f
            }
            16 -> {
                (target as AlertController2).controller.setMode(2)
                Unit
            }
            17 -> {
                val fragment = target as SceneSetupViewFragment
                // getDimensionPixelOffset truncates the dimension to whole pixels; for example,
                // 1.75 px becomes 1.
                DividerDecoration(fragment.resources.getDimensionPixelOffset(R.dimen.divider_height_small), 1)
            }
            18 -> {
                (target as FirmwareUpdateNoticePresenter).errorReporter
                    .report("No legal document found for the firmware update notice")
                Unit
            }
            19 -> {
                val item = target as StackedChartItem2
                // Both conditions must hold: a visible item whose flat entries are empty gives
                // false, and so does a hidden item that has data.
                item.visible && !((item.data.value as ChartData).getFlatEntries() as Collection<*>).isEmpty()
            }
            // requireView throws IllegalStateException when the fragment currently has no view, so
            // this may only run while the view exists.
            20 -> SuccessViewBinding.bind((target as SuccessFragment).requireView())
            21 -> {
                (target as PresenterView7).onCloseClicked()
                Unit
            }
            22 -> {
                ((target as TariffSummaryFragment).presenter as TariffSummaryPresenter).onContinueClicked()
                Unit
            }
            23 -> ((target as TariffTimeBasedSummaryFragment).presenter as TariffTimeBasedSummaryPresenter)
                .createViewState() as TariffTimeBasedSummaryScreen.ViewState
            24 -> {
                (target as TariffsContractData.Presenter).onCarbonEmissionChanged(
                    TariffsContractData.CarbonEmission.SpecificCarbonEmission(null)
                )
                Unit
            }
            25 -> {
                (target as TechnicalDocumentation.TechnicalDocumentationActions).onToggleAllDocumentTypes()
                Unit
            }
            26 -> (target as ForecastLocator).context.resources
                .getDimensionPixelSize(R.dimen.chart_common_line_width).toFloat()
            27 -> {
                val scroll = target as ScrollState2
                (scroll.start as ChartPoint).position() < (scroll.end as ChartPoint).position()
            }
            28 -> {
                val data = (target as EnergyBalanceChartModel).data
                val gasSeries = data.gasSeries
                // With no gas series no line is built and the branch yields null; otherwise the
                // line is created under the id gasLine with the data's gas color and style.
                if (gasSeries != null) {
                    LineSeriesFactory.create(gasSeries, "gasLine", data.gasColor, data.gasStyle)
                } else {
                    null
                }
            }
            else -> (target as SmartNoteHolder).backendSmartNote.type.name
        }
}
