/*
 * Renders an outlined text field in the app theme. Omitted arguments are filled in from the
 * defaults bitmask, and each argument's change state is recorded in three dirty masks; all work is
 * skipped when every argument is unchanged or static. When the body runs, it builds optional
 * label, error-text and trailing-icon slots and combines cached token-based field colors with
 * theme colors. It wraps onValueChange with a length limit and passes everything, with remapped
 * change bits, to androidx.compose.material3.k.a. On exit it gives the restart scope a
 * ParameterizedComposable2 holding the resolved arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:JvmName("DismissibleChip")

package unnamed

import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.material3.ColorScheme as ColorValues

import com.zenbetor.vicare.R
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.text.KeyboardOptions as KeyboardSettings
import androidx.compose.foundation.text.KeyboardActions as KeyboardActionSet
import androidx.compose.foundation.interaction.MutableInteractionSource as InteractionHandler

/**
 * changed, changed1 and changed2 carry the caller's change bits, with three bits per argument
 * above a leading bit 0. Each set bit of defaults marks an argument the caller omitted, for
 * example 0x20 for enabled and 0x1000 for errorIcon.
 */
@JvmName("renderDismissibleChip")
fun DismissibleChip(
    modifier: androidx.compose.ui.Modifier,
    value: String,
    onValueChange: Function1<String, Unit>,
    label: String?,
    labelContent: Function2<androidx.compose.runtime.Composer, Int, Unit>?,
    enabled: Boolean,
    readOnly: Boolean,
    trailingIcon: Function2<androidx.compose.runtime.Composer, Int, Unit>?,
    isError: Boolean,
    errorText: String?,
    errorIcon: Int?,
    transformation: ConfigHolder?,
    keyboardOptions: KeyboardSettings?,
    keyboardActions: KeyboardActionSet?,
    singleLine: Boolean,
    maxLines: Int,
    minLines: Int,
    maxLength: Int?,
    interactionSource: InteractionHandler?,
    parentComposer: androidx.compose.runtime.Composer,
    changed: Int,
    changed1: Int,
    changed2: Int,
    defaults: Int,
) {
    // Arguments that a default can replace are copied into locals, so the resolved values can be
    // reassigned and later handed to the restart scope.
    var enabled = enabled
    var readOnly = readOnly
    var isError = isError
    var singleLine = singleLine
    var maxLines = maxLines
    var minLines = minLines
    // Opens the restart group that composer.endRestartGroup() closes at the end, so every return path must reach
    // that call.
    val composer = parentComposer.startRestartGroup(1030092375)

    // Change tracking: every parameter owns a group of bits in one of the dirty masks
    var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(value)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onValueChange)) 256 else 128)
    }
    // An omitted label gets both bits (0xc00), the static state, so it never counts as changed.
    // The same pattern repeats for each optional argument below.
    val labelDefault = defaults and 8
    if (labelDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(label)) 2048 else 1024)
    }
    val labelContentDefault = defaults and 0x10
    var labelContentArg = labelContent
    if (labelContentDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(labelContent)) 16384 else 8192)
    }
    val enabledDefault = defaults and 0x20
    if (enabledDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.changed(enabled)) 131072 else 65536)
    }
    val readOnlyDefault = defaults and 0x40
    if (readOnlyDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.changed(readOnly)) 1048576 else 524288)
    }
    if ((defaults and 0x80) != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.changedInstance(null)) 8388608 else 4194304)
    }
    if ((defaults and 0x100) != 0) {
        dirty = dirty or 0x6000000
    } else if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.changedInstance(null)) 67108864 else 33554432)
    }
    val trailingIconDefault = defaults and 0x200
    var trailingIconArg = trailingIcon
    if (trailingIconDefault != 0) {
        dirty = dirty or 0x30000000
    } else if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composer.changedInstance(trailingIcon)) 536870912 else 268435456)
    }
    val isErrorDefault = defaults and 0x400
    var dirty1 = if (isErrorDefault != 0) {
        changed1 or 6
    } else if ((changed1 and 6) == 0) {
        changed1 or (if (composer.changed(isError)) 4 else 2)
    } else {
        changed1
    }
    val errorTextDefault = defaults and 0x800
    if (errorTextDefault != 0) {
        dirty1 = dirty1 or 0x30
    } else if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composer.changed(errorText)) 32 else 16)
    }
    if ((changed1 and 0x180) == 0) {
        // An omitted errorIcon is recorded as unchanged without being compared, because its
        // default is chosen later. Its three bits (0x380) are then cleared, which leaves the slot
        // with no known state.
        dirty1 = dirty1 or (if ((defaults and 0x1000) == 0 && composer.changed(errorIcon)) 256 else 128)
    }
    val transformationDefault = defaults and 0x2000
    if (transformationDefault != 0) {
        dirty1 = dirty1 or 0xc00
    } else if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (composer.changed(transformation)) 2048 else 1024)
    }
    val keyboardOptionsDefault = defaults and 0x4000
    if (keyboardOptionsDefault != 0) {
        dirty1 = dirty1 or 0x6000
    } else if ((changed1 and 0x6000) == 0) {
        dirty1 = dirty1 or (if (composer.changed(keyboardOptions)) 16384 else 8192)
    }
    val keyboardActionsDefault = defaults and 0x8000
    if (keyboardActionsDefault != 0) {
        dirty1 = dirty1 or 0x30000
    } else if ((changed1 and 0x30000) == 0) {
        dirty1 = dirty1 or (if (composer.changed(keyboardActions)) 131072 else 65536)
    }
    val singleLineDefault = defaults and 0x10000
    if (singleLineDefault != 0) {
        dirty1 = dirty1 or 0x180000
    } else if ((changed1 and 0x180000) == 0) {
        dirty1 = dirty1 or (if (composer.changed(singleLine)) 1048576 else 524288)
    }
    if ((changed1 and 0xc00000) == 0) {
        // maxLines follows the same scheme as errorIcon. Its default depends on singleLine, so its
        // slot (0x1c00000) is cleared once the value is resolved.
        dirty1 = dirty1 or (if ((defaults and 0x20000) == 0 && composer.changed(maxLines)) 8388608 else 4194304)
    }
    val minLinesDefault = defaults and 0x40000
    if (minLinesDefault != 0) {
        dirty1 = dirty1 or 0x6000000
    } else if ((changed1 and 0x6000000) == 0) {
        dirty1 = dirty1 or (if (composer.changed(minLines)) 67108864 else 33554432)
    }
    val maxLengthDefault = defaults and 0x80000
    if (maxLengthDefault != 0) {
        dirty1 = dirty1 or 0x30000000
    } else if ((changed1 and 0x30000000) == 0) {
        dirty1 = dirty1 or (if (composer.changed(maxLength)) 536870912 else 268435456)
    }
    val interactionSourceDefault = defaults and 0x100000
    // interactionSource is the only argument tracked in changed2, in bits 1 and 2.
    val dirty2 = if (interactionSourceDefault != 0) {
        changed2 or 6
    } else if ((changed2 and 6) == 0) {
        changed2 or (if (composer.changed(interactionSource)) 4 else 2)
    } else {
        changed2
    }

    val labelArg: String?
    val errorTextArg: String?
    val errorIconArg: Int?
    val transformationArg: ConfigHolder?
    val keyboardOptionsArg: KeyboardSettings?
    val keyboardActionsArg: KeyboardActionSet?
    val interactionSourceArg: InteractionHandler?
    val maxLengthArg: Int?
    if (composer.shouldExecute((dirty and 0x12492493) != 306783378 || (dirty1 and 0x12492493) != 306783378 || (dirty2 and 3) != 2, dirty and 1)
    ) {
        composer.startDefaults()
        val empty = androidx.compose.runtime.Composer.Empty
        // With bit 0 of changed set and the stored defaults still valid, the arguments are taken
        // as already resolved and the defaults group is skipped. This matches the resolved values
        // that ParameterizedComposable2 receives at the end. Only the errorIcon and maxLines slots
        // still need clearing.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            if ((defaults and 0x1000) != 0) {
                dirty1 = dirty1 and 0x380.inv()
            }
            labelArg = label
            errorTextArg = errorText
            errorIconArg = errorIcon
            transformationArg = transformation
            keyboardOptionsArg = keyboardOptions
            keyboardActionsArg = keyboardActions
            interactionSourceArg = interactionSource
            dirty1 = if ((defaults and 0x20000) != 0) dirty1 and 0x1c00000.inv() else dirty1
            maxLengthArg = maxLength
        } else {
            // Resolve the default arguments
            labelArg = if (labelDefault != 0) null else label
            // Every omitted argument below gets a fixed value, except interactionSource, which is
            // remembered per composition.
            if (labelContentDefault != 0) {
                labelContentArg = null
            }
            if (enabledDefault != 0) {
                enabled = true
            }
            if (readOnlyDefault != 0) {
                readOnly = false
            }
            if (trailingIconDefault != 0) {
                trailingIconArg = null
            }
            if (isErrorDefault != 0) {
                isError = false
            }
            errorTextArg = if (errorTextDefault != 0) null else errorText
            if ((defaults and 0x1000) != 0) {
                // An omitted errorIcon falls back to R.drawable.ic_cross, and its change slot is
                // cleared as noted above.
                errorIconArg = R.drawable.ic_cross
                dirty1 = dirty1 and 0x380.inv()
            } else {
                errorIconArg = errorIcon
            }
            transformationArg = if (transformationDefault != 0) ConfigHolder.Defaults.NONE else transformation
            keyboardOptionsArg = if (keyboardOptionsDefault != 0) KeyboardSettings.Default else keyboardOptions
            keyboardActionsArg = if (keyboardActionsDefault != 0) KeyboardActionSet.DEFAULT else keyboardActions
            if (singleLineDefault != 0) {
                singleLine = false
            }
            // singleLine is resolved above this point because the maxLines default reads it. An
            // omitted singleLine gives false and so maxLines Int.MAX_VALUE, while an explicit true
            // gives 1.
            if ((defaults and 0x20000) != 0) {
                maxLines = if (singleLine) 1 else Int.MAX_VALUE
                dirty1 = dirty1 and 0x1c00000.inv()
            }
            if (minLinesDefault != 0) {
                minLines = 1
            }
            maxLengthArg = if (maxLengthDefault != 0) null else maxLength
            // The value remembered at this slot is reused. When the slot still holds
            // Composer.Empty, InteractionSourceFactory.createRemembered supplies one instead.
            if (interactionSourceDefault != 0) {
                val remembered = composer.rememberedValue()
                interactionSourceArg = (if (remembered === empty) {
                    InteractionSourceFactory.createRemembered(composer)
                } else {
                    remembered
                }) as InteractionHandler
            } else {
                interactionSourceArg = interactionSource
            }
        }
        composer.endDefaults()
        // All theme colors come from colorSchemeLocal. The disabled color is the muted color at 38
        // percent alpha, and the focused border reuses the content color.
        val colorSchemeLocal = AppThemeKt.colorSchemeLocal
        val contentColor = (composer.consume(colorSchemeLocal) as ThemeColors3).contentColor()
        val errorColor =
            (composer.consume(colorSchemeLocal) as ThemeColors3).errorColor()
        val disabledColor = ColorValue.withAlpha(0.38f, (composer.consume(colorSchemeLocal) as ThemeColors3).getMuted())
        val borderColor = (composer.consume(colorSchemeLocal) as ThemeColors3).borderColor()
        val focusedBorderColor = (composer.consume(colorSchemeLocal) as ThemeColors3).contentColor()

        // The length-limiting callback is recreated when maxLength or onValueChange change
        val invalidated = ((dirty1 and 0x70000000) == 536870912) || ((dirty and 0x380) == 256)
        // In bit terms, the maxLength slot (0x70000000) equal to 0x20000000, or the onValueChange
        // slot (0x380) equal to 0x100, is the changed state, and the DeviceMapper is rebuilt.
        // Otherwise the instance stored when the slot held Composer.Empty is reused.
        var onValueChangeWrapper = composer.rememberedValue()
        if (invalidated || onValueChangeWrapper === empty) {
            onValueChangeWrapper = DeviceMapper(17, maxLengthArg, onValueChange)
            composer.updateRememberedValue(onValueChangeWrapper)
        }
        val limitedOnValueChange = onValueChangeWrapper as Function1<String, Unit>

        val baseTextStyle = (composer.consume(AppThemeKt.chartStyleLocal) as ChartStyle).inputText
        // The theme input text style is copied with its color replaced by the unspecified color
        // value.
        val unspecified = ColorValue.UNSPECIFIED
        val textStyle = baseTextStyle.copy(color = androidx.compose.ui.graphics.Color(unspecified.toULong()))

        val labelSlot: Function2<androidx.compose.runtime.Composer, Int, Unit>?
        if (labelContentArg == null) {
            if (labelArg != null) {
                // Each branch opens a replace group with its own key, even when the group is
                // empty, so switching branch replaces the previous content instead of reusing it.
                composer.startReplaceGroup(-57630205)
                labelSlot = composableLambda(composer, -257711980, true, LabelTextContent(labelArg, 6)) as Function2<androidx.compose.runtime.Composer, Int, Unit>
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-57400433)
                composer.endReplaceGroup()
                labelSlot = null
            }
        } else {
            labelSlot = labelContentArg
        }
        // The error text is shown only while isError is true and errorText is non-null, drawn in
        // the theme error color.
        val supportingSlot: ComposableLambda?
        if (isError && errorTextArg != null) {
            composer.startReplaceGroup(-57305914)
            supportingSlot = composableLambda(
                composer,
                -934440617, true, TextFieldErrorContent(errorTextArg, errorColor)
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-57079025)
            composer.endReplaceGroup()
            supportingSlot = null
        }
        val trailingSlot: Function2<androidx.compose.runtime.Composer, Int, Unit>?
        if (trailingIconArg == null) {
            if (isError && errorIconArg != null) {
                composer.startReplaceGroup(-56901395)
                trailingSlot = composableLambda(
                    composer,
                    849227324, true, ChipIconContent(errorIconArg, errorColor)
                ) as Function2<androidx.compose.runtime.Composer, Int, Unit>
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-56681233)
                composer.endReplaceGroup()
                trailingSlot = null
            }
        } else {
            trailingSlot = trailingIconArg
        }

        // The shape comes from the app shapes local. colorValues is the Material color scheme from
        // ColorResolver.localColors, and it also holds the cached field colors.
        val shape: CornerShape = (composer.consume(AppThemeKt.shapesLocal) as ViShapes).inputShape
        val transparent = ColorValue.TRANSPARENT
        val colorValues = composer.consume(ColorResolver.localColors) as ColorValues
        // Cached field colors are refreshed when the selection colors change
        var fieldColors = colorValues.outlinedFieldColors
        if (fieldColors == null) {
            composer.startReplaceGroup(390452338)
            composer.endReplaceGroup()
            fieldColors = null
        } else {
            composer.startReplaceGroup(390452339)
            val selectionColors = composer.consume(LocalSelectionColors.local) as SelectionColors
            if (fieldColors.selectionColors != selectionColors) {
                fieldColors = ChipColors.withSelectionColors(fieldColors, selectionColors)
                colorValues.outlinedFieldColors = fieldColors
            }
            composer.endReplaceGroup()
        }
        // The colors are built only when nothing is cached. Each color is resolved from a token
        // key, with disabled colors at 38 percent alpha and the disabled outline at 12 percent.
        // The four container colors are transparent, and the result is stored on colorValues for
        // later calls.
        if (fieldColors == null) {
            composer.startReplaceGroup(-1788321191)
            val disabledInputToken: ColorSchemeKeyTokens = TokenKeys.disabledInputColor
            val placeholderToken: ColorSchemeKeyTokens = TokenKeys.placeholderColor
            val prefixToken: ColorSchemeKeyTokens = TokenKeys.prefixColor
            val suffixToken: ColorSchemeKeyTokens = TokenKeys.suffixColor
            fieldColors = ChipColors(
                ColorResolver.resolve(colorValues, TokenKeys.focusedInputColor),
                ColorResolver.resolve(colorValues, TokenKeys.inputColor),
                ColorValue.withAlpha(0.38f, ColorResolver.resolve(colorValues, disabledInputToken)),
                ColorResolver.resolve(colorValues, TokenKeys.errorInputColor),
                transparent,
                transparent,
                transparent,
                transparent,
                ColorResolver.resolve(colorValues, TokenKeys.caretColor),
                ColorResolver.resolve(colorValues, TokenKeys.errorCaretColor),
                composer.consume(LocalSelectionColors.local) as SelectionColors,
                ColorResolver.resolve(colorValues, TokenKeys.focusedOutlineColor),
                ColorResolver.resolve(colorValues, TokenKeys.outlineColor),
                ColorValue.withAlpha(0.12f, ColorResolver.resolve(colorValues, TokenKeys.disabledOutlineColor)),
                ColorResolver.resolve(colorValues, TokenKeys.errorOutlineColor),
                ColorResolver.resolve(colorValues, TokenKeys.focusedLeadingIconColor),
                ColorResolver.resolve(colorValues, TokenKeys.leadingIconColor),
                ColorValue.withAlpha(0.38f, ColorResolver.resolve(colorValues, TokenKeys.disabledLeadingIconColor)),
                ColorResolver.resolve(colorValues, TokenKeys.errorLeadingIconColor),
                ColorResolver.resolve(colorValues, TokenKeys.focusedTrailingIconColor),
                ColorResolver.resolve(colorValues, TokenKeys.trailingIconColor),
                ColorValue.withAlpha(0.38f, ColorResolver.resolve(colorValues, TokenKeys.disabledTrailingIconColor)),
                ColorResolver.resolve(colorValues, TokenKeys.errorTrailingIconColor),
                ColorResolver.resolve(colorValues, TokenKeys.focusedLabelColor),
                ColorResolver.resolve(colorValues, TokenKeys.labelColor),
                ColorValue.withAlpha(0.38f, ColorResolver.resolve(colorValues, TokenKeys.disabledLabelColor)),
                ColorResolver.resolve(colorValues, TokenKeys.errorLabelColor),
                ColorResolver.resolve(colorValues, placeholderToken),
                ColorResolver.resolve(colorValues, placeholderToken),
                ColorValue.withAlpha(0.38f, ColorResolver.resolve(colorValues, disabledInputToken)),
                ColorResolver.resolve(colorValues, placeholderToken),
                ColorResolver.resolve(colorValues, TokenKeys.focusedSupportingTextColor),
                ColorResolver.resolve(colorValues, TokenKeys.supportingTextColor),
                ColorValue.withAlpha(0.38f, ColorResolver.resolve(colorValues, TokenKeys.disabledSupportingTextColor)),
                ColorResolver.resolve(colorValues, TokenKeys.errorSupportingTextColor),
                ColorResolver.resolve(colorValues, prefixToken),
                ColorResolver.resolve(colorValues, prefixToken),
                ColorValue.withAlpha(0.38f, ColorResolver.resolve(colorValues, prefixToken)),
                ColorResolver.resolve(colorValues, prefixToken),
                ColorResolver.resolve(colorValues, suffixToken),
                ColorResolver.resolve(colorValues, suffixToken),
                ColorValue.withAlpha(0.38f, ColorResolver.resolve(colorValues, suffixToken)),
                ColorResolver.resolve(colorValues, suffixToken)
            )
            colorValues.outlinedFieldColors = fieldColors
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1788515437)
            composer.endReplaceGroup()
        }
        // Read in the order of the ChipColors arguments above, the theme colors replace the input,
        // caret, icon and label colors. The error input position takes the content color, and the
        // disabled outline reuses the plain border color. The containers stay transparent,
        // selection colors are passed as null, and the last sixteen positions are left
        // unspecified.
        val colors = fieldColors.copy(
            contentColor, contentColor, disabledColor, contentColor,
            transparent, transparent, transparent, transparent,
            contentColor, contentColor, null,
            focusedBorderColor, borderColor, borderColor, errorColor,
            contentColor, contentColor, disabledColor, errorColor,
            contentColor, contentColor, disabledColor, errorColor,
            contentColor, contentColor, disabledColor, errorColor,
            unspecified, unspecified, unspecified, unspecified,
            unspecified, unspecified, unspecified, unspecified,
            unspecified, unspecified, unspecified, unspecified,
            unspecified, unspecified, unspecified, unspecified
        )
        // The forwarded call numbers its arguments differently, so each 3-bit slot moves to that
        // call's position. For example, (dirty shr 3) and 0xe moves value from bits 4-6 to bits
        // 1-3, as the first argument. Likewise (dirty shl 6) and 0x380 moves modifier from bits
        // 1-3 to bits 7-9, as the third.
        val shiftedDirty = dirty shr 6
        val shiftedDirty1 = dirty1 shl 3
        androidx.compose.material3.k.a(
            value, limitedOnValueChange, modifier, enabled, readOnly, textStyle, labelSlot, trailingSlot,
            supportingSlot, isError, transformationArg, keyboardOptionsArg, keyboardActionsArg, singleLine,
            maxLines, minLines, interactionSourceArg, shape, colors, composer,
            ((dirty shr 3) and 0xe) or ((dirty shl 6) and 0x380) or (shiftedDirty and 0x1c00) or
                (shiftedDirty and 0xe000) or (dirty and 0x1c00000) or (dirty and 0xe000000),
            (0x1c00000 and shiftedDirty1) or
                ((0xe000 and shiftedDirty1) or ((dirty1 shl 9) and 0x1c00) or (0x70000 and shiftedDirty1) or
                    (0x380000 and shiftedDirty1)) or
                (shiftedDirty1 and 0xe000000) or (shiftedDirty1 and 0x70000000),
            dirty2 and 0xe
        )
    } else {
        // Nothing changed, so the previous output stays and the arguments are kept as passed,
        // ready for the restart scope.
        composer.skipToGroupEnd()
        labelArg = label
        transformationArg = transformation
        maxLengthArg = maxLength
        interactionSourceArg = interactionSource
        errorTextArg = errorText
        errorIconArg = errorIcon
        keyboardOptionsArg = keyboardOptions
        keyboardActionsArg = keyboardActions
    }
    // endRestartGroup returns null when no restart scope is needed. Otherwise the scope gets the
    // resolved arguments together with the original change and default bits.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ParameterizedComposable2(
            modifier, value, onValueChange, labelArg, labelContentArg, enabled, readOnly, trailingIconArg,
            isError, errorTextArg, errorIconArg, transformationArg, keyboardOptionsArg, keyboardActionsArg,
            singleLine, maxLines, minLines, maxLengthArg, interactionSourceArg, changed, changed1, changed2,
            defaults
        ))
    }
}
