package unnamed

import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.node.ComposeUiNode

class ZoneContentComposable(private val contentState: MutableBooleanState) :
    Function2<androidx.compose.runtime.a, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.a, changed: Int) {
        // Masks changed: bit 0 is passed on, and bits 0–1 must not equal 2. If the check fails,
        // only composer.B() runs.
        if (composer.n(changed and 1, (changed and 3) != 2)) {
            var remembered = composer.u()
            // The mapper is created only when the slot holds the sentinel, then stored, so later
            // passes reuse the same instance.
            if (remembered == androidx.compose.runtime.a.a.a) {
                remembered = ResultMapper3(20)
                composer.o(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val modifier = ModifierUtils.withInputHandlerEnabled(
                androidx.compose.ui.d.a.c,
                false,
                remembered as Function1<Any?, Unit>
            )
            val measurePolicy = LayoutModifiers.findOrCreateSpec(
                AlignmentStrategy.Alignments.topStart,
                false
            )
            val keyHash = composer.D()
            val localMap = composer.l()
            val materialized = ComposedModifierKt.c(
                composer,
                modifier
            )
            val constructor = ComposeUiNode.Companion.b
            // With no applier, ComposeChecks.invalidApplier() is called before the node is
            // emitted.
            if (composer.i() == null) {
                ComposeChecks.invalidApplier()
            }
            composer.y()
            // Only the true branch passes the node constructor.
            if (composer.e()) {
                composer.A(constructor)
            } else {
                composer.m()
            }
            // Measure policy, locals, key hash and modifier are set on the node before its content
            // is invoked.
            MiscHelpers.rememberKeyed(
                composer,
                measurePolicy,
                ComposeUiNode.Companion.f
            )
            MiscHelpers.rememberKeyed(
                composer,
                localMap,
                ComposeUiNode.Companion.e
            )
            val setCompositeKeyHash = ComposeUiNode.Companion.g
            // The key hash is written only on the constructing pass or when the stored value
            // differs.
            if (composer.e() || composer.u() != keyHash) {
                CompatUtils2.setComposeGroup(
                    keyHash,
                    composer,
                    keyHash,
                    setCompositeKeyHash
                )
            }
            MiscHelpers.rememberKeyed(
                composer,
                materialized,
                ComposeUiNode.Companion.d
            )
            @Suppress("UNCHECKED_CAST")
            (contentState.getValue() as Function2<androidx.compose.runtime.a, Int, Unit>).invoke(composer, 0)
            composer.p()
            return
        }
        composer.B()
    }
}
