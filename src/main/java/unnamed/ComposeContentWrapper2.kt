/*
 * Wraps a composable lambda. When the composer says the group must run, it emits one layout node
 * with a fixed modifier and measure policy, sets its composition locals, key hash and modifier,
 * and runs the wrapped content inside that node. Otherwise it skips the whole group. The
 * file-level suppression and opt-in allow the internal Compose runtime calls used below.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materialize

class ComposeContentWrapper2(private val content: (Composer, Int) -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Passes whether the low two bits of changed differ from 2, along with bit 0, to
        // shouldExecute; a false result skips the group.
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            val modifier = ScheduleHelper.modifierFor(androidx.compose.material3.o.g)
            val measurePolicy = ba1.d(vx.a.a, false)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(modifier)
            val factory = ComposeUiNode.Constructor
            if (composer.applier == null) {
                ize.t()
            }
            // Emits a single box node and runs the wrapped content inside it
            composer.startReusableNode()
            // When inserting, a new node is built with ComposeUiNode.Constructor; on recomposition
            // the existing node is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            k43.r(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            k43.r(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only on insertion or when it differs from the remembered
            // value.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                n3.h(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            k43.r(composer, materialized, ComposeUiNode.SetModifier)
            // Content runs with changed flags 0 while the node is still open, so anything it emits
            // becomes a child of this node.
            content(composer, 0)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
