/*
 * The id picks both how target is cast and what the call returns. Each branch casts target to the
 * type it needs, so a mismatched target and id throw ClassCastException. Branches run only for
 * side effects return Unit. Ids outside 0 to 27 fall through to refreshing a RefreshableScreen.
 */
package unnamed

import android.content.res.Resources
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Recomposer
import androidx.core.os.bundleOf
import com.zenbetor.common.exceptions.LoggingException
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.screen.analysis.saving.dhw.bottomsheet.SavingsCalculatorInfo
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.SavingsOverviewRedesignedDetailsHelpBottomSheetFragment
import com.zenbetor.vicare.screen.dashboard.impl.DashboardBannerCarouselView
import com.zenbetor.vicare.screen.dashboard.impl.DashboardFragment
import com.zenbetor.vicare.screen.main.installation.InstallationMainScreen
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.owner.GeofencingSettingsOwnerFragment
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.pairing.PowerLimitationPairing
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.pairing.PowerLimitationPairingPresenter
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.AbstractTariffScreen
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.tariff.TariffsFeedinFragment
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.summary.TariffVolumePriceSummaryFragment
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.summary.TariffVolumePriceSummaryScreen
import com.zenbetor.vicare.view.chart.SelectableChartDoughnut
import com.zenbetor.vicare.view.savings.tip.SavingsTipItem
import io.reactivex.Completable
import kotlin.math.abs

/**
 * Runs one of several parameterless actions on [target], selected by [id].
 */
class ThunkInvoker(private val target: Any?, private val id: Int) : () -> Any? {

    /**
     * id is fixed per instance, so repeated invoke calls always repeat the same branch.
     */
    override fun invoke(): Any? = when (id) {
        0 -> (target as ValueSource<*>).get()
        1 -> {
            (target as ActionCallback).onAction()
            Unit
        }
        2 -> (target as DashboardBannerCarouselView).resources
            .getDimensionPixelOffset(R.dimen.padding_adjustment_for_large_screens_for_list_headers)
        3 -> (target as DashboardFragment).resources.getInteger(R.integer.dashboard_span_count)
        4 -> {
            (target as DhwCirculationSheet).behavior.setState(3)
            Unit
        }
        5 -> (target as BatteryTextProvider).strings.getString(R.string.energy_management_battery)
        6 -> {
            (target as OverviewFragment).presenter.onPrimaryAction()
            Unit
        }
        7 -> {
            (target as Navigator).navigate(R.id.action_continue, bundleOf(), null)
            Unit
        }
        8 -> {
            val fragment = target as GeofencingSettingsOwnerFragment
            // The result code is set before finish so the calling activity receives it.
            fragment.requireActivity().setResult(1006)
            fragment.requireActivity().finish()
            Unit
        }
        9 -> {
            val database = (target as androidx.room.d).a
            // Gives false only when j() is true and m() is false; in every other case it gives
            // true.
            if (database.j() && !database.m()) false else true
        }
        10 -> {
            val layoutInfo = (target as LazyListState).layoutInfo
            // An empty list has no first item and counts as not scrolled.
            if (layoutInfo.visibleItemsInfo.isEmpty()) return 0f
            val firstItem = layoutInfo.visibleItemsInfo.first()
            // Example: two visible items, the first at index 0 with offset -30 and size 120, and a
            // viewport start of 0, give 30 / 120 = 0.25, scaled to 10. A single visible item
            // always gives 0, and a first item past index 0 gives 1.
            val fraction = when {
                layoutInfo.visibleItemsInfo.size in 0..1 -> 0f
                firstItem.index > 0 -> 1f
                firstItem.offset == layoutInfo.viewportStartOffset -> 0f
                firstItem.offset < layoutInfo.viewportStartOffset ->
                    abs(firstItem.offset).toFloat() / firstItem.size
                else -> 1f
            }
            (if (fraction > 1f) 1f else fraction) * 40f
        }
        11 -> {
            val value = (target as ValidatedInput).value
            // A null value counts as invalid, and Regex.matches needs the whole string, not just a
            // part, to match PATTERN.
            value != null && ValidatedInput.PATTERN.matches(value)
        }
        12 -> {
            val resources = target as Resources
            val type = PowerLimitationPairing.DialogActionType.UnpairConfirmation
            val title = resources.getString(R.string.powerLimitationPairing_unpair_confirmation_title)
            val description = resources.getString(R.string.powerLimitationPairing_unpair_confirmation_description)
            val confirm = resources.getString(R.string.common_unpair)
            val cancel = resources.getString(R.string.common_CancelButtonTitle)
            // The argument order differs from the locals: type goes fourth and the cancel label
            // last.
            PowerLimitationPairing.ConfirmationDialog(title, description, confirm, type, cancel)
        }
        13 -> {
            val presenter = target as PowerLimitationPairingPresenter
            val device = presenter.selectedDevice()
            // A missing device or a missing service becomes an error Completable, so both failures
            // reach onPairingFailed instead of throwing here.
            val completable = if (device != null) {
                val deviceId = device.id
                presenter.services.findService(presenter.serviceType)?.pair(deviceId, presenter.pairingOptions)
                    ?: Completable.error(
                        LoggingException("Illegal state: attempting to pair a device but the required service is unavailable")
                    )
            } else {
                Completable.error(LoggingException("Illegal state: attempting to pair a device but it's id is unavailable"))
            }
            // onPairingStarted runs on subscribe, before pairing begins; this branch returns the
            // subscription's Disposable.
            completable
                .doOnSubscribe { presenter.onPairingStarted() }
                .subscribe({ presenter.onPairingCompleted() }, { presenter.onPairingFailed(it) })
        }
        14 -> {
            val presenter = target as PurchasePackagePresenter
            // The state is read and replaced under the presenter's lock, so no other update
            // synchronized on it can slip between the read and the write.
            synchronized(presenter) {
                presenter.currentState()
                presenter.screenState.onNext(presenter.currentState().copy(isRestoreInProgress = false))
            }
            // Tracking and navigation run after the lock is released.
            presenter.trackEvent("purchase_restore_successful")
            presenter.navigation.navigateTo(InstallationMainScreen.NavigationItem.DiscoveryChannel)
            Unit
        }
        15 -> {
            (target as Recomposer).I()
            Unit
        }
        // A missing key fails requireNotNull with the message below, and a string naming no
        // SavingsCalculatorInfo constant makes valueOf throw IllegalArgumentException.
        16 -> requireNotNull(
            (target as SavingsCalculatorInfoSheet).requireBundle()
                .getString("SAVINGS_CALCULATOR_INFO")
                ?.let { SavingsCalculatorInfo.valueOf(it) }
        ) { "Invalid SavingsCalculatorTip provided to the Fragment" }
        17 -> (target as SavingsOverviewRedesignedDetailsHelpBottomSheetFragment).helpParams.description
        // A missing TIP_ITEM parcelable throws IllegalArgumentException.
        18 -> requireNotNull(
            (target as SavingsTipSheet).requireBundle().getParcelable<SavingsTipItem>("TIP_ITEM")
        )
        19 -> (target as PresenterFragment<*>).requireActivity().onBackPressedDispatcher
        20 -> SelectableChartDoughnut.computeSegments(target as SelectableChartDoughnut)
        21 -> {
            (target as DismissiblePopup).dismiss()
            true
        }
        22 -> {
            (target as (Boolean) -> Unit).invoke(true)
            Unit
        }
        23 -> (target as SmartNoteListItem).backendSmartNote.type.name
        24 -> NavigatorLookup.find((target as AbstractTariffScreen<*, *>).requireView())
        25 -> (target as TariffTextProvider).resources.getString(R.string.common_not_yet_defined)
        // The saved state must be a TariffVolumePriceSummaryScreen.ViewState, or the cast throws.
        26 -> (target as TariffVolumePriceSummaryFragment).presenter.savedViewState()
                as TariffVolumePriceSummaryScreen.ViewState
        27 -> AlertDialogFragment.newInstance((target as TariffsFeedinFragment).dialogParamsFactory.create())
        else -> {
            (target as RefreshableScreen).refresh()
            Unit
        }
    }
}
