/*
 * Emits one layout node with a top-start box measure policy and an offset modifier, then composes
 * content inside that node. invoke reads values from the composer and materializes the modifier.
 * It then creates or reuses the node, writes the measure policy, composition locals, key hash and
 * modifier onto it, runs content and calls p(). When the first composer check fails, it calls only
 * B().
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materialize
import androidx.compose.ui.Alignment

class ComposeBoxContent(
    val content: (Composer, Int) -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, aggregationTemporality: Int) {
        var localQualifier = composer
        // The check gets the low bit and a test on the low two bits: for 2 its arguments are 0 and
        // false; for 3 they are 1 and true.
        if (localQualifier.n(aggregationTemporality and 1, (aggregationTemporality and 3) != 2)) {
            val modifier = ModifierFactory.offset(-androidx.compose.material3.o.g)
            val modifier2 = BoxPolicies.boxPolicy(Alignment.TopStart, false)
            val coroutineScope = localQualifier.D()
            val compositionContext = localQualifier.l()
            val modifier3 = localQualifier.materialize(modifier)
            val creationCompositionLocalConsumerModifierNodeFactory = ComposeUiNode.Constructor
            val applier = localQualifier.i()
            // A null applier is reported through ComposeChecks and then ends the call with a
            // NullPointerException, so no node is emitted.
            if (applier == null) {
                ComposeChecks.invalidApplier()
                throw NullPointerException()
            }
            localQualifier.y()
            // Depending on this composer check, either the node is built from
            // ComposeUiNode.Constructor or m() is called.
            if (localQualifier.e()) {
                localQualifier.A(creationCompositionLocalConsumerModifierNodeFactory)
            } else {
                localQualifier.m()
            }
            NodeUpdater.set(localQualifier, modifier2, ComposeUiNode.SetMeasurePolicy)
            NodeUpdater.set(localQualifier, compositionContext, ComposeUiNode.SetResolvedCompositionLocals)
            val function2 = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only on that same check or when u() differs from the value
            // read at the start, so an unchanged value is not written again.
            if (localQualifier.e() || localQualifier.u() != coroutineScope) {
                CompatUtils2.setComposeGroup(coroutineScope, localQualifier, coroutineScope, function2)
            }
            NodeUpdater.set(localQualifier, modifier3, ComposeUiNode.SetModifier)
            // content runs only after all of the node's properties are set, with 0 as its second
            // argument.
            content(localQualifier, 0)
            localQualifier.p()
        } else {
            localQualifier.B()
        }
    }
}
