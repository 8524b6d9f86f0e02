package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.CompositionLocalsKt
import com.zenbetor.vicare.R
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

object BottomSheetDragHandle {
    @JvmField
    val dragHandleShape: TweenAnimationSpec = AnimationSpecs.tween(300, 2, EasingFunctions.easing)

    @JvmStatic
    fun dragHandle(content: ComposableLambdaImpl, composer: androidx.compose.runtime.a, changed: Int) {
        val composerImpl: androidx.compose.runtime.c = composer.g(1033612924)
        // The body runs unless the changed bits show nothing changed; otherwise the group is
        // skipped.
        if (composerImpl.n(changed and 1, (changed and 0x13) != 18)) {
            val description = StringResources.stringResource(/* resId = */ R.string.m3c_bottom_sheet_drag_handle_description, composerImpl)
            val modifier = AlignedModifier(Alignments.defaults.handleAlignment)
            val measurePolicy: LayoutMeasurePolicy = BoxMeasurePolicies.measurePolicy(Alignments.defaults.boxAlignment, false)
            val keyHash = composerImpl.D()
            val localMap: LocalValueMap = composerImpl.P()
            val materialized: androidx.compose.ui.d = ComposedModifierKt.c(composerImpl, modifier)
            val constructor: Function0<ComposeUiNode> = ComposeUiNode.Companion.b
            // A node cannot be emitted without an applier, so composition fails here instead of
            // later.
            if (composerImpl.a_4 == null) {
                ComposeErrors.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.y()
            // While inserting, a new node is built with constructor; on recomposition, the
            // existing node is reused.
            if (composerImpl.S) {
                composerImpl.A(constructor)
            } else {
                composerImpl.m()
            }
            NodeUpdater.set(composerImpl, measurePolicy, ComposeUiNode.Companion.f)
            NodeUpdater.set(composerImpl, localMap, ComposeUiNode.Companion.e)
            val setKeyHash: Function2<ComposeUiNode, Int, Unit> = ComposeUiNode.Companion.g
            // The key hash is written on insert, or when the stored hash differs from the current
            // one.
            if (composerImpl.S || composerImpl.u() != keyHash) {
                ComposeHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            NodeUpdater.set(composerImpl, materialized, ComposeUiNode.Companion.d)
            val tooltipSpacing: Float = TooltipMetrics.spacing
            val tooltipDefault: TooltipLocal = TooltipBox.defaultValue
            // 4 dp is converted with the current density; for example, density 2.5 gives 10 px.
            // The position provider is rebuilt only when this pixel value changes.
            val spacingPx = (composerImpl.K(CompositionLocalsKt.h) as DensityScope).roundToPx(4.0f)
            val spacingChanged = composerImpl.c(spacingPx)
            var positionProvider = composerImpl.u()
            val empty = androidx.compose.runtime.a.a_2.a
            if (spacingChanged || positionProvider === empty) {
                positionProvider = TooltipPositionProvider(spacingPx)
                composerImpl.o(positionProvider)
            }
            val tooltipContent: ComposableLambdaImpl = ComposableLambdas.rememberLambda(2059851063, DragHandleTooltipText(description), composerImpl)
            val mutex: androidx.compose.foundation.d = TooltipMutex.global
            // The non-short-circuit "or" makes both change checks run, so both of their slots are
            // always read and written.
            val stateChanged = composerImpl.a(false) or composerImpl.I(mutex)
            var tooltipState = composerImpl.u()
            if (stateChanged || tooltipState === empty) {
                tooltipState = androidx.compose.material3.z(mutex)
                composerImpl.o(tooltipState)
            }
            TooltipBox.tooltipBox(
                positionProvider as TooltipPositionProvider,
                tooltipContent,
                tooltipState as androidx.compose.material3.z,
                null,
                false,
                content,
                composerImpl,
                100663344,
            )
            composerImpl.U(true)
        } else {
            composerImpl.B()
        }
        val scope: androidx.compose.runtime.g? = composerImpl.W()
        if (scope != null) {
            // On recomposition, the restart scope calls back with the same content and changed
            // flags.
            scope.d = DragHandleRestarter(content, changed)
        }
    }
}
