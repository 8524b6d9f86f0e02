package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

/**
 * Hosts content inside a single layout node tagged "Container"; content is composed only when the
 * body runs.
 */
class ContainerContent(val content: ComposableLambdaImpl) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int): Unit {
        // The body runs only when this holds; otherwise control falls through to composer.B().
        if (composer.n(changed and 1, changed and 3 != 2)) {
            val modifier: Modifier = ModifierTags.withTag(Modifier, "Container")
            val measurePolicy: MeasurePolicy = BoxMeasurePolicies.measurePolicy(Alignments.Presets.contentAlignment, true)
            val compositeKeyHash: Int = composer.D()
            val localMap: PersistentCompositionLocalMap = composer.l()
            val materializedModifier: Modifier = ComposedModifierKt.c(composer, modifier)
            val factory: Function0<ComposeUiNode> = ComposeUiNode.Companion.b
            if (composer.i() == null) {
                ComposeChecks.invalidApplier()
                // This throw means the node setup below is never reached, even if invalidApplier
                // returns.
                throw NullPointerException()
            } else {
                composer.y()
                if (composer.e()) {
                    composer.A(factory)
                } else {
                    composer.m()
                }
                NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.f)
                NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.e)
                val setCompositeKeyHash: Function2<ComposeUiNode, Int, Unit> = ComposeUiNode.Companion.g
                // The key hash is rewritten only on the first branch or when the stored value
                // differs from compositeKeyHash.
                if (composer.e() || composer.u() != compositeKeyHash) {
                    ComposeNodeHelper.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                NodeUpdater.set(composer, materializedModifier, ComposeUiNode.Companion.d)
                // content receives 0 for changed, so it gets no change bits from this caller.
                this.content.invoke(composer, 0)
                composer.p()
                // Returning here keeps composer.B() for the path where the body did not run.
                return
            }
        }
        composer.B()
    }
}
