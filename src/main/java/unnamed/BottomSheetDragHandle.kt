/*
 * Builds the bottom sheet drag handle with direct Compose runtime calls. It opens a restart group
 * and creates one layout node with a box measure policy and an aligned modifier. Inside that node
 * it places a tooltip box: the tooltip text is the localized drag handle description, and the
 * anchor is the caller's content. The tooltip position provider and the tooltip state are kept in
 * the composer's remembered slots across recompositions. Closing the group registers a restarter,
 * so the runtime can replay the same call later.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.foundation.ExperimentalFoundationApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.runtime.CompositionLocalMap as LocalValueMap
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.CompositionLocalsKt
import com.zenbetor.vicare.R
import kotlin.Unit
import androidx.compose.ui.materialize
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.ComposableLambda

object BottomSheetDragHandle {
    /**
     * Built once, when the object is first used; dragHandle itself never reads it.
     */
    @JvmField
    val dragHandleShape: TweenAnimationSpec = AnimationSpecs.tween(300, 2, EasingFunctions.easing)

    @JvmStatic
    fun dragHandle(content: ComposableLambda, composer: androidx.compose.runtime.Composer, changed: Int) {
        val composerImpl: androidx.compose.runtime.Composer = composer.startRestartGroup(1033612924)
        // When shouldExecute refuses, the else branch skips to the group end, so the output of the
        // previous composition stays as it was.
        if (composerImpl.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            val description = ResourceStrings.stringResource(/* resId = */ R.string.m3c_bottom_sheet_drag_handle_description, composerImpl)
            val modifier = AlignedModifier(Alignments.defaults.handleAlignment)
            val measurePolicy: LayoutMeasurePolicy = BoxMeasurePolicies.measurePolicy(Alignments.defaults.boxAlignment, false)
            val keyHash = composerImpl.compositeKeyHashCode.hashCode()
            val localMap: LocalValueMap = composerImpl.currentCompositionLocalMap
            val materialized: androidx.compose.ui.Modifier = composerImpl.materialize(modifier)
            val constructor: Function0<ComposeUiNode> = ComposeUiNode.Constructor
            // Without an applier the node cannot be attached, so invalidApplier is called and a
            // NullPointerException is thrown before any node is started.
            if (composerImpl.applier == null) {
                ComposeChecks.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            // On first composition a new node is created from the constructor; on recomposition
            // the existing node is reused and only updated below.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            NodeUpdater.set(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            NodeUpdater.set(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash: Function2<ComposeUiNode, Int, Unit> = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only when inserting or when the remembered value differs, so
            // unchanged recompositions skip this write.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                CompatUtils2.setComposeGroup(keyHash, composerImpl, keyHash, setKeyHash)
            }
            NodeUpdater.set(composerImpl, materialized, ComposeUiNode.SetModifier)
            val tooltipSpacing: Float = TooltipMetrics.spacing
            val tooltipDefault: TooltipLocal = TooltipBox.defaultValue
            // The tooltip gap is 4 dp rounded to whole pixels through the current density. The
            // position provider is rebuilt only when that pixel value changes or nothing has been
            // remembered yet.
            val spacingPx = (composerImpl.consume(CompositionLocalsKt.h) as DensityScope).roundToPx(4.0f)
            val spacingChanged = composerImpl.changed(spacingPx)
            var positionProvider = composerImpl.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            if (spacingChanged || positionProvider === empty) {
                positionProvider = TooltipPositionProvider(spacingPx)
                composerImpl.updateRememberedValue(positionProvider)
            }
            val tooltipContent: ComposableLambda = composableLambda(composerImpl, 2059851063, true, DragHandleTooltipText(description))
            val mutex: androidx.compose.foundation.MutatorMutex = androidx.compose.foundation.BasicTooltipDefaults.GlobalMutatorMutex
            // The state is keyed on a constant false and the global mutex, so it is rebuilt only
            // if the mutex instance changes or the slot is empty.
            val stateChanged = composerImpl.changed(false) or composerImpl.changed(mutex)
            var tooltipState = composerImpl.rememberedValue()
            if (stateChanged || tooltipState === empty) {
                tooltipState = androidx.compose.material3.TooltipState(false, false, mutex)
                composerImpl.updateRememberedValue(tooltipState)
            }
            TooltipBox.tooltipBox(
                positionProvider as TooltipPositionProvider,
                tooltipContent,
                tooltipState as androidx.compose.material3.TooltipState,
                null,
                false,
                content,
                composerImpl,
                100663344,
            )
            // Closes the node opened by startReusableNode and must stay paired with it.
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope: androidx.compose.runtime.ScopeUpdateScope? = composerImpl.endRestartGroup()
        // A non-null scope lets the runtime restart this group alone; the restarter replays
        // dragHandle with the same content and changed flags.
        if (scope != null) {
            scope.updateScope(DragHandleRestarter(content, changed))
        }
    }
}
