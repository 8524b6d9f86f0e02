/*
 * Emits one layout node in the shape of a compiled composable body, skipping when the change flags
 * allow. Otherwise it builds a box-style node aligned top-start and attaches a position callback
 * through a remembered lambda. It then writes the node's measure policy, locals, key hash and
 * modifier, and composes the wrapped content inside it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.invalidApplier

class ComposableContent4(
    private val callback: MutableValue<LayoutCoordinates>,
    private val content: ComposableLambda
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        var i = changed
        // When the low two bits of changed are 2, the composer may skip the body; any other value
        // makes it run.
        if (composer.shouldExecute(i and 3 != 2, i and 1)) {
            composer.apply() {
                val testTagModifier1 = Modifier
                    .run {
                        // The remembered value is Composer.Empty only on first composition, so the
                        // lambda is created once and the same instance is reused, keeping the
                        // modifier unchanged across recompositions.
                        var getRectModifier = composer.rememberedValue()
                        if (getRectModifier == Composer.Empty) {
                            getRectModifier = StateSetterLambda(callback, 2)
                            composer.updateRememberedValue(getRectModifier)
                        }
                        onGloballyPositioned(getRectModifier as (LayoutCoordinates) -> Unit)
                    }
                val boxMeasurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val currentCompositeKeyHash = composer.compoundKeyHash
                val currentComposition = composer.currentCompositionLocalMap
                val cut = composer.materialize(testTagModifier1)
                val factory = ComposeUiNode.Companion.Constructor
                // invalidApplier throws, so the node steps below never run without an applier.
                if (composer.applier == null) {
                    invalidApplier()
                }
                composer.startReusableNode()

                // Check if we are inserting
                if (composer.inserting) {
                    // New slots get a fresh node from the factory, while recomposition reuses the
                    // node already in place.
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }

                Updater<ComposeUiNode>(composer).set(boxMeasurePolicy, ComposeUiNode.Companion.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(currentComposition, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                // The key hash is written only when inserting or when it differs from the stored
                // one, so an unchanged hash causes no repeat write.
                if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                    composer.updateRememberedValue(currentCompositeKeyHash)
                    composer.apply(currentCompositeKeyHash, ComposeUiNode.Companion.SetCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(cut, ComposeUiNode.Companion.SetModifier)

                // This call sits between the node's start and endNode, so whatever the content
                // emits becomes this node's children.
                content(composer, 0)

                composer.endNode()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
