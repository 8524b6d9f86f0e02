/*
 * Wraps a composable lambda so that running it emits one layout node with a top-arranged,
 * start-aligned column measure policy and then composes the wrapped content inside that node.
 * invoke follows the composer's node protocol in a fixed order: check the applier, start a
 * reusable node, create or reuse it, set the measure policy, composition locals, composite key
 * hash and modifier, run the content, then end the node. The low bits of changed decide whether
 * any of this runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materialize
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment

class ComposeContentLambda8(
    private val source: ComposableLambda
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // The body runs only when this check passes. Otherwise only composer.skipToGroupEnd() is called.
        if (composer.shouldExecute(changed and 0x3 != 0x2, changed and 0x1)) {
            val measurePolicy = androidx.compose.foundation.layout.columnMeasurePolicy(
                androidx.compose.foundation.layout.Arrangement.Top,
                Alignment.Start,
                composer,
                0
            )
            val root = composer.D()
            val applier = composer.currentCompositionLocalMap
            val composed = composer.materialize(androidx.compose.ui.Modifier.Companion)
            val e = ComposeUiNode.Constructor
            // invalidApplier is called when composer.applier returns null, before any node is created.
            if (composer.applier == null) {
                ComposeChecks.invalidApplier()
            }
            composer.startReusableNode()
            // The node is created with e when composer.inserting is true. Otherwise composer.useNode() runs
            // instead.
            if (composer.inserting) {
                composer.createNode(e)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            NodeUpdater.set(composer, applier, ComposeUiNode.SetResolvedCompositionLocals)
            val h = ComposeUiNode.SetCompositeKeyHash
            // The key-hash setter runs only on insert or when the remembered value differs from
            // root, so an unchanged reused node skips it.
            if (composer.inserting || composer.rememberedValue() != root) {
                CompatUtils2.setComposeGroup(root, composer, root, h)
            }
            NodeUpdater.set(composer, composed, ComposeUiNode.SetModifier)
            // Content runs with ColumnImpl.instance as its scope and 0x6 as its changed flags; it
            // sits between node creation and endNode so its children attach to this node.
            source.invoke(
                ColumnImpl.instance,
                composer, 0x6
            )
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
