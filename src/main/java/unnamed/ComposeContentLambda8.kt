package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.node.ComposeUiNode

/**
 * Emits a start-aligned column and draws source inside it, with ColumnImpl.instance as the scope.
 */
class ComposeContentLambda8(
    private val source: ComposableLambdaImpl
) : (androidx.compose.runtime.a, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.a, changed: Int) {
        // The body runs only when this check passes. Otherwise only composer.B() is called.
        if (composer.n(changed and 0x1, changed and 0x3 != 0x2)) {
            val measurePolicy = androidx.compose.foundation.layout.d.a(
                androidx.compose.foundation.layout.a.c,
                Alignments.Horizontal.start,
                composer,
                0
            )
            val root = composer.D()
            val applier = composer.l()
            val composed = ComposedModifierKt.c(composer, androidx.compose.ui.d.a.c)
            val e = ComposeUiNode.Companion.b
            // invalidApplier is called when composer.i() returns null, before any node is created.
            if (composer.i() == null) {
                ComposeChecks.invalidApplier()
            }
            composer.y()
            // The node is created with e when composer.e() is true. Otherwise composer.m() runs
            // instead.
            if (composer.e()) {
                composer.A(e)
            } else {
                composer.m()
            }
            MiscHelpers.rememberKeyed(composer, measurePolicy, ComposeUiNode.Companion.f)
            MiscHelpers.rememberKeyed(composer, applier, ComposeUiNode.Companion.e)
            val h = ComposeUiNode.Companion.g
            // setComposeGroup runs on the first pass, or whenever the stored value differs from
            // root.
            if (composer.e() || composer.u() != root) {
                CompatUtils.setComposeGroup(root, composer, root, h)
            }
            MiscHelpers.rememberKeyed(composer, composed, ComposeUiNode.Companion.d)
            source.k(
                ColumnImpl.instance,
                composer, 0x6
            )
            composer.p()
        } else {
            composer.B()
        }
    }
}
