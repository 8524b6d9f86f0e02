/*
 * Renders a clickable surface as a composable lambda that is called with a Composer and a
 * changed-bits int. When it runs, it builds one modifier chain: minimum interactive size, then a
 * surface with an elevation-tinted colour, shape, border and pixel shadow, then clickable handling
 * with a ripple. It then creates or reuses a layout node and sets its measure policy, composition
 * locals, key hash and modifier. The content runs between startReusableNode and endNode, so
 * whatever content emits becomes children of this node. Otherwise the group is skipped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.material3.InteractiveComponentSizeKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.materialize
import androidx.compose.runtime.internal.ComposableLambda
import unnamed.BoxMeasurePolicies as BoxPolicies

class InteractiveComponentContent(
    val modifier: androidx.compose.ui.Modifier,
    val shape: SurfaceShape,
    val color: Long,
    val tonalElevation: Float,
    val border: SurfaceBorder?,
    val interactionSource: ClickInteractionSource,
    val enabled: Boolean,
    val onClick: Function0<Unit>,
    val shadowElevation: Float,
    val content: ComposableLambda
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.Composer
        val changed = (p2 as Number).toInt()
        // Execution is requested unless the low two bits of changed equal 2, and the low bit is
        // passed along too.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val minimumSizeLocal = InteractiveComponentSizeKt.a
            val sizedModifier = modifier.then(MinimumInteractiveModifier.INSTANCE)
            val backgroundColor = SurfaceSupport.colorAtElevation(color, tonalElevation, composer)
            // Density comes from a composition local and converts the shadowElevation value into
            // pixels for the surface.
            val density = composer.consume(CompositionLocalsKt.h)
            val shadowElevationPx = (density as PixelDensity).toPixels(shadowElevation)
            val surfaceModifier =
                SurfaceSupport.surface(sizedModifier, shape, backgroundColor, border, shadowElevationPx)
            val indication = RippleFactory.create(0.0f, 7, 0L, false)
            val clickableModifier = ModifierSupport.wrap(
                ClickableSupport.clickable(surfaceModifier, interactionSource, indication, enabled, null, onClick, 24)
            )
            val measurePolicy = BoxPolicies.measurePolicy(Alignments.Companion.defaultAlignment, true)
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materialize(clickableModifier)
            val constructor = ComposeUiNode.Constructor
            // Creating or updating a node needs an applier, so a null applier goes to
            // invalidApplier first.
            if (composer.applier == null) {
                ComposeChecks.invalidApplier()
            }
            // Create the layout node, or reuse it when recomposing
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            NodeUpdater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only on insert or when the remembered value differs, which
            // avoids redundant writes on recomposition.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                CompatUtils2.setComposeGroup(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            NodeUpdater.set(composer, materializedModifier, ComposeUiNode.SetModifier)
            // Content is invoked with changed 0 inside the open node, before endNode closes it.
            content.invoke(composer, 0)
            composer.endNode()
        } else {
            // Skipping keeps the previously emitted node and its children unchanged.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
