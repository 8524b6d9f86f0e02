/*
 * Compose UI for a power-control row: a round step button and a bordered 56 dp control whose
 * content receives the value range, colors, icon and change callback. Both functions open a
 * restart group and fold per-parameter change checks into a dirty bitmask. They then either draw
 * or skip to the group end when nothing relevant changed. After the group ends, each registers an
 * update lambda with its arguments so the runtime can recompose it alone.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

@file:JvmName("SliderPowerControlKt")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import com.zenbetor.vicare.R
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.internal.composableLambda

/**
 * Typed Int semantics key that the control's semantics block can attach its value to.
 */
val SliderPowerControlSelectionKey = SemanticsPropertyKey<Int>("SliderPowerControlSelectionKey")

/**
 * Delegating to the key lets a semantics receiver read and write the value as a plain property.
 */
var SemanticsPropertyReceiver.sliderPowerControlSelection: Int by SliderPowerControlSelectionKey

// Runde Schaltfläche mit erhöhter Oberfläche für einen Schritt der Leistungsregelung.
fun SliderPowerControlButton(index: Int, changed: Int, composer: Composer, modifier: Modifier, onClick: () -> Unit, selected: Boolean) {
    val restartComposer = composer.startRestartGroup(-1953541859)
    // Änderungsbits je Parameter
    val dirty = changed or (if (restartComposer.changed(modifier)) 4 else 2) or (if (restartComposer.changed(index)) 32 else 16) or (if (restartComposer.changed(selected)) 256 else 128) or (if (restartComposer.changedInstance(onClick)) 2048 else 1024)
    // The mask 0x493 keeps the four "same" bits plus bit 0. If all four arguments are unchanged
    // and changed is 0, then dirty is 2|16|128|1024 = 1170, which matches, so drawing is skipped
    // unless bit 0 forces it.
    if (restartComposer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        val dimensLocal = AppThemeKt.windowSizeLocal
        restartComposer.consume(dimensLocal) as ViDimens
        // The button gets 4 padding and a 48 dp square inside it, and the circle shape makes it
        // round.
        val paddedModifier = Preconditions5.padding(modifier, 4.0F)
        restartComposer.consume(dimensLocal) as ViDimens
        val sizedModifier = paddedModifier.size(48.0F.dp)
        val shape = RoundedShapes.circle
        val surfaceSpec = (restartComposer.consume(dimensLocal) as ViDimens).buttonSurface
        // The content lambda closes over index, onClick and selected, so its key stays stable
        // while only those captured values vary.
        SurfaceStyleKt.b(sizedModifier, shape, 0L, 0L, null, 2.0F, composableLambda(restartComposer, -841752310, true, SliderPowerControlButtonContent(index, onClick, selected)), restartComposer, 1572864, 28)
    } else {
        restartComposer.skipToGroupEnd()
    }

    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        // On recomposition the runtime calls this lambda with the same arguments and the original
        // changed bits.
        scope.updateScope(SliderPowerControlButtonUpdate(index, changed, modifier, onClick, selected))
    }
}

// Erstellt den Steuerungsblock mit Rahmen, Hintergrund und Inhalt.
fun SliderPowerControl(modifier: Modifier, value: Int, minValue: Int, maxValue: Int, backgroundColor: Long, contentColor: Long, borderColor: Long, plusIcon: Int, onValueChange: (Int) -> Unit, composer: Composer, changed: Int) {
    val restartComposer = composer.startRestartGroup(-2083925260)
    var background = backgroundColor
    var content = contentColor
    var border = borderColor
    var icon = plusIcon

    var dirty: Int
    // A slot is only checked when the caller passed no state for it (bits zero). Otherwise the
    // caller's bits are kept as given.
    if ((changed and 6) == 0) {
        dirty = (if (restartComposer.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (restartComposer.changed(value)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (restartComposer.changed(minValue)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (restartComposer.changed(maxValue)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or 0x2000
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or 0x10000
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or 0x80000
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (restartComposer.changed(R.drawable.ic_big_minus)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or 0x2000000
    }
    if ((0x30000000 and changed) == 0) {
        dirty = dirty or (if (restartComposer.changedInstance(onValueChange)) 536870912 else 268435456)
    }

    // The compared constant is the sum of all ten "same" bits (2, 0x10, 0x80 … 0x10000000). An
    // exact match means every argument is unchanged, so drawing is skipped.
    if (restartComposer.shouldExecute((0x12492493 and dirty) != 306783378, dirty and 1)) {
        restartComposer.startDefaults()
        val defaultsDirty: Int
        // Bit 0 set with valid defaults means the passed colors and icon are kept and the defaults
        // group is skipped.
        if ((changed and 1) != 0 && !restartComposer.defaultsInvalid) {
            restartComposer.skipToGroupEnd()
            // The mask clears the change bits of the background, content, border and icon slots,
            // leaving the others intact.
            defaultsDirty = dirty and 0xf1c01fff.toInt()
        } else {
            // Standardwerte aus dem Farbschema
            val colorsLocal = AppThemeKt.colorSchemeLocal
            // The background, content and border colors come from the current color scheme, and
            // the icon becomes the big plus drawable.
            background = (((restartComposer.consume(colorsLocal) as ViColors).controlBackground as ColorState).value as BoxedColor).value
            content = (((restartComposer.consume(colorsLocal) as ViColors).controlContent as ColorState).value as BoxedColor).value
            border = (restartComposer.consume(colorsLocal) as ViColors).borderColor()
            defaultsDirty = dirty and 0xf1c01fff.toInt()
            icon = R.drawable.ic_big_plus
        }
        restartComposer.endDefaults()

        val dimensLocal = AppThemeKt.windowSizeLocal
        restartComposer.consume(dimensLocal) as ViDimens
        val shape = RoundedShapes.of(56.0F)
        // Bits 4–6 hold the value slot, and 32 means the value changed, so the semantics block is
        // rebuilt for the new value.
        val valueChanged = (defaultsDirty and 0x70) == 32
        var semantics = restartComposer.rememberedValue()
        // On first composition the remembered slot is empty, so a block is created even if the
        // value did not change.
        if (valueChanged || semantics === Composer.Empty) {
            semantics = SelectionBand(value, 1)
            restartComposer.updateRememberedValue(semantics)
        }

        @Suppress("UNCHECKED_CAST")
        val filledModifier = (ModifierUtils.semantics(modifier, false, semantics as (SemanticsPropertyReceiver) -> Unit)).fillMaxWidth(1.0F)
        restartComposer.consume(dimensLocal) as ViDimens
        val sizedModifier = filledModifier.height(56.0F.dp)
        val borderSpec = (restartComposer.consume(dimensLocal) as ViDimens).controlBorder
        // The modifier chain draws the 1-unit border in the shape, clips to that shape and then
        // fills the background inside the clip.
        ControlContainer.container(ClipModifiers.clip(BorderModifiers.border(sizedModifier, 1.0F, border, shape), shape).background(androidx.compose.ui.graphics.Color(background.toULong()), androidx.compose.ui.graphics.RectangleShape), null,
                composableLambda(restartComposer, -1318273974, true, SliderPowerControlContent(minValue, value, content, maxValue, onValueChange, icon)), restartComposer, 3072)
    } else {
        restartComposer.skipToGroupEnd()
    }

    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        // The update lambda receives the colors and icon as resolved in this pass, not necessarily
        // the originals.
        scope.updateScope(SliderPowerControlUpdate(modifier, value, minValue, maxValue, background, content, border, icon, onValueChange, changed))
    }
}
