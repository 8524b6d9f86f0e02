package unnamed;

import androidx.compose.ui.text.style.TextDecoration;

import androidx.compose.ui.text.AnnotatedString;

/**
 * Text composables. The trailing int parameters carry Compose's changed and default bit masks.
 */
public final class TextComposables2 {
    /**
     * Each parameter owns a 3-bit slot in changed and dirty, with slot i at bits 1+3i to 3+3i.
     * Here that is 2/4 for resId, 16/32 for modifier, 128/256 for color and 8192/16384 for
     * colorPalette. A low bit alone means unchanged and the high bit alone means changed. In
     * defaults, bit i set means parameter i was omitted.
     */
    public static final void resourceText(int resId, androidx.compose.ui.Modifier modifier, long color, TextDecoration colorPalette, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // The int passed to g() keys this function's group and differs per function. W() at the
        // end pairs with it on both paths.
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(652131453);
        int dirty = (composerImpl.changed(resId) ? 4 : 2) | changed;
        int modifierDefault = defaults & 2;
        androidx.compose.ui.Modifier currentModifier;
        if (modifierDefault != 0) {
            // An omitted modifier gets both slot bits (48), so it never blocks skipping. Its value
            // is chosen in the defaults step.
            dirty |= 48;
            currentModifier = modifier;
        } else if ((changed & 48) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int colorFlag;
        // An omitted color is marked unchanged (128) without comparing it, because its value is
        // read from the theme in the defaults step.
        if ((defaults & 4) == 0 && composerImpl.changed(color)) {
            colorFlag = 256;
        } else {
            colorFlag = 128;
        }
        int dirtyWithColor = dirty | colorFlag;
        // Slot 3 (3072) is always marked unchanged. It lines up with styledText's colorsPalette
        // slot, to which null is always passed.
        int dirtyFull = dirtyWithColor | 3072;
        int colorPaletteDefault = defaults & 16;
        TextDecoration currentColorPalette;
        // colorPalette is omitted when defaults bit 16 is set, and it uses slot 4 (8192/16384),
        // not slot 3.
        if (colorPaletteDefault != 0) {
            dirtyFull = dirtyWithColor | 27648;
            currentColorPalette = colorPalette;
        } else if ((changed & 24576) == 0) {
            currentColorPalette = colorPalette;
            dirtyFull |= composerImpl.changed(colorPalette) ? 16384 : 8192;
        } else {
            currentColorPalette = colorPalette;
        }
        // 9363 = 1 + 2 + 16 + 128 + 1024 + 8192, which is bit 0 plus the low bit of slots 0 to 4.
        // The masked value equals 9362 only when bit 0 is clear and every slot has its low bit
        // set. That means nothing changed, so the body may be skipped.
        if (composerImpl.shouldExecute((dirtyFull & 9363) != 9362, dirtyFull & 1)) {
            // Defaults are resolved between v0() and V(). Every parameter resolution must happen
            // before V().
            composerImpl.startDefaults();
            // When bit 0 of changed is set and c0() is false, the values the caller passed are
            // used as given and nothing is read from the theme.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    // -897 is ~896 and clears the whole color slot (128 | 256 | 512). Callees then
                    // do not treat a theme-derived color as an already-compared value.
                    dirtyFull &= -897;
                }
            } else {
                currentModifier = modifierDefault != 0 ? androidx.compose.ui.Modifier.Companion : currentModifier;
                if ((defaults & 4) != 0) {
                    // The theme's primary text color is read only when color was omitted. A passed
                    // color is never overridden.
                    color = ((ThemeColors3) composerImpl.consume(AppThemeKt.colorSchemeLocal)).primaryTextColor();
                    dirtyFull &= -897;
                }
                currentColorPalette = colorPaletteDefault != 0 ? null : currentColorPalette;
            }
            composerImpl.endDefaults();
            // 8176 keeps bits 4 to 12 (slots 1 to 3) as they are. colorPalette moves from slot 4
            // to slot 6: 24576 << 6 = 1572864, which falls inside mask 3670016. The text slot is
            // left 0, so styledText compares the resolved string itself. Defaults 48 lets
            // styledText choose its own maxLines and overflow.
            styledText(0, 0, (dirtyFull & 8176) | (3670016 & (dirtyFull << 6)), 48, color, null, currentColorPalette, composerImpl, currentModifier, CommonUtils3.getStringResource(resId, composerImpl));
        } else {
            composerImpl.skipToGroupEnd();
        }
        // W() may return null, and a restart lambda is set only when a scope exists.
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The lambda gets changed and defaults as they came in, not dirty, so a rerun resolves
            // omitted parameters again. The other captured values are the resolved ones.
            scope.updateScope(new ResourceTextRestart(resId, currentModifier, color, currentColorPalette, changed, defaults));
        }
    }

    public static final void annotatedText(AnnotatedString annotatedString, androidx.compose.ui.Modifier modifier, long color, TextDecoration colorPalette, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(1261600355);
        // annotatedString, modifier and color are always compared, whatever the caller put in
        // changed. None of them has a default.
        int dirty = (composerImpl.changed(annotatedString) ? 4 : 2) | changed | (composerImpl.changed(modifier) ? 32 : 16) | (composerImpl.changed(color) ? 256 : 128);
        int dirtyFull = dirty | 3072;
        int colorPaletteDefault = defaults & 16;
        TextDecoration currentColorPalette;
        if (colorPaletteDefault != 0) {
            dirtyFull = dirty | 27648;
            currentColorPalette = colorPalette;
        } else if ((changed & 24576) == 0) {
            currentColorPalette = colorPalette;
            dirtyFull |= composerImpl.changed(colorPalette) ? 16384 : 8192;
        } else {
            currentColorPalette = colorPalette;
        }
        if (composerImpl.shouldExecute((dirtyFull & 9363) != 9362, dirtyFull & 1)) {
            composerImpl.startDefaults();
            // Only colorPalette has a default here, and it becomes null when omitted.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else if (colorPaletteDefault != 0) {
                currentColorPalette = null;
            }
            composerImpl.endDefaults();
            // (dirty << 15) & 1879048192 moves colorPalette's slot 4 (bits 13 to 15) to bits 28 to
            // 30.
            ComposeJavaInterop.BasicAnnotatedText(annotatedString, modifier, color, 0L, 0L, currentColorPalette, null, 0L, 0, false, 0, 0, null, null, ((ChartStyle) composerImpl.consume(AppThemeKt.typographyLocal)).getHighlight(), 260600, composerImpl, 0, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AnnotatedTextRestart(annotatedString, modifier, color, currentColorPalette, changed, defaults));
        }
    }

    public static final void styledText(int maxLines, int overflow, int changed, int defaults, long color, ColorsPalette colorsPalette, TextDecoration colorPalette, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier, String text) {
        // A null text throws NullPointerException before g() is called, so no group is left open.
        text.getClass();
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-47358871);
        int dirty;
        // text is compared only when the caller left its slot 0. A caller that already knows the
        // answer passes it in bits 2/4.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        androidx.compose.ui.Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 48;
            currentModifier = modifier;
        } else if ((changed & 48) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        // Color is compared only when the caller gave no slot value for it.
        if ((changed & 384) == 0) {
            int colorFlag;
            if ((defaults & 4) == 0 && composerImpl.changed(color)) {
                colorFlag = 256;
            } else {
                colorFlag = 128;
            }
            dirty |= colorFlag;
        }
        int colorsPaletteDefault = defaults & 8;
        ColorsPalette currentColorsPalette;
        if (colorsPaletteDefault != 0) {
            dirty |= 3072;
            currentColorsPalette = colorsPalette;
        } else if ((changed & 3072) == 0) {
            currentColorsPalette = colorsPalette;
            dirty |= composerImpl.changed(colorsPalette) ? 2048 : 1024;
        } else {
            currentColorsPalette = colorsPalette;
        }
        int maxLinesDefault = defaults & 16;
        if (maxLinesDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composerImpl.changed(maxLines) ? 16384 : 8192;
        }
        int overflowDefault = defaults & 32;
        if (overflowDefault != 0) {
            dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            dirty |= composerImpl.changed(overflow) ? 131072 : 65536;
        }
        int colorPaletteDefault = defaults & 64;
        TextDecoration currentColorPalette;
        if (colorPaletteDefault != 0) {
            dirty |= 1572864;
            currentColorPalette = colorPalette;
        } else if ((1572864 & changed) == 0) {
            currentColorPalette = colorPalette;
            dirty |= composerImpl.changed(colorPalette) ? 1048576 : 524288;
        } else {
            currentColorPalette = colorPalette;
        }
        // 599187 extends the 9363 check to slots 5 and 6 (overflow and colorPalette) by adding
        // 65536 + 524288.
        if (composerImpl.shouldExecute((dirty & 599187) != 599186, dirty & 1)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = androidx.compose.ui.Modifier.Companion;
                }
                if ((defaults & 4) != 0) {
                    color = ((ThemeColors3) composerImpl.consume(AppThemeKt.colorSchemeLocal)).primaryTextColor();
                    dirty &= -897;
                }
                if (colorsPaletteDefault != 0) {
                    currentColorsPalette = null;
                }
                if (maxLinesDefault != 0) {
                    // An omitted maxLines means no line limit, and an omitted overflow becomes 1.
                    maxLines = Integer.MAX_VALUE;
                }
                if (overflowDefault != 0) {
                    overflow = 1;
                }
                if (colorPaletteDefault != 0) {
                    currentColorPalette = null;
                }
            }
            composerImpl.endDefaults();
            // (dirty << 9) & 1879048192 moves slot 6 (bits 19 to 21) to bits 28 to 30. In the
            // second int, (dirty >> 9) & 910 puts slot 3 into bits 1 to 3 and slot 5 into bits 7
            // to 9. dirty & 57344 keeps slot 4 at bits 13 to 15.
            ComposeJavaInterop.BasicText(text, currentModifier, color, 0L, null, 0L, currentColorPalette, currentColorsPalette, 0L, overflow, false, maxLines, 0, null, ((ChartStyle) composerImpl.consume(AppThemeKt.typographyLocal)).getHighlight(), 109048, composerImpl, 0, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableInvoker12(maxLines, overflow, changed, defaults, color, currentColorsPalette, currentColorPalette, currentModifier, text));
        }
    }

    public static final void resourceTextMaxLines(int resId, androidx.compose.ui.Modifier modifier, long color, int maxLines, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-1479252929);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(resId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        androidx.compose.ui.Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 48;
            currentModifier = modifier;
        } else if ((changed & 48) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        if ((changed & 384) == 0) {
            int colorFlag;
            if ((defaults & 4) == 0 && composerImpl.changed(color)) {
                colorFlag = 256;
            } else {
                colorFlag = 128;
            }
            dirty |= colorFlag;
        }
        // 224256 = 3072 + 24576 + 196608 marks slots 3 to 5 unchanged without comparing them.
        int dirtyFull = dirty | 224256;
        // 74899 = 9363 + 65536 covers bit 0 and slots 0 to 5.
        if (composerImpl.shouldExecute((74899 & dirtyFull) != 74898, dirtyFull & 1)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirtyFull &= -897;
                }
            } else {
                currentModifier = modifierDefault != 0 ? androidx.compose.ui.Modifier.Companion : currentModifier;
                if ((defaults & 4) != 0) {
                    // Unlike resourceText, an omitted color here takes the theme's secondary text
                    // color.
                    color = ((ThemeColors3) composerImpl.consume(AppThemeKt.colorSchemeLocal)).secondaryTextColor();
                    dirtyFull &= -897;
                }
                maxLines = Integer.MAX_VALUE;
            }
            composerImpl.endDefaults();
            // 65520 keeps slots 1 to 4 (bits 4 to 15). dirty << 3 moves slot 5 into slot 6 through
            // mask 3670016. Defaults 32 lets styledTextOverflow choose overflow, and the text slot
            // is 0, so the resolved string is compared there.
            styledTextOverflow(CommonUtils3.getStringResource(resId, composerImpl), currentModifier, color, null, maxLines, 0, composerImpl, (65520 & dirtyFull) | ((dirtyFull << 3) & 3670016), 32);
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ResourceTextMaxLinesRestart(resId, currentModifier, color, maxLines, changed, defaults));
        }
    }

    public static final void annotatedTextOverflow(int maxLines, int overflow, int changed, int defaults, long color, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier, AnnotatedString annotatedString) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(1468721166);
        boolean textChanged = composerImpl.changed(annotatedString);
        int defaultOverflow = 2;
        // The modifier slot is not computed here and comes only from changed. If the caller leaves
        // it 0, the check below never skips.
        int dirty = (textChanged ? 4 : 2) | changed | (composerImpl.changed(color) ? 256 : 128);
        int dirtyWithMaxLines = dirty | 3072;
        int maxLinesDefault = defaults & 16;
        if (maxLinesDefault != 0) {
            dirtyWithMaxLines = dirty | 27648;
        } else if ((changed & 24576) == 0) {
            dirtyWithMaxLines |= composerImpl.changed(maxLines) ? 16384 : 8192;
        }
        int overflowDefault = defaults & 32;
        if (overflowDefault != 0) {
            dirtyWithMaxLines |= 196608;
        } else if ((196608 & changed) == 0) {
            dirtyWithMaxLines |= composerImpl.changed(overflow) ? 131072 : 65536;
        }
        // Slots 3 and 6 carry no parameter and are marked unchanged without a comparison.
        int dirtyFull = dirtyWithMaxLines | 1572864;
        if (composerImpl.shouldExecute((599187 & dirtyFull) != 599186, dirtyFull & 1)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                if (maxLinesDefault != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                // An omitted overflow becomes 2 here, not 1 as in styledText.
                overflow = overflowDefault == 0 ? overflow : defaultOverflow;
            }
            composerImpl.endDefaults();
            // 805306368 = 3 << 28 sets both bits of the callee's slot 9, so that slot counts as
            // unchanged.
            ComposeJavaInterop.BasicAnnotatedText(annotatedString, modifier, color, 0L, 0L, null, null, 0L, overflow, false, maxLines, 0, null, null, ((ChartStyle) composerImpl.consume(AppThemeKt.typographyLocal)).getAxis(), 240120, composerImpl, 0, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AnnotatedTextOverflowRestart(annotatedString, modifier, color, maxLines, overflow, changed, defaults));
        }
    }

    public static final void styledTextOverflow(String text, androidx.compose.ui.Modifier modifier, long color, ColorsPalette colorsPalette, int maxLines, int overflow, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        text.getClass();
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-1985898168);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        androidx.compose.ui.Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 48;
            currentModifier = modifier;
        } else if ((changed & 48) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        if ((changed & 384) == 0) {
            int colorFlag;
            if ((defaults & 4) == 0 && composerImpl.changed(color)) {
                colorFlag = 256;
            } else {
                colorFlag = 128;
            }
            dirty |= colorFlag;
        }
        int colorsPaletteDefault = defaults & 8;
        ColorsPalette currentColorsPalette;
        if (colorsPaletteDefault != 0) {
            dirty |= 3072;
            currentColorsPalette = colorsPalette;
        } else if ((changed & 3072) == 0) {
            currentColorsPalette = colorsPalette;
            dirty |= composerImpl.changed(colorsPalette) ? 2048 : 1024;
        } else {
            currentColorsPalette = colorsPalette;
        }
        int maxLinesDefault = defaults & 16;
        if (maxLinesDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composerImpl.changed(maxLines) ? 16384 : 8192;
        }
        int overflowDefault = defaults & 32;
        if (overflowDefault != 0) {
            dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            dirty |= composerImpl.changed(overflow) ? 131072 : 65536;
        }
        // Slot 6 carries no parameter, and a constant null is compared in it.
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= composerImpl.changed(null) ? 1048576 : 524288;
        }
        if (composerImpl.shouldExecute((599187 & dirty) != 599186, dirty & 1)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
            } else {
                currentModifier = modifierDefault != 0 ? androidx.compose.ui.Modifier.Companion : currentModifier;
                if ((defaults & 4) != 0) {
                    color = ((ThemeColors3) composerImpl.consume(AppThemeKt.colorSchemeLocal)).secondaryTextColor();
                    dirty &= -897;
                }
                currentColorsPalette = colorsPaletteDefault != 0 ? null : currentColorsPalette;
                maxLines = maxLinesDefault != 0 ? Integer.MAX_VALUE : maxLines;
                // An omitted overflow becomes 2, and an omitted maxLines means no line limit.
                overflow = overflowDefault != 0 ? 2 : overflow;
            }
            composerImpl.endDefaults();
            ComposeJavaInterop.BasicText(text, currentModifier, color, 0L, null, 0L, null, currentColorsPalette, 0L, overflow, false, maxLines, 0, null, ((ChartStyle) composerImpl.consume(AppThemeKt.typographyLocal)).getAxis(), 109048, composerImpl, 0, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StyledTextOverflowRestart(text, currentModifier, color, currentColorsPalette, maxLines, overflow, changed, defaults));
        }
    }

    public static final void annotatedTextSingleLine(int maxLines, int minLines, int overflow, int changed, long color, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier, AnnotatedString annotatedString) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-2055856756);
        // 14380032 = 3072 + 24576 + 196608 + 1572864 + 12582912 marks slots 3 to 7 unchanged
        // without comparing them. The modifier slot comes only from changed, so if it is 0 the
        // check below never skips.
        int dirty = changed | (composerImpl.changed(annotatedString) ? 4 : 2) | (composerImpl.changed(color) ? 256 : 128) | 14380032;
        // 4793491 is 599187 + 4194304, which adds slot 7 to the check.
        if (composerImpl.shouldExecute((4793491 & dirty) != 4793490, dirty & 1)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                overflow = 2;
                maxLines = Integer.MAX_VALUE;
                minLines = 1;
            }
            composerImpl.endDefaults();
            ComposeJavaInterop.BasicAnnotatedText(annotatedString, modifier, color, 0L, 0L, null, null, 0L, overflow, false, maxLines, minLines, null, null, ((ChartStyle) composerImpl.consume(AppThemeKt.typographyLocal)).getError(), 207352, composerImpl, 0, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AnnotatedTextSingleLineRestart(annotatedString, modifier, color, maxLines, minLines, overflow, changed));
        }
    }

    public static final void resourceTextSingleLine(int resId, androidx.compose.ui.Modifier modifier, long color, int maxLines, int minLines, int overflow, TextDecoration colorPalette, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-415725902);
        int dirty = changed | (composerImpl.changed(resId) ? 4 : 2);
        int modifierDefault = defaults & 2;
        androidx.compose.ui.Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 48;
            currentModifier = modifier;
        } else if ((changed & 48) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int dirtyWithColor = dirty | (composerImpl.changed(color) ? 256 : 128);
        int dirtyFull = 1797120 | dirtyWithColor;
        // colorPalette uses defaults bit 128 and slot 7 (4194304/8388608). 1797120 = 3072 + 24576
        // + 196608 + 1572864 always marks slots 3 to 6 unchanged.
        int colorPaletteDefault = defaults & 128;
        TextDecoration currentColorPalette;
        if (colorPaletteDefault != 0) {
            dirtyFull = 14380032 | dirtyWithColor;
            currentColorPalette = colorPalette;
        } else if ((changed & 12582912) == 0) {
            currentColorPalette = colorPalette;
            dirtyFull |= composerImpl.changed(colorPalette) ? 8388608 : 4194304;
        } else {
            currentColorPalette = colorPalette;
        }
        if (composerImpl.shouldExecute((4793491 & dirtyFull) != 4793490, dirtyFull & 1)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                currentModifier = modifierDefault != 0 ? androidx.compose.ui.Modifier.Companion : currentModifier;
                currentColorPalette = colorPaletteDefault != 0 ? null : currentColorPalette;
                overflow = 2;
                maxLines = Integer.MAX_VALUE;
                minLines = 1;
            }
            composerImpl.endDefaults();
            // 33554416 keeps bits 4 to 24 (slots 1 to 7) as they are. The text slot is 0, so
            // styledTextSingleLine compares the resolved string itself.
            styledTextSingleLine(CommonUtils3.getStringResource(resId, composerImpl), currentModifier, color, null, maxLines, minLines, overflow, currentColorPalette, composerImpl, dirtyFull & 33554416, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ResourceTextSingleLineRestart(resId, currentModifier, color, maxLines, minLines, overflow, currentColorPalette, changed, defaults));
        }
    }

    public static final void styledTextSingleLine(String text, androidx.compose.ui.Modifier modifier, long color, ColorsPalette colorsPalette, int maxLines, int minLines, int overflow, TextDecoration colorPalette, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        text.getClass();
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-21335644);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        androidx.compose.ui.Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 48;
            currentModifier = modifier;
        } else if ((changed & 48) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        if ((changed & 384) == 0) {
            int colorFlag;
            if ((defaults & 4) == 0 && composerImpl.changed(color)) {
                colorFlag = 256;
            } else {
                colorFlag = 128;
            }
            dirty |= colorFlag;
        }
        int colorsPaletteDefault = defaults & 8;
        ColorsPalette currentColorsPalette;
        if (colorsPaletteDefault != 0) {
            dirty |= 3072;
            currentColorsPalette = colorsPalette;
        } else if ((changed & 3072) == 0) {
            currentColorsPalette = colorsPalette;
            dirty |= composerImpl.changed(colorsPalette) ? 2048 : 1024;
        } else {
            currentColorsPalette = colorsPalette;
        }
        int maxLinesDefault = defaults & 16;
        if (maxLinesDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composerImpl.changed(maxLines) ? 16384 : 8192;
        }
        int minLinesDefault = defaults & 32;
        if (minLinesDefault != 0) {
            dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            dirty |= composerImpl.changed(minLines) ? 131072 : 65536;
        }
        int overflowDefault = defaults & 64;
        if (overflowDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= composerImpl.changed(overflow) ? 1048576 : 524288;
        }
        int colorPaletteDefault = defaults & 128;
        if (colorPaletteDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= composerImpl.changed(colorPalette) ? 8388608 : 4194304;
        }
        TextDecoration currentColorPalette;
        // 4793491 covers bit 0 and the low bits of slots 0 to 7.
        if (composerImpl.shouldExecute((dirty & 4793491) != 4793490, dirty & 1)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
                currentColorPalette = colorPalette;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = androidx.compose.ui.Modifier.Companion;
                }
                if ((defaults & 4) != 0) {
                    color = ((ThemeColors3) composerImpl.consume(AppThemeKt.colorSchemeLocal)).secondaryTextColor();
                    dirty &= -897;
                }
                if (colorsPaletteDefault != 0) {
                    currentColorsPalette = null;
                }
                if (maxLinesDefault != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                if (minLinesDefault != 0) {
                    minLines = 1;
                }
                overflow = overflowDefault != 0 ? 2 : overflow;
                if (colorPaletteDefault != 0) {
                    currentColorPalette = null;
                } else {
                    currentColorPalette = colorPalette;
                }
            }
            composerImpl.endDefaults();
            // (dirty << 6) & 1879048192 moves slot 7 (bits 22 to 24) to bits 28 to 30. In the
            // second int, slot 3 goes to bits 1 to 3 and slot 6 to bits 7 to 9, while slots 4 and
            // 5 keep bits 13 to 18.
            ComposeJavaInterop.BasicText(text, currentModifier, color, 0L, null, 0L, currentColorPalette, currentColorsPalette, 0L, overflow, false, maxLines, minLines, null, ((ChartStyle) composerImpl.consume(AppThemeKt.typographyLocal)).getError(), 76280, composerImpl, 0, 0);
        } else {
            composerImpl.skipToGroupEnd();
            // On a skip colorPalette is passed through unresolved, so the restart lambda gets the
            // caller's value.
            currentColorPalette = colorPalette;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StyledTextSingleLineRestart(text, currentModifier, color, currentColorsPalette, maxLines, minLines, overflow, currentColorPalette, changed, defaults));
        }
    }

    public static final void resourceTextPlain(int resId, androidx.compose.ui.Modifier modifier, long color, TextDecoration colorPalette, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-1994316902);
        // The modifier slot is always 48 here, so the passed modifier is never compared.
        int dirty = ((changed & 6) == 0 ? (composerImpl.changed(resId) ? 4 : 2) | changed : changed) | 48;
        if ((changed & 384) == 0) {
            int colorFlag;
            if ((defaults & 4) == 0 && composerImpl.changed(color)) {
                colorFlag = 256;
            } else {
                colorFlag = 128;
            }
            dirty |= colorFlag;
        }
        int dirtyFull = dirty | 3072;
        int colorPaletteDefault = defaults & 16;
        TextDecoration currentColorPalette;
        if (colorPaletteDefault != 0) {
            dirtyFull = dirty | 27648;
            currentColorPalette = colorPalette;
        } else if ((changed & 24576) == 0) {
            currentColorPalette = colorPalette;
            dirtyFull |= composerImpl.changed(colorPalette) ? 16384 : 8192;
        } else {
            currentColorPalette = colorPalette;
        }
        androidx.compose.ui.Modifier currentModifier;
        if (composerImpl.shouldExecute((dirtyFull & 9363) != 9362, dirtyFull & 1)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirtyFull &= -897;
                }
                currentModifier = modifier;
            } else {
                if ((defaults & 4) != 0) {
                    color = ((ThemeColors3) composerImpl.consume(AppThemeKt.colorSchemeLocal)).primaryTextColor();
                    dirtyFull &= -897;
                }
                androidx.compose.ui.Modifier.Companion defaultModifier = androidx.compose.ui.Modifier.Companion;
                currentColorPalette = colorPaletteDefault != 0 ? null : currentColorPalette;
                currentModifier = defaultModifier;
            }
            composerImpl.endDefaults();
            // 65520 passes slots 1 to 4 on unchanged. In plainText these are modifier, color, the
            // fixed-null slot and colorPalette.
            plainText(CommonUtils3.getStringResource(resId, composerImpl), currentModifier, color, currentColorPalette, composerImpl, dirtyFull & 65520, 0);
        } else {
            composerImpl.skipToGroupEnd();
            currentModifier = modifier;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ResourceTextPlainRestart(resId, currentModifier, color, currentColorPalette, changed, defaults));
        }
    }

    public static final void plainText(String text, androidx.compose.ui.Modifier modifier, long color, TextDecoration colorPalette, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        text.getClass();
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(301314122);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        androidx.compose.ui.Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 48;
            currentModifier = modifier;
        } else if ((changed & 48) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        if ((changed & 384) == 0) {
            dirty |= (defaults & 4) == 0 && composerImpl.changed(color) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            // Slot 3 carries no parameter. A constant null is compared in it, and null is what
            // reaches BasicText in that place.
            dirty |= composerImpl.changed(null) ? 2048 : 1024;
        }
        int colorPaletteDefault = defaults & 16;
        TextDecoration currentColorPalette;
        if (colorPaletteDefault != 0) {
            dirty |= 24576;
            currentColorPalette = colorPalette;
        } else if ((changed & 24576) == 0) {
            currentColorPalette = colorPalette;
            dirty |= composerImpl.changed(colorPalette) ? 16384 : 8192;
        } else {
            currentColorPalette = colorPalette;
        }
        if (composerImpl.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
            } else {
                currentModifier = modifierDefault != 0 ? androidx.compose.ui.Modifier.Companion : currentModifier;
                if ((defaults & 4) != 0) {
                    color = ((ThemeColors3) composerImpl.consume(AppThemeKt.colorSchemeLocal)).primaryTextColor();
                    dirty &= -897;
                }
                if (colorPaletteDefault != 0) {
                    currentColorPalette = null;
                }
            }
            composerImpl.endDefaults();
            // (dirty << 15) & 1879048192 moves slot 4 to bits 28 to 30. (dirty >> 9) & 14 moves
            // slot 3 into bits 1 to 3 of the second int.
            ComposeJavaInterop.BasicText(text, currentModifier, color, 0L, null, 0L, currentColorPalette, null, 0L, 0, false, 0, 0, null, ((ChartStyle) composerImpl.consume(AppThemeKt.typographyLocal)).getLabel(), 129528, composerImpl, 0, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlainTextRestart(text, currentModifier, color, currentColorPalette, changed, defaults));
        }
    }

    public static final void textWithoutStyle(String text, androidx.compose.ui.Modifier modifier, long color, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        text.getClass();
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-339772021);
        // text is always compared here, even when the caller already set its slot.
        int dirty = changed | (composerImpl.changed(text) ? 4 : 2);
        int colorFlag;
        if ((defaults & 4) == 0 && composerImpl.changed(color)) {
            colorFlag = 256;
        } else {
            colorFlag = 128;
        }
        // 27648 = 3072 + 24576 marks slots 3 and 4 unchanged. The modifier slot comes only from
        // changed, so if the caller leaves it 0 the check below never skips.
        int dirtyFull = dirty | colorFlag | 27648;
        if (composerImpl.shouldExecute((dirtyFull & 9363) != 9362, dirtyFull & 1)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirtyFull &= -897;
                }
            } else if ((defaults & 4) != 0) {
                color = ((ThemeColors3) composerImpl.consume(AppThemeKt.colorSchemeLocal)).primaryTextColor();
                dirtyFull &= -897;
            }
            composerImpl.endDefaults();
            ComposeJavaInterop.BasicText(text, modifier, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ChartStyle) composerImpl.consume(AppThemeKt.typographyLocal)).getPadding(), 129528, composerImpl, 0, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextWithoutStyleRestart(text, modifier, color, changed, defaults));
        }
    }
}
