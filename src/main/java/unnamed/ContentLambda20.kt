/*
 * Composable body that emits one full-width column layout node, made selectable, and runs the
 * given content inside it. invoke first checks whether it may skip. If it runs, it builds the
 * modifier and column measure policy, then creates or reuses the node. It then writes the policy,
 * composition locals, key hash and modifier to the node, invokes content and calls endNode. If
 * skipping is allowed, skipToGroupEnd keeps the previous output.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode

class ContentLambda20(
    val modifier: Modifier,
    val enabled: Boolean,
    interactionSource: TouchFeedbackImpl,
    val selected: Boolean,
    val onClick: () -> Unit,
    val content: ComposableLambda
) : Function2<Composer, Int, Unit> {
    val interactionSource: TouchFeedback = interactionSource

    override fun invoke(composer: Composer, intValue: Int) {
        // The first argument is false only when the low two bits equal 2. For example, intValue 2
        // gives (2 and 3) = 2, so shouldExecute decides with false and bit 0 of 2, which is 0.
        if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
            val role = SemanticsRole(4)
            // Clicks go to onClick only through selectableModifier, which gets a null indication
            // and the wrapped interaction source.
            val s = selectableModifier(modifier, enabled, null, interactionSource, selected, role, onClick)
                .fillMaxWidth(1.0f)
            val measurePolicy = androidx.compose.foundation.layout.columnMeasurePolicy(
                androidx.compose.foundation.layout.Arrangement.Center,
                LayoutAlignment.Companion.contentAlignment,
                composer,
                54
            )
            val current = composer.compositeKeyHash
            val localMap = composer.currentCompositionLocalMap
            val a = composer.materialize(s)
            val constructor = ComposeUiNode.Constructor
            if (composer.applier == null) {
                reportInvalidApplier()
            }
            composer.startReusableNode()
            // While inserting, a new node is created from the constructor. Otherwise the existing
            // node is reused.
            if (composer.inserting) composer.createNode(constructor) else composer.useNode()
            NodeUpdater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            NodeUpdater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only on insertion or when the remembered hash differs from
            // the current one.
            if (composer.inserting || composer.rememberedValue() != current) {
                CompatUtils2.setComposeGroup(current, composer, current, setCompositeKeyHash)
            }
            NodeUpdater.set(composer, a, ComposeUiNode.SetModifier)
            // content runs between node creation and endNode, so everything it emits becomes a
            // child of this column.
            content.invoke(LayoutScopeInstance, composer, 6)
            composer.endNode()
        }
        else
        {
            composer.skipToGroupEnd()
        }
    }
}
