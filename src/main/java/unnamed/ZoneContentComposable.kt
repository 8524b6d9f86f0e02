/*
 * Composable lambda that emits one layout node and composes the content held in contentState
 * inside it. The node's measure policy is built from Alignment.TopStart and false, and its
 * modifier comes from ModifierUtils.withInputHandlerEnabled with false and a remembered
 * ResultMapper3(20) callback. The node is created on first insertion and reused afterwards, then
 * receives its measure policy, composition locals, composite key hash and modifier before the
 * content runs and the node is closed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materialize
import androidx.compose.ui.Alignment

class ZoneContentComposable(private val contentState: MutableBooleanState) :
    Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // Masks changed: bit 0 is passed on, and bits 0–1 must not equal 2. If the check fails,
        // only composer.skipToGroupEnd() runs.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // The callback is remembered so the same instance, and so the same modifier input, is
            // kept across recompositions.
            var remembered = composer.rememberedValue()
            if (remembered == androidx.compose.runtime.Composer.Empty) {
                remembered = ResultMapper3(20)
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val modifier = ModifierUtils.withInputHandlerEnabled(
                androidx.compose.ui.Modifier.Companion,
                false,
                remembered as Function1<Any?, Unit>
            )
            val measurePolicy = LayoutModifiers.findOrCreateSpec(
                Alignment.TopStart,
                false
            )
            val keyHash = composer.D()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(modifier)
            val constructor = ComposeUiNode.Constructor
            // A missing applier is reported through ComposeChecks.invalidApplier before any node
            // is started.
            if (composer.applier == null) {
                ComposeChecks.invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a new node is built with the constructor; on recomposition the
            // existing node is used.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(
                composer,
                measurePolicy,
                ComposeUiNode.SetMeasurePolicy
            )
            NodeUpdater.set(
                composer,
                localMap,
                ComposeUiNode.SetResolvedCompositionLocals
            )
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written when inserting or when the remembered value differs from it.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                CompatUtils2.setComposeGroup(
                    keyHash,
                    composer,
                    keyHash,
                    setCompositeKeyHash
                )
            }
            NodeUpdater.set(
                composer,
                materialized,
                ComposeUiNode.SetModifier
            )
            @Suppress("UNCHECKED_CAST")
            (contentState.getValue() as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, 0)
            // Closes the node opened by startReusableNode; each start needs this matching end.
            composer.endNode()
            return
        }
        composer.skipToGroupEnd()
    }
}
