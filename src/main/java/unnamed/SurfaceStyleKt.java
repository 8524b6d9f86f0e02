/*
 * Two themed surface composables built on button colours: a static ElevatedSurface and a clickable
 * ColoredSurface. Each records change flags per parameter, resolves defaults from the theme (shape
 * from LocalShapes, container colour from the LocalColors primary, content colour derived from the
 * container colour), derives disabled colours at 40% alpha, and forwards to SurfaceLayout with its
 * flags shifted into the callee's parameter slots. Each one registers a restart block that carries
 * the resolved values.
 */
package unnamed;

import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function0;

public final class SurfaceStyleKt {
    /**
     * Bits of defaults pick parameters to default: 2 shape, 4 container colour, 8 content colour,
     * 0x10 border, 0x20 elevation. Flag slots in changed and dirty are 6 modifier, 0x30 shape,
     * 0x180 container, 0xc00 content, 0x6000 border, 0x30000 elevation, 0x180000 content lambda.
     */
    public static final void ElevatedSurface(androidx.compose.ui.Modifier modifier, OutlineFactory shape, long containerColor, long contentColor, BorderStroke borderStroke, float elevation, ComposableLambdaImpl content, androidx.compose.runtime.Composer parentComposer, int changed, int defaults) {
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(-1923184319);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        OutlineFactory resolvedShape;
        if ((changed & 0x30) == 0) {
            int shapeBits;
            // A defaulted shape is marked unchanged (16) without being compared.
            if ((defaults & 2) == 0) {
                resolvedShape = shape;
                shapeBits = composer.changed(shape) ? 32 : 16;
            } else {
                resolvedShape = shape;
                shapeBits = 16;
            }
            dirty |= shapeBits;
        } else {
            resolvedShape = shape;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((defaults & 4) == 0 && composer.changed(containerColor)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((defaults & 8) == 0 && composer.changed(contentColor)) ? 2048 : 1024;
        }
        int borderDefault = defaults & 0x10;
        BorderStroke resolvedBorder;
        if (borderDefault != 0) {
            // A defaulted border gets both bits of its slot set and is not compared.
            dirty |= 0x6000;
            resolvedBorder = borderStroke;
        } else if ((changed & 0x6000) == 0) {
            resolvedBorder = borderStroke;
            dirty |= composer.changed(borderStroke) ? 16384 : 8192;
        } else {
            resolvedBorder = borderStroke;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ((defaults & 0x20) == 0 && composer.changed(elevation)) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 1048576 : 524288;
        }
        // Example: with every parameter unchanged, the slot values 2+16+128+1024+8192+65536+524288
        // add up to 599186, so the masked dirty matches and the body may be skipped.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            composer.startDefaults();
            // When the caller already evaluated the defaults (changed bit 0) and they are still
            // valid, the default expressions are skipped: the values stay as passed and only their
            // dirty bits are cleared.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                dirty = (defaults & 0x20) != 0 ? dirty & ~0x70000 : dirty;
            } else {
                if ((defaults & 2) != 0) {
                    resolvedShape = ((ViShapes) composer.consume(AppThemeKt.LocalShapes)).defaultShape;
                    dirty &= ~0x70;
                }
                if ((defaults & 4) != 0) {
                    containerColor = ((ThemeColors3) composer.consume(AppThemeKt.LocalColors)).getPrimary();
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    contentColor = ColorResolver.contentColorFor(containerColor, composer);
                    dirty &= ~0x1c00;
                }
                if (borderDefault != 0) {
                    // The default border is null.
                    resolvedBorder = null;
                }
                if ((defaults & 0x20) != 0) {
                    ButtonDimensions buttonDimensions = ((ViDimens) composer.consume(AppThemeKt.LocalDimens)).buttons;
                    dirty &= ~0x70000;
                    // The default elevation is the fixed value 15.0F.
                    elevation = 15.0F;
                }
            }
            composer.endDefaults();
            // Disabled colours are the enabled colours at 40% alpha.
            long disabledContainerColor = ColorValue.withAlpha(0.4F, containerColor);
            long disabledContentColor = ColorValue.withAlpha(0.4F, contentColor);
            // Shifting right by 6 moves the container slot (0x380) to 0xe and the content slot
            // (0x1c00) to 0x70, the first two parameter slots of buttonColors.
            int shifted = dirty >> 6;
            // The mask 0xe07e keeps the modifier, shape and border slots in place, and the content
            // lambda slot moves from 0x380000 down to 0x70000.
            SurfaceLayout.staticSurface(modifier, resolvedShape, ComposeJavaInterop.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor, composer, shifted & 0xe | 0x6000 | shifted & 0x70), ButtonDefaults.defaultBorderStroke(elevation, 62), resolvedBorder, content, composer,
                    0xe07e & dirty | dirty >> 3 & 0x70000, 0);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block receives the resolved shape, colours, border and elevation, so a
            // restart reuses the chosen values.
            scope.updateScope(new ComposableCardInvoker(modifier, resolvedShape, containerColor, contentColor, resolvedBorder, elevation, content, changed, defaults));
        }
    }

    /**
     * Defaults bit 2 selects the theme shape and bit 4 the primary colour. Whenever the defaults
     * are evaluated, the passed content colour is replaced by one derived from the container
     * colour.
     */
    public static final void ColoredSurface(androidx.compose.ui.Modifier modifier, OutlineFactory shape, long containerColor, long contentColor, float elevation, Function0 onClick, ComposableLambdaImpl content, androidx.compose.runtime.Composer parentComposer, int changed, int defaults) {
        onClick.getClass();
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(184732109);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        OutlineFactory resolvedShape;
        if ((changed & 0x30) == 0) {
            int shapeBits;
            if ((defaults & 2) == 0) {
                resolvedShape = shape;
                shapeBits = composer.changed(shape) ? 32 : 16;
            } else {
                resolvedShape = shape;
                shapeBits = 16;
            }
            dirty |= shapeBits;
        } else {
            resolvedShape = shape;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((defaults & 4) == 0 && composer.changed(containerColor)) ? 256 : 128;
        }
        // The content colour slot is forced to 0x400 without comparison, and the border slot to
        // 0x6000.
        int flags = ((changed & 0xc00) == 0 ? dirty | 0x400 : dirty) | 0x6000;
        if ((0x30000 & changed) == 0) {
            flags |= composer.changed(elevation) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            flags |= composer.changedInstance(onClick) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            flags |= composer.changedInstance(content) ? 8388608 : 4194304;
        }
        // Example: with every parameter unchanged, 2+16+128+1024+8192+65536+524288+4194304 =
        // 4793490, which matches the mask, so the body may be skipped.
        if (composer.shouldExecute((0x492493 & flags) != 4793490, flags & 1)) {
            composer.startDefaults();
            int resolvedFlags;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    flags &= ~0x70;
                }
                // On this path the content colour's dirty bits are cleared whether or not bit 8 of
                // defaults is set.
                resolvedFlags = ((defaults & 4) != 0 ? flags & ~0x380 : flags) & ~0x1c00;
            } else {
                if ((defaults & 2) != 0) {
                    resolvedShape = ((ViShapes) composer.consume(AppThemeKt.LocalShapes)).defaultShape;
                    flags &= ~0x70;
                }
                if ((defaults & 4) != 0) {
                    containerColor = ((ThemeColors3) composer.consume(AppThemeKt.LocalColors)).getPrimary();
                    flags &= ~0x380;
                }
                contentColor = ColorResolver.contentColorFor(containerColor, composer);
                resolvedFlags = flags & ~0x1c00;
            }
            composer.endDefaults();
            ButtonColors colors = ComposeJavaInterop.buttonColors(containerColor, contentColor, ColorValue.withAlpha(0.4F, containerColor), ColorValue.withAlpha(0.4F, contentColor), composer, resolvedFlags >> 6 & 0xe | 0x6000);
            androidx.compose.material3.b elevationSpec = ButtonDefaults.defaultBorderStroke(elevation, 62);
            // These shifts place onClick in the callee's first slot (bits >> 18), the modifier in
            // the second slot, the shape in the fourth slot and the content lambda in the eighth
            // slot; the third argument, false, has no flags.
            int shifted3 = resolvedFlags << 3;
            int shifted6 = resolvedFlags << 6;
            SurfaceLayout.clickableSurface(onClick, modifier, false, resolvedShape, colors, elevationSpec, null, content, composer,
                    resolvedFlags >> 18 & 0xe | shifted3 & 0x70 | shifted6 & 0x1c00 | shifted6 & 0x380000 | 0xe000000 & shifted3, 132);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block carries the resolved shape and colours along with the original
            // changed and defaults.
            scope.updateScope(new ColoredSurfaceInvoker(modifier, resolvedShape, containerColor, contentColor, elevation, onClick, content, changed, defaults));
        }
    }
}
