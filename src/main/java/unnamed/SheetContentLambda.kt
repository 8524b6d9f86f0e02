/*
 * Runs as a composable body that wraps sheet content in one box layout node carrying dismiss and
 * semantics modifiers. On each call it either skips the group or reuses two cached values, a
 * dismiss action and a semantics lambda, each rebuilt only when one of its inputs changed. It then
 * emits the node step by step: start, create or reuse, set measure policy, composition locals, key
 * hash and modifier, invoke content so its children land inside, and end.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import kotlinx.coroutines.CoroutineScope as SheetConfig
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.Alignment

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
class SheetContentLambda(
    val sheetState: androidx.compose.material3.SheetState,
    val onDismissRequest: () -> Unit,
    val config: SheetConfig,
    val enabled: Boolean,
    val expandLabel: String,
    val collapseLabel: String,
    val testTag: String,
    val content: (Composer, Int) -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // shouldExecute receives whether the low two bits of changed differ from 2, plus the
        // lowest bit; when it returns false, the whole group is skipped.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val dismissInvalid = composer.changed(sheetState) or composer.changed(onDismissRequest) or composer.changedInstance(config)
            var dismissAction = composer.rememberedValue()
            // Composer.Empty marks a slot that was never filled; the action is rebuilt then, or
            // when sheetState, onDismissRequest or config changed.
            if (dismissInvalid || dismissAction === Composer.Empty) {
                dismissAction = androidx.compose.material3.g(config, sheetState, onDismissRequest)
                composer.updateRememberedValue(dismissAction)
            }
            @Suppress("UNCHECKED_CAST")
            val dismissModifier = Modifier.composed(
                NoInspectorInfo,
                ComposedModifierLambda(0, dismissAction as () -> Unit)
            )

            val semanticsInvalid = composer.changed(enabled) or composer.changed(sheetState) or composer.changed(expandLabel)
            // The semantics lambda captures seven inputs, so a change in any of them rebuilds it.
            val propertiesInvalid = composer.changed(onDismissRequest) or semanticsInvalid or composer.changed(collapseLabel) or
                composer.changedInstance(config) or composer.changed(testTag)
            // Remembered slots are matched by position, so this read must stay directly after the
            // dismiss action's slot on every pass.
            var semanticsProperties = composer.rememberedValue()
            if (propertiesInvalid || semanticsProperties === Composer.Empty) {
                val properties = SheetSemanticsLambda(
                    enabled, sheetState, expandLabel, collapseLabel, testTag,
                    onDismissRequest, config
                )
                composer.updateRememberedValue(properties)
                semanticsProperties = properties
            }
            @Suppress("UNCHECKED_CAST")
            val semanticsModifier = SemanticsHelpers.semantics(
                dismissModifier,
                true,
                semanticsProperties as Function1<Any?, Unit>
            )

            // Emits a box layout node that hosts the sheet content
            val boxMeasurePolicy = BoxMeasurePolicies.measurePolicy(Alignment.TopStart, false)
            val compositeKeyHash = composer.compositeKeyHash
            val compositionLocals = composer.currentCompositionLocalMap
            // Resolves composed modifiers against this composer before the modifier is set on the
            // node.
            val tmpModifier = composer.materialize(semanticsModifier)
            val ctor = ComposeUiNode.Companion.Constructor
            if (composer.applier == null) {
                ComposeChecks.invalidApplier()
            }
            composer.startReusableNode()
            // A new node is created only while inserting; otherwise the existing node at this
            // position is reused.
            if (composer.inserting) {
                composer.createNode(ctor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, boxMeasurePolicy, ComposeUiNode.Companion.SetMeasurePolicy)
            NodeUpdater.set(composer, compositionLocals, ComposeUiNode.Companion.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
            // The key hash is written only on insert or when it differs from the stored value.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                CompatUtils2.setComposeGroup(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            NodeUpdater.set(composer, tmpModifier, ComposeUiNode.Companion.SetModifier)

            // Content runs between startReusableNode and endNode, so whatever it emits becomes
            // children of this box.
            content.invoke(composer, 0)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
