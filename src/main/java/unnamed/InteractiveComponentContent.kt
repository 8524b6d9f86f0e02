package unnamed

import androidx.compose.material3.InteractiveComponentSizeKt
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.CompositionLocalsKt

class InteractiveComponentContent(
    val modifier: androidx.compose.ui.d,
    val shape: SurfaceShape,
    val color: Long,
    val tonalElevation: Float,
    val border: SurfaceBorder?,
    val interactionSource: ClickInteractionSource,
    val enabled: Boolean,
    val onClick: Function0<Unit>,
    val shadowElevation: Float,
    val content: ComposableLambdaImpl
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.a
        val changed = (p2 as Number).toInt()
        // The body runs unless the low change bits equal 2, which means nothing changed and
        // skipping is allowed. Otherwise the whole group is skipped.
        if (composer.n(changed and 1, (changed and 3) != 2)) {
            val minimumSizeLocal = InteractiveComponentSizeKt.a
            // The minimum interactive size is applied first, so both the surface and the click
            // area are sized to it.
            val sizedModifier = modifier.V0(MinimumInteractiveModifier.INSTANCE)
            val backgroundColor = SurfaceSupport.colorAtElevation(color, tonalElevation, composer)
            val density = composer.K(CompositionLocalsKt.h)
            // Shadow elevation arrives in density-independent units and must be converted to
            // pixels for the surface.
            val shadowElevationPx = (density as PixelDensity).toPixels(shadowElevation)
            val surfaceModifier =
                SurfaceSupport.surface(sizedModifier, shape, backgroundColor, border, shadowElevationPx)
            val indication = RippleFactory.create(0.0f, 7, 0L, false)
            val clickableModifier = ModifierSupport.wrap(
                ClickableSupport.clickable(surfaceModifier, interactionSource, indication, enabled, null, onClick, 24)
            )
            val measurePolicy = BoxPolicies.measurePolicy(Alignments.Companion.defaultAlignment, true)
            val compositeKeyHash = composer.D()
            val localMap = composer.l()
            val materializedModifier = ComposedModifierKt.c(composer, clickableModifier)
            val constructor = ComposeUiNode.Companion.b
            // A missing applier is an error, and it is checked before any node is created.
            if (composer.i() == null) {
                ComposeErrors.invalidApplier()
            }
            // Create the layout node, or reuse it when recomposing
            composer.y()
            // A new node is built only while inserting. On recomposition the existing node is
            // reused.
            if (composer.e()) {
                composer.A(constructor)
            } else {
                composer.m()
            }
            NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.f)
            NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.e)
            val setCompositeKeyHash = ComposeUiNode.Companion.g
            // The key hash is written only on insertion or when it differs from the stored one.
            if (composer.e() || composer.u() != compositeKeyHash) {
                CompositeKeyHashSupport.update(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            NodeUpdater.set(composer, materializedModifier, ComposeUiNode.Companion.d)
            // Content runs inside the open node, so its children attach to this box.
            content.invoke(composer, 0)
            composer.p()
        } else {
            composer.B()
        }
        return Unit
    }
}
