@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materialize

class ContentLambda9(content: Function2<Composer, Int, Unit>) : Function2<Composer, Int, Unit> {
    val content = content

    override fun invoke(p1: Composer, p2: Int) {
        // The node is emitted only when p1.n accepts the low bits of p2. Otherwise p1.skipToGroupEnd() is the
        // only call and content is not invoked.
        if (p1.shouldExecute(((p2 and 3) != 2), (p2 and 1))) {
            var image16a = androidx.compose.ui.Alignment.Companion.TopStart
            var maybe_layoutinflater_imagelayout = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(image16a, false)
            var b = p1.compoundKeyHash
            var q = p1.currentCompositionLocalMap
            var image16d = p1.materialize(Modifier)

            var image16e = ComposeUiNode.Constructor
            // This stops before any node work when p1.applier is null. The throw keeps the branch from
            // falling through.
            if (p1.applier == null) {
                ComposeChecks.failInvalidApplier()
                throw KotlinNullPointerException()
            }
            p1.startReusableNode()
            if (p1.inserting) {
                p1.createNode(image16e)
            }
            else {
                p1.useNode()
            }
            NodeUpdater.set(p1, maybe_layoutinflater_imagelayout, ComposeUiNode.SetMeasurePolicy)
            NodeUpdater.set(p1, q, ComposeUiNode.SetResolvedCompositionLocals)

            val image16g = ComposeUiNode.SetCompositeKeyHash
            if ((p1.inserting) || (p1.rememberedValue() == b) == false) {
                CompatUtils2.setComposeGroup(b, p1, b, image16g)
            }
            NodeUpdater.set(p1, image16d, ComposeUiNode.SetModifier)
            // content always receives 0 as its second argument.
            content.invoke(p1, 0)
            p1.endNode()
        }
        else {
            p1.skipToGroupEnd()
        }
    }
}
