/*
 * Renders list-item content as a composable function object. It emits one layout node sized by
 * minHeight and paddingValues and measured by a remembered SlotsMeasurePolicy, with three children
 * tagged "leadingIcon", "label" and "trailingIcon". The leading icon expands and fades in or out
 * from the start edge depending on whether leadingIcon is non-null. The label gets its own row
 * node, and the trailing icon sits in an AnimatedVisibility that is always hidden. Nodes are
 * emitted by hand through the Composer: startReusableNode, create or reuse, apply updaters,
 * compose children, then endNode, and each start must be paired with an end.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.material3.tokens.MotionSchemeKeyTokens
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment

/**
 * Composes a layout node holding an animated leading icon, the label row and a hidden trailing icon,
 * each tagged with its layout id.
 */
class ListItemSlots(
    val minHeight: Float,
    val paddingValues: PaddingSpec,
    val leadingIcon: Function2<Composer, Int, Unit>?,
    val leadingIconColor: Long,
    val label: ComposableLambda,
    val trailingIconColor: Long,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int): Unit {
        // Composition runs when the low two bits of changed differ from 2 or the composer cannot
        // skip. For example, changed = 2 with skipping allowed goes to skipToGroupEnd.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Four specs from the current motion scheme: fastSpatial drives expanding size,
            // slowEffects fading in, defaultEffects shrinking, and fastEffects fading out.
            val slowEffects = MotionSpecs.specFor(MotionSchemeKeyTokens.SlowEffects, composer)
            val fastEffects = MotionSpecs.specFor(MotionSchemeKeyTokens.FastEffects, composer)
            val fastSpatial = MotionSpecs.specFor(MotionSchemeKeyTokens.FastSpatial, composer)
            val defaultEffects = MotionSpecs.specFor(MotionSchemeKeyTokens.DefaultEffects, composer)
            // minHeight is a plain Float wrapped as Dp, so 56f gives a 56 dp minimum. The padding
            // is added after the minimum-size modifier in the chain.
            val containerModifier = Preconditions5.padding(Modifier.defaultMinSize(minHeight = Dp(minHeight)), paddingValues)
            // The measure policy is created on first composition and kept in the slot table.
            // Composer.Empty marks the unset slot, so recompositions reuse the same instance and
            // the updater sees no change.
            var remembered = composer.rememberedValue()
            if (remembered === Composer.Empty) {
                remembered = SlotsMeasurePolicy()
                composer.updateRememberedValue(remembered)
            }
            val measurePolicy = remembered as SlotsMeasurePolicy
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(containerModifier)
            val constructor = ComposeUiNode.Constructor
            // invalidApplier is the failure path when no applier is attached, and it is checked
            // before any node is emitted.
            if (composer.applier == null) {
                ComposeChecks.invalidApplier()
            }
            composer.startReusableNode()
            // While inserting, a new UI node is built with the ComposeUiNode constructor. On
            // recomposition, the existing node at this position is reused.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            // Each NodeUpdater.set pushes one value onto the current node through the matching
            // ComposeUiNode setter, in the order policy, locals, key hash, modifier.
            NodeUpdater.set(composer, measurePolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            NodeUpdater.set(composer, localMap, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only on insert or when it differs from the remembered value,
            // so an unchanged node is not updated again.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                CompatUtils2.setComposeGroup(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            NodeUpdater.set(composer, materialized, setModifier)

            val leadingIconModifier = LayoutIds.withLayoutId(Modifier, "leadingIcon")
            val icon = leadingIcon
            val hasLeadingIcon = icon != null
            val start = ContentAlignment.start
            AnimatedVisibility(
                hasLeadingIcon,
                leadingIconModifier,
                expandHorizontally(fastSpatial, start).plus(fadeIn(slowEffects)),
                shrinkHorizontally(defaultEffects, start).plus(fadeOut(fastEffects)),
                null,
                composableLambda(composer, 687705959, true, LeadingIconContent(leadingIconColor, icon)),
                composer,
                196656,
                16
            )

            // The label is a separate child node with start arrangement and vertical centering. It
            // has 8 dp of padding on the left and right and none vertically.
            val labelModifier = Preconditions5.paddingSymmetric(LayoutIds.withLayoutId(Modifier, "label"), horizontal = 8.0f, vertical = 0.0f)
            val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 54)
            val labelKeyHash = composer.compoundKeyHash
            val labelLocalMap = composer.currentCompositionLocalMap
            val labelMaterialized = composer.materialize(labelModifier)
            if (composer.applier == null) {
                ComposeChecks.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, labelLocalMap, setLocals)
            if (composer.inserting || composer.rememberedValue() != labelKeyHash) {
                CompatUtils2.setComposeGroup(labelKeyHash, composer, labelKeyHash, setKeyHash)
            }
            NodeUpdater.set(composer, labelMaterialized, setModifier)
            // label composes between this row's start and endNode, so whatever it emits becomes
            // the row's children.
            label.invoke(composer, 0)
            composer.endNode()

            val trailingIconModifier = LayoutIds.withLayoutId(Modifier, "trailingIcon")
            val end = ContentAlignment.end
            // visible is the constant false, so this trailing-icon slot is composed hidden and is
            // not shown.
            AnimatedVisibility(
                false,
                trailingIconModifier,
                expandHorizontally(fastSpatial, end).plus(fadeIn(slowEffects)),
                shrinkHorizontally(defaultEffects, end).plus(fadeOut(fastEffects)),
                null,
                composableLambda(composer, 1905252304, true, TrailingIconContent()),
                composer,
                196656,
                16
            )
            // Closes the outer node opened first. It must come after both icon slots and the label
            // so that all three become its children.
            composer.endNode()
        } else {
            // When skipping, this group keeps the output of the previous composition.
            composer.skipToGroupEnd()
        }
    }
}
