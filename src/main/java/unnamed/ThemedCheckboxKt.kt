/*
 * Draws a switch in Compose through direct composer calls. ThemedSwitch remembers an interaction
 * holder when none is passed. It adds toggle behaviour and a minimum touch target only when a
 * change callback exists, fixes the track size and resolves the handle shape. ThemedSwitchImpl
 * then emits a track box holding a handle box, picking track, handle, border and icon colours from
 * the enabled and checked flags. Both functions encode which parameters changed in a bitmask, skip
 * their body when nothing changed, and register a restart block so they can be run again with the
 * same arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

@file:JvmName("ThemedCheckboxKt")

package unnamed

import androidx.compose.animation.core.SnapSpec as SnapAnimationSpec
import androidx.compose.foundation.IndicationKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.material3.InteractiveComponentSizeKt
import androidx.compose.material3.tokens.MotionSchemeKeyTokens
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materialize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Alignment
/**
 * The track and handle sizes come from SwitchDimensions; HandlePadding is derived from the height
 * and handle diameter, for example a height of 32 and a diameter of 24 give 4 on each side.
 */
@JvmField
val HandleDiameter: Float = SwitchDimensions.handleSize

@JvmField
val AlternateHandleDiameter: Float = SwitchDimensions.alternateHandleSize

@JvmField
val SwitchWidth: Float = SwitchDimensions.trackWidth

@JvmField
val SwitchHeight: Float = SwitchDimensions.trackHeight

/** Space between the handle and the edge of the track. */
@JvmField
val HandlePadding: Float = (SwitchHeight - HandleDiameter) / 2.0f

/**
 * A snap spec with zero delay jumps straight to its target value with no animation.
 */
@JvmField
val HandleSnapSpec: SnapAnimationSpec<Float> = SnapAnimationSpec(0)

fun ThemedSwitch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier,
    handleContent: ((androidx.compose.runtime.Composer, Int) -> Unit)?,
    enabled: Boolean,
    colors: SwitchColorSet,
    interactionSource: MutableInteractionHolder?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val composerImpl = composer.startRestartGroup(-263339167)
    var dirty: Int
    // Each parameter owns a 3-bit slot in changed. When the caller leaves a slot at 0, the
    // composer compares the value itself and stores 4 for changed or 2 for unchanged; the next
    // parameter uses the same pair shifted up three bits, such as 32/16 for onCheckedChange.
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(checked)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onCheckedChange)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(handleContent)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changed(enabled)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changed(colors)) 131072 else 65536)
    }
    // 599186 is the mask 0x92493 without bit 0, so the body is skipped only when every one of the
    // seven slots reads unchanged and the force bit 0 is clear.
    val dirtyAll =
        if ((0x180000 and changed) == 0) dirty or (if (composerImpl.changed(interactionSource)) 1048576 else 524288) else dirty
    // Skips the body when no parameter changed since the last composition.
    if (composerImpl.shouldExecute((0x92493 and dirtyAll) != 599186, dirtyAll and 1)) {
        composerImpl.startDefaults()
        // There are no default parameter values, so the defaults group stays empty; it is skipped
        // when bit 0 is set and the defaults are still valid.
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
        }
        composerImpl.endDefaults()
        val source: MutableInteractionHolder
        // The remembered holder is created only on first composition, when the slot still reads
        // Composer.Empty, and reused afterwards. The two replace groups have different keys, so
        // switching between a null and a passed holder does not mix their slots.
        if (interactionSource == null) {
            composerImpl.startReplaceGroup(1768604058)
            val remembered = composerImpl.rememberedValue()
            source = (if (remembered === androidx.compose.runtime.Composer.Empty) InteractionHolders.createAndRemember(composerImpl) else remembered)
                as MutableInteractionHolder
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(334145757)
            composerImpl.endReplaceGroup()
            source = interactionSource
        }
        val toggleModifier: Modifier
        // Without a callback the switch gets no toggleable element and no touch-target sizing, so
        // it only displays checked.
        if (onCheckedChange != null) {
            val interactiveSizeLocal = InteractiveComponentSizeKt.a
            val sizeModifier: Modifier = MinimumTouchTargetModifier.modifier
            val role = SemanticRole(2)
            toggleModifier = sizeModifier.then(ToggleableModifierElement(checked, source, enabled, role, onCheckedChange))
        } else {
            toggleModifier = Modifier
        }
        // requiredSize fixes the track to SwitchWidth by SwitchHeight, and wrapContentSize centres
        // it inside any larger space that the touch target or caller gives.
        val sizedModifier = modifier.then(toggleModifier).wrapContentSize(Alignment.Center).requiredSize(
            SwitchWidth.dp,
            SwitchHeight.dp
        )
        val handleShape = ShapeResolver.resolve(SwitchDimensions.handleShape, composerImpl)
        // The bits are remapped to ThemedSwitchImpl's parameter order. Shifting left by 3 moves
        // checked from bits 1–3 to 4–6 and handleContent from 10–12 to 13–15. Shifting right by 6
        // moves enabled from 13–15 to 7–9 and colors from 16–18 to 10–12. The modifier,
        // interactions and shape slots stay 0, so the callee compares those values itself.
        val shiftedUp = dirtyAll shl 3
        val shiftedDown = dirtyAll shr 6
        ThemedSwitchImpl(
            sizedModifier, checked, enabled, colors, handleContent, source, handleShape, composerImpl,
            (shiftedUp and 0x70) or (shiftedDown and 0x380) or (shiftedDown and 0x1c00) or (shiftedUp and 0xe000)
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    // The scope exists only when recomposition may need it; it is handed a block holding the
    // original arguments and changed mask.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(SwitchRestartBlock(checked, onCheckedChange, modifier, handleContent, enabled, colors, interactionSource, changed))
    }
}

fun ThemedSwitchImpl(
    modifier: Modifier,
    checked: Boolean,
    enabled: Boolean,
    colors: SwitchColorSet,
    handleContent: ((androidx.compose.runtime.Composer, Int) -> Unit)?,
    interactions: InteractionHolder,
    handleShape: ResolvedShape,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val composerImpl = composer.startRestartGroup(-670917213)
    val applier = composerImpl.a
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(checked)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(enabled)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changed(colors)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(handleContent)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changed(interactions)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changed(handleShape)) 1048576 else 524288)
    }
    if (composerImpl.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
        // Each colour is one of four choices by enabled and checked; for example, disabled and
        // checked gives disabledCheckedTrackColor, and the handle, border and icon colours follow
        // the same table.
        val trackColor = if (enabled) {
            if (checked) colors.checkedTrackColor else colors.uncheckedTrackColor
        } else {
            if (checked) colors.disabledCheckedTrackColor else colors.disabledUncheckedTrackColor
        }
        val handleColor = if (enabled) {
            if (checked) colors.checkedHandleColor else colors.uncheckedHandleColor
        } else {
            if (checked) colors.disabledCheckedHandleColor else colors.disabledUncheckedHandleColor
        }
        val trackShape = ShapeResolver.resolve(SwitchDimensions.trackShape, composerImpl)
        val outlineWidth = SwitchDimensions.trackOutlineWidth
        val borderColor = if (enabled) {
            if (checked) colors.checkedBorderColor else colors.uncheckedBorderColor
        } else {
            if (checked) colors.disabledCheckedBorderColor else colors.disabledUncheckedBorderColor
        }
        // The outline and the fill both use trackShape, so the border and the background follow
        // the same edge.
        val trackModifier = OutlineModifiers.outline(modifier, outlineWidth, borderColor, trackShape).background(
            androidx.compose.ui.graphics.Color(trackColor.toULong()),
            trackShape
        )

        // Track node.
        val trackPolicy = BoxPolicies.create(Alignment.TopStart, false)
        // The steps keep a fixed order: start node, create or reuse, then set measure policy,
        // locals, composite hash and modifier; the handle node repeats this order.
        val trackHash = composerImpl.compositeKeyHashCode.hashCode()
        val trackLocals = composerImpl.currentCompositionLocalMap
        val trackMaterialized = composerImpl.materialize(trackModifier)
        val createNode = ComposeUiNode.Constructor
        if (applier == null) {
            ComposeChecks.invalidApplier()
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(createNode)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        NodeUpdater.set(composerImpl, trackPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdater.set(composerImpl, trackLocals, setLocals)
        val setCompositeHash = ComposeUiNode.SetCompositeKeyHash
        // The hash is written only on insertion or when it differs from the remembered one, so an
        // unchanged hash is not rewritten on each recomposition.
        if (composerImpl.inserting || composerImpl.rememberedValue() != trackHash) {
            CompatUtils2.setComposeGroup(trackHash, composerImpl, trackHash, setCompositeHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        NodeUpdater.set(composerImpl, trackMaterialized, setModifier)

        // Handle node, placed inside the track.
        val companion = Modifier
        val handleAlignment = Alignment.CenterStart
        // The handle is aligned CenterStart within the track. HandleAnimationElement gets the
        // interactions, the checked flag and the FastSpatial motion spec, the ripple is built from
        // half the state-layer size, and the handle colour and shape are applied last.
        val handleModifier = IndicationKt.a(
                BoxScopeInstance.a(companion, handleAlignment).then(
                    HandleAnimationElement(
                        interactions,
                        checked,
                        MotionSpecs.resolve(MotionSchemeKeyTokens.FastSpatial, composerImpl)
                    )
                ),
                interactions,
                Ripples.create(SwitchDimensions.stateLayerSize / 2.0f, 4, 0L, false)
            ).background(
            androidx.compose.ui.graphics.Color(handleColor.toULong()),
            handleShape
        )
        val handlePolicy = BoxPolicies.create(Alignment.Center, false)
        val handleHash = composerImpl.compositeKeyHashCode.hashCode()
        val handleLocals = composerImpl.currentCompositionLocalMap
        val handleMaterialized = composerImpl.materialize(handleModifier)
        if (applier == null) {
            ComposeChecks.invalidApplier()
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(createNode)
        } else {
            composerImpl.useNode()
        }
        NodeUpdater.set(composerImpl, handlePolicy, setMeasurePolicy)
        NodeUpdater.set(composerImpl, handleLocals, setLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != handleHash) {
            CompatUtils2.setComposeGroup(handleHash, composerImpl, handleHash, setCompositeHash)
        }
        NodeUpdater.set(composerImpl, handleMaterialized, setModifier)
        // The icon colour follows the same enabled and checked table, and handleContent runs with
        // it provided as the content colour; shifting dirty right by 9 moves handleContent's slot
        // from bits 13–15 to bits 4–6.
        if (handleContent != null) {
            composerImpl.startReplaceGroup(1235836927)
            val iconColor = if (enabled) {
                if (checked) colors.checkedIconColor else colors.uncheckedIconColor
            } else {
                if (checked) colors.disabledCheckedIconColor else colors.disabledUncheckedIconColor
            }
            LocalProviders.provide(
                ContentColors.local.a(ColorBox(iconColor)),
                handleContent,
                composerImpl,
                ((dirty shr 9) and 0x70) or 8
            )
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(1236071411)
            composerImpl.endReplaceGroup()
        }
        // The first endNode closes the handle and the second closes the track, matching the two
        // startReusableNode calls in reverse order.
        composerImpl.endNode()
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    // As in ThemedSwitch, this registers a restart block holding the original arguments and
    // changed mask.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(SwitchImplRestartBlock(modifier, checked, enabled, colors, handleContent, interactions, handleShape, changed))
    }
}
