/*
 * Routes one-argument callbacks for many unrelated screens through a single Function1. functionId
 * picks the branch, target is the captured receiver cast to the type that branch needs, and p1 is
 * the callback argument. Ids 0 to 18 have their own branches, and any other id falls to the
 * weather presenter branch. Several branches read getViewState, copy it and emit the copy to
 * stateProcessor inside synchronized on the view model, so that read and emit cannot interleave
 * with other blocks locked on the same object. Most branches return Unit; a few return a Boolean
 * or a new object.
 */
package unnamed

import android.content.Context
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Recomposer
import com.zenbetor.vicare.screen.analysis.AnalysisScreen
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.history.SavingsOverviewHistoryPresenter
import com.zenbetor.vicare.screen.analysis.thermal.ThermalAnalysisPresenter
import com.zenbetor.vicare.screen.monetization.dynamicassistant.savingsactivation.SavingsActivationViewModel
import com.zenbetor.vicare.screen.roomsettings.applyschedule.schedulehandlers.specialized.RoomCopyHandler
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.automaticmodelevels.VentilationAutomaticModeLevelsChooser
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.temperature.BypassTemperatureViewModel
import com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen.SelectDeviceViewModel
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.ownership.SoftwareUpdatesOwnership
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.ownership.SoftwareUpdatesOwnershipViewModel
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.baseprice.details.BillingPeriod
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.baseprice.details.TariffsBasePriceDetails
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata.TariffsContractDataPresenter as ContractDataPresenter
import unnamed.TariffPrefillViewModel as TariffPrefillingViewModel
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic.provider.prefillingdata.TariffDynamicProviderPrefillingData
import com.zenbetor.vicare.screen.settings.subscreen.themeselection.ThemeSelection
import com.zenbetor.vicare.screen.weatherforecast.nextdays.WeatherNextDaysPresenter
import com.zenbetor.viconnect.logic.analysis.data.Resolution
import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame
import com.zenbetor.viconnect.logic.installation.model.RoomModel
import com.zenbetor.viconnect.logic.installation.value.Installation
import com.zenbetor.viconnect.logic.installation.value.climate.ventilation.VentilationFlowLevel
import com.zenbetor.viconnect.logic.installation.value.technical.BasicTechnicalValue
import java.util.Date
import androidx.compose.runtime.internal.composableLambdaInstance

class SwitchFunction1(val target: Any?, val functionId: Int) : Function1<Any?, Any?> {

    /**
     * Each installation becomes an InstallationItem with only its id and name, in the same order,
     * and an empty list empties the shown installations while other state fields are copied.
     */
    @Suppress("UNCHECKED_CAST")
    private fun updateInstallations(value: Any?): Any? {
        val viewModel = target as SoftwareUpdatesOwnershipViewModel
        val installations = value as List<Installation>
        val items = installations.map { installation ->
            SoftwareUpdatesOwnership.InstallationItem(installation.id, installation.name)
        }
        synchronized(viewModel) {
            viewModel.stateProcessor.onNext(viewModel.getViewState().copy(installations = items))
        }
        return Unit
    }

    /**
     * The argument is not read; the emitted state is a fresh ViewState(true, false), so earlier
     * fields are replaced rather than copied.
     */
    private fun showPrefillingLoading(value: Any?): Any? {
        val viewModel = target as TariffPrefillingViewModel
        synchronized(viewModel) {
            val processor = viewModel.stateProcessor
            val state = viewModel.getViewState()
            val previous = viewModel.getViewState()
            processor.onNext(TariffDynamicProviderPrefillingData.ViewState(true, false))
        }
        return Unit
    }

    /**
     * A target or argument of the wrong type for the chosen id fails with ClassCastException at
     * the cast.
     */
    override fun invoke(p1: Any?): Any? {
        when (functionId) {
            0 -> {
                // Loading is cleared under the lock first, and the error is handled only after the
                // lock is released.
                val viewModel = target as PurchasePackageViewModel
                val error = p1 as Throwable
                synchronized(viewModel) {
                    val processor = viewModel.stateProcessor
                    val state = viewModel.getViewState()
                    processor.onNext(viewModel.getViewState().copy(isLoading = false))
                }
                viewModel.handlePurchaseError(error)
                return Unit
            }
            1 -> {
                val recomposer = target as Recomposer
                // cause may be null; it is wrapped with the message into the cancellation that is
                // stored or handed on below.
                val cause = p1 as Throwable?
                val cancellation = CancellationFactory.create("Recomposer effect job completed", cause)
                var continuation: kotlinx.coroutines.d<Unit>? = null
                // With a non-null d, the state becomes ShuttingDown and, depending on s, either
                // job gets the cancellation or the pending r is taken as the continuation; r is
                // cleared either way and a DispatchLambda3 with the same cause is passed to job.u.
                // With d null, the cancellation is kept in e and the state goes straight to
                // ShutDown.
                synchronized(recomposer.c) {
                    val job = recomposer.d
                    if (job != null) {
                        recomposer.v.value = Recomposer.State.ShuttingDown
                        if (!recomposer.s) {
                            job.b(cancellation)
                        } else {
                            continuation = recomposer.r
                        }
                        recomposer.r = null
                        job.u(DispatchLambda3(10, recomposer, cause))
                    } else {
                        recomposer.e = cancellation
                        recomposer.v.value = Recomposer.State.ShutDown
                    }
                }
                // The taken continuation is resumed only after the synchronized block has ended,
                // so its code does not run while recomposer.c is held.
                continuation?.resumeWith(Result.success(Unit))
                return Unit
            }
            2 -> {
                val handler = target as RoomCopyHandler
                val model = p1 as RoomModel
                // Keeps heating rooms other than the source room: with source id 5, heating room 5
                // gives false and heating room 7 gives true.
                return model.id != handler.sourceRoomId && model.isHeatingRoom
            }
            3 -> {
                val viewModel = target as SavingsActivationViewModel
                val error = p1 as Throwable
                // Only logs; the view state is left as it was.
                viewModel.log.error("Error occurred during fetching consent", error)
                return Unit
            }
            4 -> {
                val presenter = target as SavingsOverviewHistoryPresenter
                val frame = p1 as RangeTimeFrame
                presenter.timeZone = frame.timeZone
                val formatter = presenter.labelFormatter
                val view = presenter.view
                val start = DateFormats.format(frame.timeZone, frame.start, 3)
                val end = DateFormats.format(frame.timeZone, frame.end, 3)
                val selectedDate: Date? = presenter.viewState.selectedDate
                // With a selected date, Yearly resolution labels by the year in the frame's zone
                // and any other resolution by the month name. month.value runs 1 to 12, so the
                // index passed is 0 to 11 and March gives 2. A null name or no selected date falls
                // back to defaultLabel.
                var label: String?
                if (selectedDate != null) {
                    if (presenter.viewState.resolution == Resolution.Yearly) {
                        val zone = frame.timeZone
                        label = DateConversions.toLocalDate(selectedDate, zone).year.toString()
                    } else {
                        val zone = frame.timeZone
                        val date = DateConversions.toLocalDate(selectedDate, zone)
                        val decimalFormat = DateFormats.decimalFormat
                        val monthIndex = date.month.value - 1
                        label = DateFormats.getMonthName(formatter.context as Context, monthIndex)
                    }
                    if (label == null) {
                        label = formatter.defaultLabel(frame)
                    }
                } else {
                    label = formatter.defaultLabel(frame)
                }
                view.showPeriod(start, end, label)
                presenter.historyLoader.reload()
                return Unit
            }
            5 -> {
                // The argument is not read; only isLoading is switched on.
                val viewModel = target as SelectDeviceViewModel
                synchronized(viewModel) {
                    viewModel.stateProcessor.onNext(viewModel.getViewState().copy(isLoading = true))
                }
                return Unit
            }
            6 -> {
                val viewModel = target as SettingsViewModel
                val error = p1 as Throwable?
                viewModel.log.error("Error occurred while getting full potential settings", error)
                // The progress field is reset to null while every other state field is copied.
                synchronized(viewModel) {
                    viewModel.stateProcessor.onNext(viewModel.getViewState().copy(activateFullPotentialProgress = null))
                }
                return Unit
            }
            7 -> {
                val placeable = target as androidx.compose.ui.layout.Placeable
                // placeRelative at the origin mirrors the position in right-to-left layouts, which
                // at 0,0 keeps the child at the start edge.
                with(p1 as androidx.compose.ui.layout.Placeable.PlacementScope) { placeable.placeRelative(0, 0) }
                return Unit
            }
            8 -> {
                val state = target as SliderState
                val size = p1 as PackedDimensions
                // The upper 32 bits hold the width and the lower 32 the height, so packed
                // 0x0000012C00000078 gives width 300 and height 120, written to j and k_2.
                val width = (size.packed shr 32).toInt()
                (state.j as IntStateHolder).setInt(width)
                val height = (size.packed and 0xffffffffL).toInt()
                (state.k_2 as IntStateHolder).setInt(height)
                return Unit
            }
            9 -> return updateInstallations(p1)
            10 -> return showPrefillingLoading(p1)
            11 -> {
                val viewModel = target as TariffPriceViewModel
                val values = p1 as TariffPricing.Values
                // Only the second component of the values is kept as the selection.
                viewModel.selectedValue = values.second
                return Unit
            }
            12 -> {
                val presenter = target as TariffsBasePriceDetails.Presenter
                val pair = p1 as Pair<*, *>
                // The number from pair.d() is an ordinal into BillingPeriod.entries, so 1 selects
                // the second entry; a value outside the entries throws IndexOutOfBoundsException.
                presenter.onBillingPeriodSelected(BillingPeriod.entries[(pair.d() as Number).toInt()])
                return Unit
            }
            13 -> {
                val presenter = target as ContractDataPresenter
                val data = p1 as ContractDataPresenter.LoadedData
                val tariffs = data.tariffs
                val pricing = data.pricing
                presenter.tariffs = tariffs
                presenter.firstValue = pricing.first
                presenter.secondValue = pricing.second
                return Unit
            }
            14 -> {
                // The target must be a SuccessResult since it is cast to one; its value list is
                // paired with the flag inside a new SuccessResult.
                val result = target as ParamDescriptionPaddingItem
                val flag = p1 as Boolean
                return ParamDescriptionPaddingItem.SuccessResult(
                    FlaggedList((result as ParamDescriptionPaddingItem.SuccessResult<*>).value as List<*>, flag)
                )
            }
            15 -> {
                val state = target as ThemeSelection.ScreenState
                val scope = p1 as ItemListScope
                // One lazy item per theme with no item keys, each drawn by ThemeOptionContent
                // built on the whole screen state.
                val count = state.themes.size
                val content = ThemeOptionContent(state)
                val lambda = composableLambdaInstance(-340480368, true, content)
                scope.items(count, ItemKeys.none, lambda)
                return Unit
            }
            16 -> {
                val presenter = target as ThermalAnalysisPresenter
                // A refresh happens only when a current state exists and has data; otherwise
                // nothing is done.
                val state = presenter.stateHolder.current.get() as AnalysisScreen.ViewState?
                if (state?.data != null) {
                    presenter.refreshAnalysis()
                }
                return Unit
            }
            17 -> {
                val viewModel = target as VentilationLevelsViewModel
                val state = p1 as VentilationAutomaticModeLevelsChooser.ViewState
                // Save is enabled only when both levels are selected and at least one differs from
                // the stored minLevel or maxLevel. Stored 1 and 3 with selection 1 and 3 disables
                // it, while 1 and 4 enables it; only the button flag changes in the returned copy.
                val firstLevel = state.selectedMinLevel
                val value: BasicTechnicalValue? = if (firstLevel != null) {
                    VentilationFlowLevel.fromLevel(firstLevel.value)
                } else {
                    null
                }
                var level: VentilationFlowLevel? = null
                val secondLevel = state.selectedMaxLevel
                if (secondLevel != null) {
                    level = VentilationFlowLevel.fromLevel(secondLevel.value)
                }
                return state.copy(
                    isSaveButtonEnabled = value != null && level != null &&
                        (value != viewModel.minLevel || level != viewModel.maxLevel)
                )
            }
            18 -> {
                val viewModel = target as BypassTemperatureViewModel
                val error = p1 as Throwable?
                viewModel.logger.error("Changing bypass temperature (" + viewModel.temperature + ") level failed", error)
                // After logging the failed temperature, the screen restores its temperature.
                viewModel.screen.restoreTemperature()
                return Unit
            }
            else -> {
                // Any id not handled above, including 19 and negative ids, lands here and puts the
                // weather view into loading.
                val presenter = target as WeatherNextDaysPresenter
                (presenter.view as WeatherNextDaysView).setLoading(true)
                return Unit
            }
        }
    }
}
