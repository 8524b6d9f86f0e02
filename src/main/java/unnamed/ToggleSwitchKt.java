/*
 * Composable toggle control that resolves default arguments, builds its colors from the app theme,
 * and delegates drawing to ToggleSwitchContent. `changed` packs three bits per parameter from bit
 * 1 up, and bit 0 forces recomposition. `defaults` marks which optional parameters were omitted.
 * The method compares the inputs with the previous composition and skips all work when every
 * parameter is known unchanged. Afterwards it registers a lambda that can rerun it with the same
 * arguments.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.foundation.interaction.InteractionSource;

public final class ToggleSwitchKt {
   public static final void ToggleSwitch(boolean checked, Function1<? super Boolean, Unit> onCheckedChange, androidx.compose.ui.Modifier modifier,
         boolean enabled, InteractionSource interactionSource, CheckboxColorValues colors, androidx.compose.runtime.Composer composer, int changed, int defaults) {
      // The group key must stay stable so the runtime can match this call with its earlier
      // composition.
      androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(1941586861);
      int dirty;
      // When the caller gives no status for `checked`, compare it with the remembered value: 4
      // records "different" and 2 records "same" in bits 1–3.
      if ((changed & 6) == 0) {
         dirty = (restartComposer.changed(checked) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= restartComposer.changedInstance(onCheckedChange) ? 32 : 16;
      }
      // Bit 4 of `defaults` means the modifier was omitted, so its three dirty bits are set to
      // 0x180, marking it static.
      int modifierDefault = defaults & 4;
      androidx.compose.ui.Modifier currentModifier;
      if (modifierDefault != 0) {
         dirty |= 0x180;
         currentModifier = modifier;
      } else if ((changed & 0x180) == 0) {
         currentModifier = modifier;
         dirty |= restartComposer.changed(modifier) ? 256 : 128;
      } else {
         currentModifier = modifier;
      }
      int enabledDefault = defaults & 8;
      if (enabledDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= restartComposer.changed(enabled) ? 2048 : 1024;
      }
      int interactionSourceDefault = defaults & 0x10;
      InteractionSource currentInteractionSource;
      if (interactionSourceDefault != 0) {
         dirty |= 0x6000;
         currentInteractionSource = interactionSource;
      } else if ((changed & 0x6000) == 0) {
         currentInteractionSource = interactionSource;
         dirty |= restartComposer.changed(interactionSource) ? 16384 : 8192;
      } else {
         currentInteractionSource = interactionSource;
      }
      // The colors slot (bits 16–18) is marked unchanged with 0x10000 without any comparison.
      int dirtyWithColors = dirty | 0x10000;
      boolean currentEnabled = true;
      CheckboxColorValues currentColors;
      // 0x12493 keeps the force bit and the "same" bit of each of the six slots. The result equals
      // 74898 only when every slot reads "same" and the force bit is clear, and only then can the
      // body be skipped.
      if (restartComposer.shouldExecute((0x12493 & dirtyWithColors) != 74898, dirtyWithColors & 1)) {
         restartComposer.startDefaults();
         int contentDirty;
         // The force bit with valid defaults means only a recomposition is needed, so the default
         // expressions are skipped and the passed colors are kept.
         if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
            restartComposer.skipToGroupEnd();
            contentDirty = dirtyWithColors & ~0x70000;
            currentColors = colors;
         } else {
            currentModifier = modifierDefault != 0 ? androidx.compose.ui.Modifier.Companion : currentModifier;
            if (enabledDefault == 0) {
               currentEnabled = enabled;
            }
            if (interactionSourceDefault != 0) {
               // An omitted interaction source is remembered across recompositions, so a new one
               // is created only on first composition.
               Object remembered = restartComposer.rememberedValue();
               currentInteractionSource = (InteractionSource) (remembered == androidx.compose.runtime.Composer.Companion.getEmpty() ? ComposeHelpers.newInteractionSource(restartComposer) : remembered);
            }
            CompositionLocal themeColorsLocal = AppThemeKt.colorsLocal;
            long accent = ((ThemeColors3) restartComposer.consume(themeColorsLocal)).accent();
            long outline = ((ThemeColors3) restartComposer.consume(themeColorsLocal)).outline();
            long onAccent = ((ThemeColors3) restartComposer.consume(themeColorsLocal)).onAccentColor();
            // Disabled accent, outline and indeterminate colors are the theme colors at 40% alpha.
            long disabledAccent = ColorValue.withAlpha(0.4F, ((ThemeColors3) restartComposer.consume(themeColorsLocal)).accent());
            long disabledOutline = ColorValue.withAlpha(0.4F, ((ThemeColors3) restartComposer.consume(themeColorsLocal)).outline());
            long disabledIndeterminate = ColorValue.withAlpha(0.4F, ((ThemeColors3) restartComposer.consume(themeColorsLocal)).accent());
            ColorValues colorValues = (ColorValues) restartComposer.consume(ColorResolver.colorValuesLocal);
            CheckboxColorValues defaultColors = colorValues.cachedCheckboxColors;
            // The default palette is built once from the scheme tokens and cached on the shared
            // ColorValues, so later calls reuse it.
            if (defaultColors == null) {
               long defaultTransparent = ColorHelpers.TRANSPARENT;
               ColorSchemeKeyTokens containerToken = CheckboxColorTokens.selectedContainerColor;
               ColorSchemeKeyTokens disabledContainerToken = CheckboxColorTokens.selectedDisabledContainerColor;
               defaultColors = new CheckboxColorValues(
                  ColorResolver.fromToken(colorValues, CheckboxColorTokens.selectedIconColor),
                  defaultTransparent,
                  ColorResolver.fromToken(colorValues, containerToken),
                  defaultTransparent,
                  ColorValue.withAlpha(0.38F, ColorResolver.fromToken(colorValues, disabledContainerToken)),
                  defaultTransparent,
                  ColorValue.withAlpha(0.38F, ColorResolver.fromToken(colorValues, disabledContainerToken)),
                  ColorResolver.fromToken(colorValues, containerToken),
                  ColorResolver.fromToken(colorValues, CheckboxColorTokens.unselectedOutlineColor),
                  ColorValue.withAlpha(0.38F, ColorResolver.fromToken(colorValues, disabledContainerToken)),
                  ColorValue.withAlpha(0.38F, ColorResolver.fromToken(colorValues, CheckboxColorTokens.unselectedDisabledOutlineColor)),
                  ColorValue.withAlpha(0.38F, ColorResolver.fromToken(colorValues, disabledContainerToken)));
               colorValues.cachedCheckboxColors = defaultColors;
            }
            // 16L marks an unspecified color, which falls back to the default
            long transparent = ColorHelpers.TRANSPARENT;
            long checkedCheckmarkColor = onAccent != 16L ? onAccent : defaultColors.checkedCheckmarkColor;
            long uncheckedCheckmarkColor = transparent != 16L ? transparent : defaultColors.uncheckedCheckmarkColor;
            long checkedBoxColor = accent != 16L ? accent : defaultColors.checkedBoxColor;
            long uncheckedBoxColor = transparent != 16L ? transparent : defaultColors.uncheckedBoxColor;
            long disabledCheckedBoxColor = disabledAccent != 16L ? disabledAccent : defaultColors.disabledCheckedBoxColor;
            long disabledUncheckedBoxColor = transparent != 16L ? transparent : defaultColors.disabledUncheckedBoxColor;
            long disabledIndeterminateBoxColor = disabledIndeterminate != 16L ? disabledIndeterminate : defaultColors.disabledIndeterminateBoxColor;
            long checkedBorderColor = accent != 16L ? accent : defaultColors.checkedBorderColor;
            long uncheckedBorderColor = outline != 16L ? outline : defaultColors.uncheckedBorderColor;
            long disabledBorderColor = disabledAccent == 16L ? defaultColors.disabledBorderColor : disabledAccent;
            long disabledUncheckedBorderColor = disabledOutline == 16L ? defaultColors.disabledUncheckedBorderColor : disabledOutline;
            long disabledIndeterminateBorderColor = disabledIndeterminate != 16L ? disabledIndeterminate : defaultColors.disabledIndeterminateBorderColor;
            currentColors = new CheckboxColorValues(checkedCheckmarkColor, uncheckedCheckmarkColor, checkedBoxColor, uncheckedBoxColor,
                  disabledCheckedBoxColor, disabledUncheckedBoxColor, disabledIndeterminateBoxColor, checkedBorderColor,
                  uncheckedBorderColor, disabledBorderColor, disabledUncheckedBorderColor, disabledIndeterminateBorderColor);
            contentDirty = dirtyWithColors & ~0x70000;
            // Omitted `enabled` becomes true. Otherwise the passed value is kept.
            enabled = currentEnabled;
         }
         restartComposer.endDefaults();
         // Reorders dirty bits for the draw call's parameter order. Bits 1–12 (the first four
         // parameters) pass through, the interaction source bits move from 13–15 to 16–18, and the
         // colors slot is left zero.
         ToggleSwitchContent.draw(checked, onCheckedChange, currentModifier, enabled, currentColors, currentInteractionSource, restartComposer, contentDirty & 0x1ffe | contentDirty << 3 & 0x70000);
      } else {
         restartComposer.skipToGroupEnd();
         currentColors = colors;
      }

      androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
      // A null scope means nothing read here can trigger recomposition, so no restart lambda is
      // registered.
      if (scope != null) {
         scope.updateScope(new ComposeLambdaWrapper3(checked, onCheckedChange, currentModifier, enabled, currentInteractionSource, currentColors, changed, defaults));
      }
   }
}
