package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.node.ComposeUiNode

class AnimatedBoxContent(val translationProgress: Animatable<Float, AnimationValue>, val state: ThemedColorPair, val content: ComposableLambdaImpl) : Function2<Any?, Any?, Any?> {
    override fun invoke(grp: Any?, chg: Any?): Any {
        val lastComposable = grp as androidx.compose.runtime.a
        val currentGroup = (chg as Number).toInt()
        // Composes only when the check on bit 0 and on bits 0-1 not being 2 passes; otherwise the
        // group is skipped.
        if (lastComposable.n(currentGroup and 1, (currentGroup and 3) != 2)) {
            val changed = lastComposable.v(translationProgress)
            var layerBlock = lastComposable.u()
            // The layer lambda is rebuilt only when translationProgress changed or nothing was
            // stored yet; otherwise the stored one is reused.
            if (changed || layerBlock == androidx.compose.runtime.a.a.a) {
                layerBlock = IndexedLambda(translationProgress, 10)
                lastComposable.o(layerBlock)
            }
            @Suppress("UNCHECKED_CAST")
            val modifier = androidx.compose.ui.graphics.e.a(androidx.compose.ui.d.a.c, layerBlock as Function1<Any?, Unit>)
            val measurePolicy = androidx.compose.foundation.layout.d.a(androidx.compose.foundation.layout.a.c,
                AlignmentDefaults.start, lastComposable, 0)
            val lastGroup = lastComposable.D()
            val localMap = lastComposable.l()
            val materializedModifier = ComposedModifierKt.c(lastComposable, modifier)
            val nodeConstructor = ComposeUiNode.Companion.b
            // Reported before any node is emitted when there is no applier.
            if (lastComposable.i() == null) {
                ApplierChecks.invalidApplier()
            }
            lastComposable.y()
            if (lastComposable.e()) {
                lastComposable.A(nodeConstructor)
            } else {
                lastComposable.m()
            }
            NodeUpdater.set(lastComposable, measurePolicy, ComposeUiNode.Companion.f)
            NodeUpdater.set(lastComposable, localMap, ComposeUiNode.Companion.e)
            val setCompositeKeyHash = ComposeUiNode.Companion.g
            // The key hash is set only when e() holds or the stored value differs from lastGroup.
            if (lastComposable.e() || lastComposable.u() != lastGroup) {
                CompatUtils2.setComposeGroup(lastGroup, lastComposable, lastGroup, setCompositeKeyHash)
            }
            NodeUpdater.set(lastComposable, materializedModifier, ComposeUiNode.Companion.d)
            // The divider is emitted before content, so it always comes first inside this node.
            PaddedDivider(null, 0.0f, state.dividerColor, lastComposable, 0, 3)
            content.k(RowColumnModifiers, lastComposable, 6)
            // Closes the group opened by y().
            lastComposable.p()
        } else {
            lastComposable.B()
        }
        return Unit
    }
}
