/*
 * Emits one layout node for a surface. It builds a modifier chain from the given modifier, the
 * gradient factory, the border and the corner value converted to pixels. It then adds an input
 * handler and a pointer-input handler, creates or reuses a ComposeUiNode, and runs content inside
 * it. The code follows the composer's slot protocol, so the order of remembered reads, node start,
 * setters, content and endNode must stay as written. Otherwise later recompositions would read the
 * wrong slots.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment

/**
 * Holds the inputs captured at creation; invoke reads them on every composition and never changes
 * them.
 */
internal class ComposableContentLambda10(
    private val modifier: Modifier,
    private val backgroundGradient: OutlineFactory,
    private val contentColor: Long,
    private val blurRadius: Float,
    private val border: SurfaceBorder?,
    private val cornerRadius: Float,
    private val content: ComposableLambda
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2, the caller reports no change and the composer
        // may skip the body, jumping to the group end; otherwise the body runs.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val size = resolveSize(
                contentColor,
                blurRadius,
                composer
            )

            // Reading density through the composition local ties this content to LocalDensity, so
            // a density change recomposes it and recomputes the pixel value.
            val density = composer.consume(LocalDensity) as DensityConverter
            val boxShadowPx = density.toPx(cornerRadius)

            val surfaceModifier = createSurfaceModifier(
                modifier,
                backgroundGradient,
                size,
                border,
                boxShadowPx
            )
            // On first composition the slot holds Composer.Empty, so the handler is built once and
            // stored; later passes get the same instance back, which keeps the modifier input
            // stable.
            var inputHandlerSetup = composer.rememberedValue()
            if (inputHandlerSetup === Composer.Empty) {
                inputHandlerSetup = ValueMapper8(27)
                composer.updateRememberedValue(inputHandlerSetup)
            }
            @Suppress("UNCHECKED_CAST")
            val handlerModifier = ModifierUtils.withInputHandlerEnabled(
                surfaceModifier,
                false,
                inputHandlerSetup as (Any?) -> Unit
            )
            // Same remember pattern: with a Unit key and an unchanged handler instance, the
            // pointerInput modifier stays equal across recompositions.
            var noOpPointerHandler = composer.rememberedValue()
            if (noOpPointerHandler === Composer.Empty) {
                noOpPointerHandler = NoOpPointerHandler.instance
                composer.updateRememberedValue(noOpPointerHandler)
            }
            val pointerModifier = PointerInputModifiers.pointerInput(
                handlerModifier,
                Unit,
                noOpPointerHandler as PointerInputEventHandler
            )
            val alignment = Alignment.TopStart
            val measurePolicy = LayoutModifiers.findOrCreateSpec(alignment, true)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materialize(pointerModifier)
            val factory = ComposeUiNode.Constructor
            if (composer.applier == null) {
                ComposeChecks.reportInvalidApplier()
            }
            composer.startReusableNode()
            // inserting is true only when this slot is first composed, so a new node is built from
            // the factory; afterwards the existing node is reused and only changed properties are
            // written.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            NodeUpdater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written on insert or when the remembered value differs from it, so
            // an unchanged hash causes no node update.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                CompatUtils2.setComposeGroup(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
            }
            NodeUpdater.set(composer, materializedModifier, ComposeUiNode.SetModifier)

            // content runs between node start and endNode, so everything it emits becomes children
            // of this node.
            content.invoke(composer, 0)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
