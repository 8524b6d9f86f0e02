/*
 * Serves as a composable body called with a Composer and a boxed integer flag word. When the
 * composer check on the flag's low bits passes, it builds a modifier with minimum sizes from
 * ButtonDefaults3 padded by the given PaddingValues, plus a row measure policy centring children
 * along the row and vertically. It then creates a ComposeUiNode and sets the policy, composition
 * locals, composite key hash and modifier on it in that order. Finally it invokes the wrapped
 * content before the closing composer.p() call. Otherwise it makes only the composer.B() call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
class PaddedContentLambda(
    private val modifier: PaddingValues,
    private val content: ComposableLambda
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, integer: Any?) {
        composer as androidx.compose.runtime.Composer

        // The flag arrives boxed as Any?. The check receives bit 0 and whether the low two bits
        // differ from 2; for example, 3 gives (1, true) and 2 gives (0, false).
        val flag = (integer as Number).toInt()
        if (composer.n(flag and 0x1, (flag and 0x3) != 0x2)) {
            // Despite the variable name, this only sets a minimum width (LargeHeight) and a
            // minimum height (SmallHeight); padding is then applied after it.
            val fillMaxWidth = androidx.compose.ui.Modifier.Companion.defaultMinSize(
                ButtonDefaults3.LargeHeight.dp,
                ButtonDefaults3.SmallHeight.dp
            )
            val paddingModifierThing = fillMaxWidth.padding(modifier)
            val rowMeasurementStrategy = androidx.compose.foundation.layout.rowMeasurePolicy(
                androidx.compose.foundation.layout.Arrangement.Center, Alignment.CenterVertically,
                composer, 0x36
            )
            val keyHash = composer.D()
            val locals = composer.l()
            val materializedModifier = composer.materialize(paddingModifierThing)
            val nodeFactory = ComposeUiNode.Constructor

            // A null result runs ComposeChecks.t() and then throws NullPointerException before any
            // node is emitted.
            if (composer.i() == null) {
                ComposeChecks.t()
                throw java.lang.NullPointerException()
            }

            // Emit the row node, creating it when inserting and reusing it otherwise
            composer.y()
            if (composer.e()) {
                composer.A(nodeFactory)
            } else {
                composer.m()
            }

            // The setters run in a fixed order: measure policy, locals, key hash (only when
            // needed), then modifier.
            NodeUpdater.set(composer, rowMeasurementStrategy, ComposeUiNode.SetMeasurePolicy)
            NodeUpdater.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
            val keyHashSetter = ComposeUiNode.SetCompositeKeyHash

            val inserting = composer.e()

            // The key hash setter runs when inserting is true or composer.u() differs from
            // keyHash; otherwise the write is skipped.
            if (inserting || composer.u() != keyHash) {
                CompatUtils2.setComposeGroup(keyHash, composer, keyHash, keyHashSetter)
            }

            NodeUpdater.set(composer, materializedModifier, ComposeUiNode.SetModifier)

            // The content is invoked after every node property has been set and before
            // composer.p().
            content.k(NoOpListener2, composer, 6)
            composer.p()
        } else {
            composer.B()
        }
    }
}
