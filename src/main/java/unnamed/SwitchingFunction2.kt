/*
 * One two-argument function object. Its selector, fixed at construction, picks one of several
 * unrelated bodies. These are: a fold that joins coroutine context elements, four composable
 * bodies that take a Composer and change flags, a step that attaches matching bundles to monetized
 * features, three small lookups, and a builder of analysis date bounds. Each branch casts its
 * untyped arguments to the types it expects, so pairing a selector with the wrong arguments throws
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import com.zenbetor.vicare.R
import com.zenbetor.vicare.design.compose.ui.pickers.improved.ImprovedPickerState
import com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen.list.AddComponentSystemType
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsDialogsKt as TariffsBaseComponents
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import com.zenbetor.viconnect.logic.monetization.bundles.BundleStatus
import java.util.Date
import kotlin.coroutines.CoroutineContext
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Alignment
import unnamed.PainterResources as DrawablePainters
/**
 * Selectors 0 to 8 pick a branch, and any other value falls through to the time-bounds branch.
 */
class SwitchingFunction2(val selector: Int) : (Any?, Any?) -> Any? {

    override fun invoke(o: Any?, o1: Any?): Any? = when (selector) {
        0 -> {
            val acc = o as String
            val element = o1 as CoroutineContext.Element
            // Used as a fold accumulator: an empty accumulator gives the element alone. For
            // example, folding A then B over "" gives "A", then "A, B".
            if (acc.length == 0) element.toString() else "$acc, $element"
        }

        1 -> {
            val composer = o as Composer
            val changed = o1 as Int
            // When the low two bits of changed equal 2, no input changed and the composer may
            // skip. For example, changed = 2 passes false here.
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // Row with settings icon, spacer and label
                val measurePolicy = androidx.compose.foundation.layout.rowMeasurePolicy(
                    Arrangement.Start, Alignment.CenterVertically, composer, 48
                )
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val modifier = composer.materialize(Modifier)
                val factory = ComposeUiNode.Constructor
                // The node is emitted only after checking that an applier is present; without one,
                // ComposeChecks.invalidApplier is called.
                if (composer.applier == null) {
                    ComposeChecks.invalidApplier()
                }
                // On first composition a new layout node is created; on recomposition the existing
                // node is reused.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                NodeUpdater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                NodeUpdater.set(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                NodeUpdater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                NodeUpdater.set(composer, modifier, ComposeUiNode.SetModifier)
                val colors = AppTheme.localColors
                AppIcons.icon(
                    R.drawable.ic_settings, null, null,
                    (composer.consume(colors) as ThemeColors3).textColor(), 0.0f, composer, 0, 22
                )
                composer.consume(AppTheme.localDimensions) as ViDimens
                Spacers.spacer(composer, Modifier.size(8.0f.dp))
                AppTexts.text(
                    R.string.common_settings, null,
                    (composer.consume(colors) as ThemeColors3).textColor(), 0, composer, 0, 58
                )
                // endNode closes the row opened by startReusableNode, so the icon, spacer and text
                // become its children.
                composer.endNode()
            } else {
                // Skipping keeps the output from the previous composition.
                composer.skipToGroupEnd()
            }
            Unit
        }

        2 -> {
            val composer = o as Composer
            val changed = o1 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                PainterIcons.icon(
                    DrawablePainters.painter(R.drawable.ic_magnifier, composer, 0),
                    null, null, 0L, composer, 56, 12
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        3 -> {
            val composer = o as Composer
            val changed = o1 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // Renders the shared settings content inside the app theme.
                AppTheme.themed(SettingsComposableSingletons.content, composer, 6)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        4 -> {
            val composer = o as Composer
            val changed = o1 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // Shows the localized price placeholder; the second argument is a fixed identifier
                // string.
                TariffsBaseComponents.placeholderText(
                    AppExtensions.localizedString(R.string.tariffs_base_price_enter_price_placeholder, composer),
                    "TariffsBasePriceDetails_BASE_PRICE_PLACEHOLDER", composer, 48
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        5 -> {
            val features = o as List<*>
            val bundles = o1 as List<*>
            // A bundle is kept for a feature if it either has a known status and lists the
            // feature's id, or its id equals the feature's subscription bundle id. For example, an
            // Unknown-status bundle that lists the feature is dropped, but it is kept if it is the
            // subscribed bundle.
            features.map { item ->
                val feature = item as MonetizedFeature
                val matching = bundles.filter { candidate ->
                    val bundle = candidate as FeatureBundle
                    val bundleId = feature.subscription?.details?.bundleId
                    (bundle.status != BundleStatus.Unknown &&
                        bundle.features.any { it.featureId == feature.featureId }) ||
                        (bundleId != null && bundleId == bundle.id)
                }
                // The feature objects are changed in place, and the returned list holds those same
                // objects.
                feature.bundles = matching
                feature
            }
        }

        6 -> (o as IndexedItems).itemAt(o1 as Int)

        7 -> {
            o as PickerScope
            val state = o1 as ImprovedPickerState
            // Gives a one-item list holding the label of the picker's current option; the scope
            // argument is only cast.
            ItemLists.single((state.value as PickerOption).label())
        }

        8 -> {
            o as Int
            val type = o1 as AddComponentSystemType
            // Gives the enum constant's name; the Int argument only goes through a cast.
            type.name
        }

        else -> {
            val constraints = o as TimeConstraints
            val state = o1 as LoadState
            // Takes midnight of the current day in the constraints' time zone as a candidate start
            // date.
            val time = AnalysisTimeRange.today.atStartOfDay(constraints.timeZone.toZoneId())
            val date = AppExtensions.toDate(time)
            val lastInstant = if (state is LoadState.Loaded) {
                val points = state.items
                val lastOpen = points.lastOrNull { it.value == null }
                // An end instant is used only when the last point with a null value has kind 2 and
                // there is more than one point.
                if (lastOpen != null && lastOpen.kind == 2 && points.size > 1) {
                    points.lastOrNull { it.value == null }?.timestamp
                } else {
                    null
                }
            } else {
                null
            }
            // Nulls are dropped before taking the earliest date, so a missing minDate leaves
            // today's midnight as the start.
            val startDate = ((arrayOf<Date?>(constraints.minDate, date)).filterNotNull()).minOrNull()
            val instantDate = if (lastInstant != null) Date.from(lastInstant) else null
            // The end is the earlier of the start and the open point's time; with no open point,
            // the end equals the start.
            val endDate = ((arrayOf<Date?>(startDate, instantDate)).filterNotNull()).minOrNull()
            // Both bounds are copies of the same constraints, each holding its own date.
            AnalysisTimeRange.Bounds(constraints.copy(startDate), constraints.copy(endDate))
        }
    }
}
