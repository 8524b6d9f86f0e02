/*
 * Text composables that fill unspecified styling from the app theme and draw through
 * ComposeJavaInterop's basic text. The resource variants resolve a string id with
 * ResourceStrings.stringResource and delegate to the matching string variant, handing on their
 * change flags with the text slot masked off; AnnotatedText draws an AnnotatedString directly.
 * Every function records per-parameter change states in dirty, skips when no slot differs,
 * computes defaults (theme text color, null palettes) between startDefaults and endDefaults, and
 * registers a restart lambda carrying its arguments and the caller's flags.
 */
package unnamed;

public final class TextFunctionsKt {
    public static final void ResourceText(int textRes, androidx.compose.ui.Modifier modifier, long color, ColorsPalette colorsPalette, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-1271405225);
        // textRes is compared on every call, whatever state the caller put in its slot.
        int dirty = changed | (restartComposer.changed(textRes) ? 4 : 2);
        int modifierDefault = defaults & 2;
        // Modifier slot: static (0x30) when defaulted, else compared. Color slot: marked same
        // (128) when defaults bit 4 is set, else 256 or 128 by comparison.
        dirty = (modifierDefault != 0 ? dirty | 0x30 : dirty | (restartComposer.changed(modifier) ? 32 : 16)) | ((defaults & 4) == 0 && restartComposer.changed(color) ? 256 : 128);
        int paletteDefault = defaults & 8;
        if (paletteDefault != 0) {
            dirty |= 0xc00;
        } else {
            dirty |= restartComposer.changed(colorsPalette) ? 2048 : 1024;
        }
        // Four slots are checked, textRes, modifier, color and colorsPalette; 1170 is 0x492, the
        // low bit of each.
        if (restartComposer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            restartComposer.startDefaults();
            // Bit 0 of changed set together with valid stored defaults skips this group; otherwise
            // defaults are computed here.
            if ((changed & 1) == 0 || restartComposer.getDefaultsInvalid()) {
                if (modifierDefault != 0) {
                    modifier = androidx.compose.ui.Modifier.Companion;
                }
                if ((defaults & 4) != 0) {
                    color = ((ThemeColors3) restartComposer.consume(AppThemeKt.colorSchemeLocal)).getTextColor();
                    // The theme color replaces the caller's, so its slot (bits 7–9, mask 0x380) is
                    // cleared to uncertain and StringText compares the color itself.
                    dirty &= ~0x380;
                }
                if (paletteDefault != 0) {
                    colorsPalette = null;
                }
            } else {
                restartComposer.skipToGroupEnd();
                // The color slot is cleared on the skip path too, so the flags handed on are the
                // same whichever branch ran.
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            }
            restartComposer.endDefaults();
            // 0x1ff0 keeps bits 4–12, the modifier, color and palette slots, and drops the force
            // bit and the textRes slot, because StringText's slot 0 describes the resolved String,
            // which it compares itself. Passing defaults 0 makes StringText use every value as
            // given.
            StringText(ResourceStrings.stringResource(textRes, restartComposer), modifier, color, colorsPalette, restartComposer, dirty & 0x1ff0, 0);
        } else {
            restartComposer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // ContentLambda12 receives textRes and the current modifier, color and palette
            // together with the caller's original changed and defaults.
            scope.updateScope(new ContentLambda12(textRes, modifier, color, colorsPalette, changed, defaults));
        }
    }

    public static final void StringText(String text, androidx.compose.ui.Modifier modifier, long color, ColorsPalette colorsPalette, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(947995649);
        int dirty = changed;
        // Here text, modifier, color and colorsPalette are compared only when the caller left
        // their slot empty.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(text) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= (defaults & 4) == 0 && restartComposer.changed(color) ? 256 : 128;
        }
        int paletteDefault = defaults & 8;
        if (paletteDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(colorsPalette) ? 2048 : 1024;
        }
        if (restartComposer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            restartComposer.startDefaults();
            if ((changed & 1) == 0 || restartComposer.getDefaultsInvalid()) {
                if (modifierDefault != 0) {
                    modifier = androidx.compose.ui.Modifier.Companion;
                }
                if ((defaults & 4) != 0) {
                    color = ((ThemeColors3) restartComposer.consume(AppThemeKt.colorSchemeLocal)).getTextColor();
                    dirty &= ~0x380;
                }
                if (paletteDefault != 0) {
                    colorsPalette = null;
                }
            } else {
                restartComposer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            }
            restartComposer.endDefaults();
            // The style is the series text style from typographyLocal. dirty & 0x3fe passes the
            // text, modifier and color slots without the force bit; (dirty >> 9) & 0xe moves the
            // palette slot, bits 10–12, to bits 1–3 of the second word, so different (0x800)
            // arrives as 4.
            ComposeJavaInterop.BasicText(text, modifier, color, 0L, null, 0L, null, colorsPalette, 0L, 0, false, 0, 0, null, ((ChartStyle) restartComposer.consume(AppThemeKt.typographyLocal)).getSeries(), 130040, restartComposer, dirty & 0x3fe, (dirty >> 9) & 0xe);
        } else {
            restartComposer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StringTextLambda(text, modifier, color, colorsPalette, changed, defaults, 0));
        }
    }

    public static final void ResourceStyledText(int textRes, androidx.compose.ui.Modifier modifier, long color, ColorsPalette colorsPalette, androidx.compose.ui.text.style.TextDecoration colorPalette, int maxLines, int overflow, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(1657769829);
        // Unlike StringText, textRes, color and colorsPalette are compared without checking the
        // caller's slot.
        int dirty = (restartComposer.changed(textRes) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        }
        dirty |= (defaults & 4) == 0 && restartComposer.changed(color) ? 256 : 128;
        int paletteDefault = defaults & 8;
        if (paletteDefault != 0) {
            dirty |= 0xc00;
        } else {
            dirty |= restartComposer.changed(colorsPalette) ? 2048 : 1024;
        }
        int colorPaletteDefault = defaults & 0x10;
        if (colorPaletteDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(colorPalette) ? 16384 : 8192;
        }
        // 0x1b0000 gives the maxLines (0x30000) and overflow (0x180000) slots the static state
        // without comparing them.
        dirty |= 0x1b0000;
        // Seven slots are checked; 599186 is 0x92492, the low bit of slots 0 to 6.
        if (restartComposer.shouldExecute((dirty & 0x92493) != 599186, dirty & 1)) {
            restartComposer.startDefaults();
            if ((changed & 1) == 0 || restartComposer.getDefaultsInvalid()) {
                if ((defaults & 4) != 0) {
                    color = ((ThemeColors3) restartComposer.consume(AppThemeKt.colorSchemeLocal)).getTextColor();
                    dirty &= ~0x380;
                }
                if (paletteDefault != 0) {
                    colorsPalette = null;
                }
                if (colorPaletteDefault != 0) {
                    colorPalette = null;
                }
                overflow = 1;
                maxLines = Integer.MAX_VALUE;
            } else {
                restartComposer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            }
            restartComposer.endDefaults();
            // StyledStringText reads its flags by meaning, not by Java parameter order. 0x3ffff0
            // keeps slots 1–6 (modifier, color, colorsPalette, colorPalette, maxLines, overflow)
            // and drops the force bit and the textRes slot, which the callee fills from the
            // String.
            StyledStringText(maxLines, overflow, dirty & 0x3ffff0, 0, color, colorsPalette, colorPalette, restartComposer, modifier, ResourceStrings.stringResource(textRes, restartComposer));
        } else {
            restartComposer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableInvoker8(textRes, modifier, color, colorsPalette, colorPalette, maxLines, overflow, changed, defaults));
        }
    }

    /**
     * Slots in changed follow text, modifier, color, colorsPalette, colorPalette, maxLines,
     * overflow; defaults bits 2, 4, 8, 0x10, 0x20 and 0x40 mark modifier, color, colorsPalette,
     * colorPalette, maxLines and overflow as omitted.
     */
    public static final void StyledStringText(int maxLines, int overflow, int changed, int defaults, long color, ColorsPalette colorsPalette, androidx.compose.ui.text.style.TextDecoration colorPalette, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier, String text) {
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-327586575);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(text) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= (defaults & 4) == 0 && restartComposer.changed(color) ? 256 : 128;
        }
        int paletteDefault = defaults & 8;
        if (paletteDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(colorsPalette) ? 2048 : 1024;
        }
        int colorPaletteDefault = defaults & 0x10;
        if (colorPaletteDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(colorPalette) ? 16384 : 8192;
        }
        int maxLinesDefault = defaults & 0x20;
        if (maxLinesDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= restartComposer.changed(maxLines) ? 131072 : 65536;
        }
        int overflowDefault = defaults & 0x40;
        if (overflowDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= restartComposer.changed(overflow) ? 1048576 : 524288;
        }
        // Same seven-slot check as ResourceStyledText; here maxLines and overflow are compared
        // unless defaulted.
        if (restartComposer.shouldExecute((dirty & 0x92493) != 599186, dirty & 1)) {
            restartComposer.startDefaults();
            if ((changed & 1) == 0 || restartComposer.getDefaultsInvalid()) {
                if (modifierDefault != 0) {
                    modifier = androidx.compose.ui.Modifier.Companion;
                }
                if ((defaults & 4) != 0) {
                    color = ((ThemeColors3) restartComposer.consume(AppThemeKt.colorSchemeLocal)).getTextColor();
                    dirty &= ~0x380;
                }
                if (paletteDefault != 0) {
                    colorsPalette = null;
                }
                if (colorPaletteDefault != 0) {
                    colorPalette = null;
                }
                if (maxLinesDefault != 0) {
                    // A defaulted maxLines means no line limit, Integer.MAX_VALUE.
                    maxLines = Integer.MAX_VALUE;
                }
                if (overflowDefault != 0) {
                    overflow = 1;
                }
            } else {
                restartComposer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            }
            restartComposer.endDefaults();
            // Uses the highlight text style. First word: slots 0–2 as in StringText, plus
            // colorPalette's bits 13–15 shifted up 15 to bits 28–30. Second word: colorsPalette
            // bits 10–12 down 9 to 1–3, overflow bits 19–21 down 12 to 7–9, maxLines bits 16–18
            // down 3 to 13–15. Example: maxLines static, 0x30000, becomes 0x6000.
            ComposeJavaInterop.BasicText(text, modifier, color, 0L, null, 0L, colorPalette, colorsPalette, 0L, overflow, false, maxLines, 0, null, ((ChartStyle) restartComposer.consume(AppThemeKt.typographyLocal)).getHighlight(), 109048, restartComposer, (dirty & 0x3fe) | ((dirty << 15) & 0x70000000), ((dirty >> 9) & 0xe) | ((dirty >> 12) & 0x380) | ((dirty >> 3) & 0xe000));
        } else {
            restartComposer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // ComposableContentLambda9 gets the arguments in this method's Java order, with the
            // caller's changed and defaults.
            scope.updateScope(new ComposableContentLambda9(maxLines, overflow, changed, defaults, color, colorsPalette, colorPalette, modifier, text));
        }
    }

    public static final void AnnotatedText(androidx.compose.ui.text.AnnotatedString text, androidx.compose.ui.Modifier modifier, long color, ColorsPalette colorsPalette, int maxLines, int overflow, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(893586824);
        // text, color and colorsPalette are always compared; modifier only when its slot is empty.
        int dirty = changed | (restartComposer.changed(text) ? 4 : 2);
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        }
        dirty |= (defaults & 4) == 0 && restartComposer.changed(color) ? 256 : 128;
        int paletteDefault = defaults & 8;
        if (paletteDefault != 0) {
            dirty |= 0xc00;
        } else {
            dirty |= restartComposer.changed(colorsPalette) ? 2048 : 1024;
        }
        // 0x36000 gives the maxLines (0x6000) and overflow (0x30000) slots the static state.
        dirty |= 0x36000;
        // Six slots are checked; 74898 is 0x12492, the low bit of slots 0 to 5.
        if (restartComposer.shouldExecute((dirty & 0x12493) != 74898, dirty & 1)) {
            restartComposer.startDefaults();
            if ((changed & 1) == 0 || restartComposer.getDefaultsInvalid()) {
                if ((defaults & 4) != 0) {
                    color = ((ThemeColors3) restartComposer.consume(AppThemeKt.colorSchemeLocal)).getTextColor();
                    dirty &= ~0x380;
                }
                maxLines = Integer.MAX_VALUE;
                overflow = 1;
                if (paletteDefault != 0) {
                    colorsPalette = null;
                }
            } else {
                restartComposer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            }
            restartComposer.endDefaults();
            // Second word: (dirty >> 9) & 0x38e moves the palette slot to bits 1–3 and overflow,
            // bits 16–18, to bits 7–9; maxLines would land at bits 4–6 and is masked off, and
            // 0x6000 is ORed in as a fixed slot state.
            ComposeJavaInterop.BasicAnnotatedText(text, modifier, color, 0L, 0L, null, colorsPalette, 0L, overflow, false, maxLines, 0, null, null, ((ChartStyle) restartComposer.consume(AppThemeKt.typographyLocal)).getHighlight(), 240632, restartComposer, dirty & 0x3fe, ((dirty >> 9) & 0x38e) | 0x6000);
        } else {
            restartComposer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AnnotatedTextLambda(text, modifier, color, colorsPalette, maxLines, overflow, changed, defaults, 0));
        }
    }
}
