/*
 * Renders a column layout node whose graphics layer follows an animated translation, then draws a
 * divider and the supplied content inside it. The object acts as a composable body: invoke
 * receives the Composer and the change flags, and either emits the node or skips the whole group.
 * The node's setup must run in a fixed order: start the reusable node, create or reuse it, apply
 * the measure policy, locals, key hash and modifier, emit the children, and end the node.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materialize
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment

class AnimatedBoxContent(val translationProgress: Animatable<Float, AnimationValue>, val state: ThemedColorPair, val content: ComposableLambda) : Function2<Any?, Any?, Any?> {
    override fun invoke(grp: Any?, chg: Any?): Any {
        val lastComposable = grp as androidx.compose.runtime.Composer
        val currentGroup = (chg as Number).toInt()
        // The Composer runs the body unless the low two flag bits equal 2 and it may skip; when it
        // declines, the else branch skips to the group end.
        if (lastComposable.shouldExecute((currentGroup and 3) != 2, currentGroup and 1)) {
            val changed = lastComposable.changedInstance(translationProgress)
            var layerBlock = lastComposable.rememberedValue()
            // The layer block is remembered and is rebuilt only when a different Animatable
            // instance arrives or nothing is stored yet, so recomposition with the same Animatable
            // reuses it.
            if (changed || layerBlock == androidx.compose.runtime.Composer.Empty) {
                layerBlock = IndexedLambda(translationProgress, 10)
                lastComposable.updateRememberedValue(layerBlock)
            }
            @Suppress("UNCHECKED_CAST")
            val modifier = androidx.compose.ui.Modifier.Companion.graphicsLayer(layerBlock as Function1<androidx.compose.ui.graphics.GraphicsLayerScope, Unit>)
            // A column that stacks children from the top and aligns them to the start edge.
            val measurePolicy = androidx.compose.foundation.layout.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top,
                Alignment.Start, lastComposable, 0)
            val lastGroup = lastComposable.D()
            val localMap = lastComposable.currentCompositionLocalMap
            val materializedModifier = lastComposable.materialize(modifier)
            val nodeConstructor = ComposeUiNode.Constructor
            if (lastComposable.applier == null) {
                ComposeChecks.invalidApplier()
            }
            // Every path through this branch must reach endNode below, or the node stack stays
            // unbalanced.
            lastComposable.startReusableNode()
            // A new node is built only on first insertion; on recomposition the existing node is
            // reused.
            if (lastComposable.inserting) {
                lastComposable.createNode(nodeConstructor)
            } else {
                lastComposable.useNode()
            }
            NodeUpdater.set(lastComposable, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            NodeUpdater.set(lastComposable, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The composite key hash is written on first insertion or when the remembered value no
            // longer matches it.
            if (lastComposable.inserting || lastComposable.rememberedValue() != lastGroup) {
                CompatUtils2.setComposeGroup(lastGroup, lastComposable, lastGroup, setCompositeKeyHash)
            }
            NodeUpdater.set(lastComposable, materializedModifier, ComposeUiNode.SetModifier)
            // The divider uses the theme pair's divider colour and is emitted before the content,
            // so it sits first in the column.
            PaddedDivider(null, 0.0f, state.dividerColor, lastComposable, 0, 3)
            content.invoke(RowColumnModifiers, lastComposable, 6)
            lastComposable.endNode()
        } else {
            lastComposable.skipToGroupEnd()
        }
        return Unit
    }
}
