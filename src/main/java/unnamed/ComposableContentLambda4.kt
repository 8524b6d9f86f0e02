/*
 * Emits one layout node that uses the column measure policy and runs the wrapped content lambda
 * inside it, with ColumnScopeInstance as receiver, unless the composer lets the group be skipped.
 * The steps run in a fixed order: start a reusable node, create or reuse it, set measure policy,
 * composition locals, key hash and modifier, run content, then end the node.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.internal.ComposableLambda

class ComposableContentLambda4(
    val content: ComposableLambda
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        intValue: Int
    ) {
        // The first argument is false only when the low two bits of intValue equal 2 (for example
        // 2 or 6), which leaves skipping to the composer; 0, 1 and 3 pass true.
        if (composer.shouldExecute((intValue and 3) != 0x02, intValue and 1)) {
            // Column node with the default arrangement and alignment
            val measurePolicy = androidx.compose.foundation.layout.DefaultColumnMeasurePolicy
            val currentCompositeKeyHash = composer.compoundKeyHash
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val materializedColumn = composer.materialize(Modifier)
            val constructor = ComposeUiNode.Constructor
            if (composer.applier !is Applier<*>) {
                ComposeChecks.invalidApplier()
            }
            // Must stay paired with endNode after content runs. On insertion a new node is
            // created; otherwise the existing one is reused.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }

            NodeUpdater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)

            NodeUpdater.set(composer, currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)

            ComposeUiNode.SetCompositeKeyHash.let {
                // The key hash is written on first insertion, or when the remembered value differs
                // from the current hash.
                if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                    CompatUtils2.setComposeGroup(
                        currentCompositeKeyHash,
                        composer,
                        currentCompositeKeyHash,
                        it
                    )
                }
            }

            NodeUpdater.set(composer, materializedColumn, ComposeUiNode.SetModifier)

            this.content.invoke(androidx.compose.foundation.layout.ColumnScopeInstance, composer, 0x06)

            composer.endNode()
        } else {
            // Skipping keeps the previously emitted node and its children.
            composer.skipToGroupEnd()
        }
    }

}
