package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

/**
 * Composes one layout node with a centred box measure policy and draws the remembered content
 * inside it when that content is set.
 */
internal class ComposeContentLambda12 : Function3<TransitionProvider, Composer, Int, Unit> {
    override fun invoke(scope: TransitionProvider, composer: Composer, changed: Int) {
        val contentAlignment = androidx.compose.material3.c.a_4
        composer.J(-1218863531)
        composer.C()
        var rememberedContent = composer.u()
        // The holder is created only while the slot is empty, so the same holder survives
        // recompositions and starts out null.
        if (rememberedContent === Composer.Empty) {
            rememberedContent = androidx.compose.runtime.m.e(null)
            composer.o(rememberedContent)
        }
        // Unchecked cast. Only a holder created above is stored in this slot.
        val content = rememberedContent as MutableValue<Function2<Composer, Int, Unit>?>
        val measurePolicy = LayoutModifiers.boxMeasurePolicy(AlignmentStrategy.Alignments.center, false)
        val currentCompositeKeyHash = composer.D()
        val currentComposition = composer.l()
        val materialized = ComposedModifierKt.c(composer, Modifier)
        val factory = ComposeUiNode.Companion.b
        // ComposeChecks.invalidApplier is called when composer.i() returns null.
        if (composer.i() == null) {
            ComposeChecks.invalidApplier()
        }
        composer.y()
        if (composer.e()) {
            composer.A(factory)
        } else {
            composer.m()
        }
        NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.f)
        NodeUpdater.set(composer, currentComposition, ComposeUiNode.Companion.e)
        val setCompositeKeyHash = ComposeUiNode.Companion.g
        // The key hash is rewritten only when composer.e() is true or the stored value differs
        // from the current hash.
        if (composer.e() || composer.u() != currentCompositeKeyHash) {
            Outlines.updateCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
        }
        NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.d)
        val invoke = content.value
        // Different keys are passed for the empty and the filled branch.
        if (invoke == null) {
            composer.J(-2101783313)
        } else {
            composer.J(-344894126)
            invoke(composer, 0)
        }
        composer.C()
        composer.p()
    }
}
