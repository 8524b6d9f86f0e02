/*
 * Composable content lambda that emits one layout node with a box measure policy and a graphics
 * layer driven by progress, then calls k.b inside it with duration, animationSpec and content. The
 * layer block is remembered and rebuilt only when progress changes. The node is created while
 * inserting and reused otherwise, and its measure policy, locals, key hash and modifier are set
 * through node setters.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materialize
import androidx.compose.ui.text.TextStyle

class TransitionContentLambda(
    private val progress: ValueHolder7<Float>,
    private val duration: Long,
    private val animationSpec: TextStyle,
    private val content: Function2<Composer, Int, Unit>,
) : Function3<Modifier, Composer, Int, Unit> {

    override fun invoke(modifier: Modifier, composer: Composer, changed: Int) {
        var changed1 = changed
        // If the low bits of changed say nothing about modifier, the composer is asked, and 4 is
        // recorded when it changed, 2 when not.
        if ((changed1 and 6) == 0) {
            changed1 = changed1 or if (composer.changed(modifier)) 4 else 2
        }
        // Skipping is offered only when the masked flags equal 18, for example changed = 18;
        // changed = 4 passes true.
        if (composer.shouldExecute((changed1 and 0x13) != 18, changed1 and 1)) {
            val progress = this.progress
            val progressChanged = composer.changed(progress)
            var layerBlock = composer.rememberedValue()
            // A missing remembered value also triggers creation, so the first composition always
            // builds the block.
            if (progressChanged || layerBlock == Composer.Empty) {
                layerBlock = StateReadingBlock(progress, 8)
                composer.updateRememberedValue(layerBlock)
            }
            @Suppress("UNCHECKED_CAST")
            val modifier1 = modifier.graphicsLayer(layerBlock as Function1<GraphicsLayerScope, Unit>)
            val measurePolicy = BoxMeasurePolicies.forAlignment(BoxAlignment.defaultAlignment, false)
            val compositeKeyHash = composer.compositeKeyHash
            val localMap = composer.currentCompositionLocalMap
            val modifier2 = composer.materialize(modifier1)
            val factory = ComposeUiNode.Constructor
            if (composer.applier == null) {
                ComposeChecks.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            NodeUpdater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setter = ComposeUiNode.SetCompositeKeyHash
            // On recomposition the hash is rewritten only if it differs from the remembered one.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                CompatUtils2.setComposeGroup(compositeKeyHash, composer, compositeKeyHash, setter)
            }
            NodeUpdater.set(composer, modifier2, ComposeUiNode.SetModifier)
            androidx.compose.material3.internal.k.b(duration, animationSpec, content, composer, 0)
            // Closes the node opened by startReusableNode; the two calls must stay paired.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
