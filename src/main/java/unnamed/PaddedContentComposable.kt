/*
 * Emits a layout node that uses a box measure policy with top-start alignment and fixed padding,
 * and runs its content with a content colour taken from style. invoke follows the Compose node
 * sequence by hand: start a reusable node, then create it when inserting or reuse it otherwise.
 * Next it sets the measure policy, composition locals, key hash and modifier, runs the content
 * inside a CompositionLocal provider and ends the node. When the composer reports the call can be
 * skipped, the whole group is skipped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Alignment

class PaddedContentComposable(val style: LongQuad, val content: Function2<Composer, Int, Unit>): Function2<Composer, Int, Unit> {
    override fun invoke(parentComposer: Composer, parentComposition: Int) {
        // In the else branch, skipToGroupEnd keeps the previously composed node and content as
        // they are.
        if (parentComposer.shouldExecute((parentComposition and 3) != 2, parentComposition and 1)) {
            val modifier = Preconditions.padding(Modifier, 0.0f, 0.0f, 16.0f, 0.0f, 11)
            val measurePolicy = AlignmentStrategy.boxMeasurePolicy(Alignment.TopStart, false)
            val i = parentComposer.compoundKeyHash
            val localMap = parentComposer.currentCompositionLocalMap
            val modifier2 = parentComposer.materialize(modifier)
            val factory = ComposeUiNode.Constructor
            // A null applier fails the call before any node is started.
            if (parentComposer.applier == null) {
                ComposeChecks.invalidApplier()
                throw NullPointerException()
            }
            parentComposer.startReusableNode()
            if (parentComposer.inserting) {
                parentComposer.createNode(factory)
            } else {
                parentComposer.useNode()
            }
            NodeUpdater.set(parentComposer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            NodeUpdater.set(parentComposer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only for a new node or when the remembered value differs
            // from the current hash, so an unchanged node skips the write.
            if (parentComposer.inserting || parentComposer.rememberedValue() != i) {
                CompatUtils2.setComposeGroup(i, parentComposer, i, setCompositeKeyHash)
            }
            NodeUpdater.set(parentComposer, modifier2, ComposeUiNode.SetModifier)
            // The colour built from style.third is provided to content only.
            CompositionLocalProviderKt.provideLocals(CompositionLocals.contentColor.provides(ColorValue(style.third)), content, parentComposer, 8)
            parentComposer.endNode()
        } else {
            parentComposer.skipToGroupEnd()
        }
    }
}
