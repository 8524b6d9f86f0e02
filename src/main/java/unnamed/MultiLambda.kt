/*
 * Runs one of thirteen callbacks chosen by the id given at construction, casting the captured
 * layer value and both arguments to the types that branch expects. Some branches react to fragment
 * results, pointer input or time-range changes by calling a presenter or view. Others are
 * composable bodies receiving a Composer and a change mask, and lists of subscription items or
 * smart-note specs are built by two more. Each cast throws ClassCastException when a caller pairs
 * an id with the wrong argument types.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.material3.SnackbarHostKt
import androidx.compose.material3.SnackbarHostState as s
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.analysis.advancedreports.AdvancedReportsPresenter
import com.zenbetor.vicare.screen.analysis.bottomsheet.reports.range.PresetTimeRange
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.history.SavingsOverviewHistoryFragment
import com.zenbetor.vicare.screen.commissioning.device.impl.EntryQRCodeFragment
import com.zenbetor.vicare.screen.dashboard.impl.DashboardFragment
import com.zenbetor.vicare.screen.dashboard.impl.DashboardPresenter
import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannel
import com.zenbetor.vicare.screen.discoverychannel.data.sources.utils.ProPlusCardsContentSource
import com.zenbetor.vicare.screen.legend.LegendFragment
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.common.TariffBottomSheetOption
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.tariff.TariffsFeedinFragment
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType
import java.util.Date
import java.util.Optional
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.geometry.Offset as OffsetMath

/**
 * Two-argument callback that runs one of several bodies, chosen by [id],
 * on the captured [layer] value.
 */
class MultiLambda(private val layer: Any?, private val id: Int) : Function2<Any?, Any?, Any?> {

    // The first argument is not used; this form always selects body 1.
    constructor(ignored: Int, list: ArrayList<*>) : this(list, 1)

    /**
     * Every branch reads layer as the type its id expects; branches returning Unit are used only
     * for their side effects, while ids 3 and 6 return lists.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (id) {
            0 -> {
                val presenter = layer as AdvancedReportsPresenter
                // Only the second argument is used; the selected range comes from
                // PresetTimeRange.from on the given constraints.
                val constraints = p2 as TimeConstraints
                (presenter.view as AdvancedReportsView).selectPresetTimeRange(PresetTimeRange.from(constraints))
                Unit
            }
            1 -> {
                // The composer's own change mask is not used; a fresh mask from
                // updateChangedFlags(1) is passed instead.
                FunctionsHelpScreen(layer as ArrayList<*>, p1 as Composer, AppUtils2.updateChangedFlags(1))
                Unit
            }
            2 -> {
                val fragment = layer as DashboardFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                // Lets Compose skip the body when the mask's low two bits equal 2 and skipping is
                // allowed; for example, changed = 3 gives true for the first argument, changed = 2
                // gives false.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Collects the presenter's state flow starting from its current state, so the
                    // first composition already has a value before the flow emits.
                    val state = StateCollector.collect(
                        (fragment.presenter as DashboardPresenter).stateFlow,
                        (fragment.presenter as DashboardPresenter).currentState(),
                        composer,
                        64
                    )
                    ThemedContent(
                        composableLambda(composer, -1333595558, true, DualCaptureLambda(2, fragment, state)),
                        composer,
                        6
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val contentSource = layer as ProPlusCardsContentSource
                val providedSubscription = p1 as Optional<*>
                val boughtSubscription = p2 as Optional<*>
                val function = CaseDispatchFunction(contentSource, 7)
                // An empty Optional or an unmapped value becomes a null item in the returned list.
                val providedItem = providedSubscription.map(MappingFunction10(function, 0))
                    .orElse(null) as DiscoveryChannel.SubscriptionItem?
                val boughtItem = boughtSubscription.map(MappingFunction11(0, DispatchingFunction13(contentSource, 17)))
                    .orElse(null) as DiscoveryChannel.SubscriptionItem?
                if (boughtItem is DiscoveryChannel.SubscriptionItem.BoughtSubscriptionDetails) {
                    listOf(boughtItem, providedItem)
                } else {
                    listOf(providedItem, boughtItem)
                }
            }
            4 -> {
                val fragment = layer as EntryQRCodeFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The callback is rebuilt when the fragment instance changes or on first
                    // composition, when nothing is remembered yet, and otherwise reused across
                    // recompositions.
                    val invalid = composer.changed(fragment)
                    var rememberedValue = composer.rememberedValue()
                    if (invalid || rememberedValue === Composer.Empty) {
                        rememberedValue = SwitchedSupplier(fragment, 11)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    @Suppress("UNCHECKED_CAST")
                    ScanCodeScreen.Content(rememberedValue as () -> Unit, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                (layer as TextSelectionCallbacks).onDown((p2 as OffsetMath).packedValue)
                Unit
            }
            6 -> {
                val combiner = layer as SmartTipCombiner
                @Suppress("UNCHECKED_CAST")
                val notes = p1 as List<BackendSmartNote>
                val model = p2 as GatewayModel
                val isLowBatteryVisible = combiner.presenter.isVisible(SmartNoteType.LowBatteryWarning)
                val listener = combiner.listener
                // A null or empty sorted list means no smart note is needed.
                val sortedNotes: List<BackendSmartNote>? = listener.sortByPriority(notes)
                val isSmartNoteNeeded = sortedNotes != null && sortedNotes.isNotEmpty()
                val hasActionableNotes = listener.hasActionableNotes(notes)
                // A single note spec is returned only when the low-battery warning is hidden,
                // notes exist, the gateway has a battery and none of the notes is actionable; any
                // other combination yields an empty list.
                if (!isLowBatteryVisible && isSmartNoteNeeded && model.hasBattery() && !hasActionableNotes) {
                    ListBuilders.singletonList(SmartNoteSpec())
                } else {
                    emptyList<SmartNoteSpec>()
                }
            }
            7 -> {
                val mutableValue = layer as MutableValue<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The stored Boolean picks the icon: true shows the eye-open drawable, false
                    // the eye-closed one.
                    val iconRes = if (mutableValue.value as Boolean) R.drawable.ic_eye_show else R.drawable.ic_eye_hide
                    val painter: Painter = PainterFactory.fromResource(iconRes, composer, 0)
                    val tint = (composer.consume(colorSchemeLocal) as ThemeColors3).iconTint()
                    // The icon has no content description, and the drawable id is attached to the
                    // modifier as a resource tag.
                    IconImageScope.icon(
                        painter,
                        null,
                        ModifierExtensions.resourceTag(Modifier, iconRes),
                        tint,
                        composer,
                        56,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                val hostState = layer as s
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    SnackbarHostKt.SnackbarHost(hostState, null, AnalysisScreenLambdas.snackbar, composer, 390, 2)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            9 -> {
                val fragment = layer as SavingsOverviewHistoryFragment
                val requestKey = p1 as String
                val result = p2 as Bundle
                // Reads a Date stored under the bottom sheet's result key; a null date is still
                // passed on to setEndDate.
                val date = BundleResults.get(requestKey, "AdvancedReportsDateBottomSheetResultKey", result) as Date?
                (fragment.presenter as SavingsOverviewHistoryContract.ViewKt.SavingsOverviewView).setEndDate(date)
                Unit
            }
            10 -> {
                val ref = layer as Ref.LongRef
                (p1 as androidx.compose.ui.input.pointer.PointerInputChange).consume()
                // Consumes the pointer change so other handlers skip it, then stores the new
                // position's packed value in the shared LongRef.
                ref.element = (p2 as androidx.compose.ui.geometry.Offset).packedValue
                Unit
            }
            11 -> {
                val fragment = layer as TariffsFeedinFragment
                val result = p2 as Bundle
                val tariffBottomSheetOption =
                    result.get("tariffs_active_options_result_key") as? TariffBottomSheetOption
                if (tariffBottomSheetOption != null) {
                    (fragment.presenter as FeedInTariffView).showOptionSheet(tariffBottomSheetOption)
                }
                Unit
            }
            12 -> {
                // The page number may be null and is captured as is by the inner lambda.
                val page = layer as Int?
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    ThemedContent(
                        composableLambda(composer, -1303685348, true, SingleCaptureLambda(page, 7)),
                        composer,
                        6
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Handles any id not matched above, so an unexpected id also lands here and fails
                // on this cast unless layer has this fragment type.
                val fragment = layer as VcsChargingModeFragment
                val result = p2 as Bundle
                val parcelable: Parcelable? = result.getParcelable("LegendFragmentAdditionalCardExternalLinkClicked")
                // Clicks without a parcelable, or with one of another type, are ignored.
                val legendItem = parcelable as? LegendFragment.LegendItem
                if (legendItem != null) {
                    (fragment.presenter as LegendContract.View).onLegendItemClicked(legendItem)
                }
                Unit
            }
        }
    }
}
