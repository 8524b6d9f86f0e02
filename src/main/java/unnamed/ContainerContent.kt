/*
 * Emits one layout node tagged "Container" that uses a box measure policy with preset content
 * alignment, then composes the wrapped content lambda inside it. When invoke decides the group
 * must run, it starts a reusable node and either creates or reuses it. It then writes the measure
 * policy, composition locals, composite key hash and modifier to that node. Finally it runs the
 * content and closes the node. The file-level suppressions and opt-in give access to the internal
 * Compose members this relies on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.testTag
import androidx.compose.runtime.internal.ComposableLambda

class ContainerContent(val content: ComposableLambda) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int): Unit {
        // The body runs only when this holds; otherwise control falls through to composer.skipToGroupEnd().
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            val modifier: Modifier = Modifier.testTag("Container")
            val measurePolicy: MeasurePolicy = BoxMeasurePolicies.measurePolicy(Alignments.Presets.contentAlignment, true)
            val compositeKeyHash: Int = composer.D()
            val localMap: PersistentCompositionLocalMap = composer.currentCompositionLocalMap
            val materializedModifier: Modifier = composer.materialize(modifier)
            val factory: Function0<ComposeUiNode> = ComposeUiNode.Constructor
            // With no applier the node cannot be attached. The check helper is called and the
            // NullPointerException is thrown, so node creation is never reached.
            if (composer.applier == null) {
                ComposeChecks.invalidApplier()
                throw NullPointerException()
            } else {
                composer.startReusableNode()
                // On first composition a new node is built from the constructor factory. On
                // recomposition the node already in this slot is reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                NodeUpdater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash: Function2<ComposeUiNode, Int, Unit> = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only while inserting or when the remembered value
                // differs, so an unchanged hash is not pushed again.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    CompatUtils2.setComposeGroup(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                NodeUpdater.set(composer, materializedModifier, ComposeUiNode.SetModifier)
                // Content runs between startReusableNode and endNode, so whatever it emits becomes
                // a child of this node. It receives 0 as its changed flags.
                this.content.invoke(composer, 0)
                composer.endNode()
                // Returning here keeps composer.skipToGroupEnd() for the path where the body did not run.
                return
            }
        }
        composer.skipToGroupEnd()
    }
}
