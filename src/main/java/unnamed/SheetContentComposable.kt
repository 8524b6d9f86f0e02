/*
 * A composable lambda that emits one full-size layout node aligned to the top start, with input
 * handling turned off on its modifier, and places two material3 calls inside it. It follows the
 * Compose node protocol by hand. It first checks whether the work may be skipped and remembers a
 * no-op lambda. It then creates or reuses the node and sets its measure policy, composition
 * locals, key hash and modifier, in that order. Only after that does it emit the children and end
 * the node.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.materialize
import androidx.compose.ui.Alignment

internal class SheetContentComposable(private val containerColor: Long, private val onDismiss: () -> Unit, private val sheetState: androidx.compose.material3.SheetState, private val sheetParams: DialogSecurityOptions, private val offsetAnimatable: Animatable<Float, AnimationValue>, private val density: kotlinx.coroutines.CoroutineScope, private val onOffsetChanged: (Float) -> Unit, private val modifier: Modifier, private val peekHeight: Float, private val dragEnabled: Boolean, private val shape: OutlineFactory, private val scrimColor: Long, private val tonalElevation: Long, private val sheetContent: (Composer, Int) -> Unit, private val floatingContent: (Composer, Int) -> IntrinsicDimension, private val contentWithPadding: (ComposerScope, Composer, Int) -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The low two bits of changed equal 2 when the caller reports that nothing changed. In
        // that case shouldExecute may let the body be skipped, and skipToGroupEnd keeps the
        // earlier output.
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            val paddedModifier = WindowInsetsPadding_androidKt.a(androidx.compose.ui.Modifier.fillMaxSize(1.0f))
            // The lambda is remembered once so that every recomposition passes the same instance.
            // Composer.Empty marks a slot that has not been written yet.
            var semanticsBlock = composer.rememberedValue()
            if (semanticsBlock === Composer.Empty) {
                semanticsBlock = { _: Any? -> }
                composer.updateRememberedValue(semanticsBlock)
            }
            @Suppress("UNCHECKED_CAST")
            val semanticsModifier = ModifierUtils.withInputHandlerEnabled(paddedModifier, false, semanticsBlock as (Any?) -> Unit)
            val rememberBoxMeasurePolicy = LayoutModifiers.rememberBoxMeasurePolicy(Alignment.TopStart, false)
            val currentCompositeKeyHash = composer.compoundKeyHash
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val otherDoc = composer.materialize(semanticsModifier)
            val Empty = ComposeUiNode.Constructor
            // A node can only be emitted when an applier exists. Otherwise invalidApplier is
            // called instead.
            if (composer.applier != null) {
                composer.startReusableNode()
                // On first composition a new node is built with ComposeUiNode.Constructor. On
                // recomposition the existing node is reused.
                if (composer.inserting) {
                    composer.createNode(Empty)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, rememberBoxMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
                NodeUpdater.set(composer, currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                val keyHashSetter: (ComposeUiNode, Int) -> Unit = ComposeUiNode.SetCompositeKeyHash
                // The key hash is only written on insert or when the remembered value differs from
                // the current hash, so unchanged recompositions skip that write.
                if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                    CompatUtils2.setComposeGroup(currentCompositeKeyHash, composer, currentCompositeKeyHash, keyHashSetter)
                }
                NodeUpdater.set(composer, otherDoc, ComposeUiNode.SetModifier)
                // The third argument is true unless the value read through sheetState.d.h is
                // Hidden.
                androidx.compose.material3.j.c(containerColor, onDismiss, sheetState.d.h.value != SheetValue.Hidden, sheetParams.dismissible, composer, 0)
                // This call must come after the modifier is set and before endNode so that what it
                // emits becomes children of this node.
                androidx.compose.material3.j.b(offsetAnimatable, density, onDismiss, onOffsetChanged, modifier, sheetState, peekHeight, dragEnabled, shape, scrimColor, tonalElevation, 0.0f, sheetContent, floatingContent, contentWithPadding, composer, 70)
                composer.endNode()
                // Returning here skips skipToGroupEnd, which is only reached on the skipped path
                // or after invalidApplier.
                return
            }
            ComposeChecks.invalidApplier()
        }
        composer.skipToGroupEnd()
    }
}
