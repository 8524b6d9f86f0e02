/*
 * Three composables written directly against the Compose runtime: Divider and PaddedDivider draw a
 * full-width horizontal bar, and Gap draws a full-height vertical one. Each opens a restart group
 * and folds its changed mask into a dirty mask that decides whether to skip. It then resolves
 * defaults between startDefaults and endDefaults, draws, and registers a lambda holding its
 * current arguments so the scope can be recomposed with them.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

import kotlin.jvm.functions.Function1;

public final class Dividers {

    @Deprecated
    public static final void Divider(androidx.compose.ui.Modifier modifier, float thickness, long color,
                                     androidx.compose.runtime.Composer parent, int changed) {
        androidx.compose.runtime.Composer composer = parent.startRestartGroup(1562471785);
        // 0xb6 fills every parameter slot, so masking with 0x93 always gives 146 plus bit 0 of
        // changed; with changed 0 the first argument to shouldExecute is false, and the body runs
        // only if the composer is not skipping.
        int flags = changed | 0xb6;
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                // On this path all three arguments are replaced, whatever the caller passed:
                // thickness by DefaultSpacing.SPACING, color by the scheme's outline variant, and
                // modifier by the empty Modifier.
                thickness = DefaultSpacing.SPACING;
                color = androidx.compose.material3.ColorSchemeKt.getValue(ColorDefaults2.outlineVariantColor, composer, 6);
                modifier = androidx.compose.ui.Modifier.Companion;
            }
            composer.endDefaults();
            float height;
            // a thickness of zero draws a hairline of one physical pixel
            if (ComposeJavaInterop.dpEquals(thickness, 0.0F)) {
                composer.startReplaceGroup(-1258250053);
                // One physical pixel in dp is 1 divided by the density: at density 2.75 the bar is
                // about 0.36 dp tall.
                height = 1.0F / ((DensityConverter) composer.consume(CompositionLocalsKt.getLocalDensity())).getDensity();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1258183496);
                composer.endReplaceGroup();
                height = thickness;
            }
            androidx.compose.foundation.layout.BoxKt.Box(ComposeJavaInterop.background(ComposeJavaInterop.height(SizeKt.fillMaxWidth(modifier, 1.0F), height), color,
                    androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.ui.Modifier finalModifier = modifier;
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ConfigurableContent(finalModifier, thickness, color, changed));
        }
    }

    public static final void PaddedDivider(androidx.compose.ui.Modifier modifier, float thickness, long color,
                                           androidx.compose.runtime.Composer parent, int changed, int defaults) {
        androidx.compose.runtime.Composer composer = parent.startRestartGroup(75144485);
        // Bits 1, 2 and 4 of defaults mark modifier, thickness and color as omitted; an omitted
        // parameter gets a fixed slot value instead of a composer.changed check.
        int defaultModifier = defaults & 1;
        int flags;
        androidx.compose.ui.Modifier actualModifier;
        if (defaultModifier != 0) {
            flags = changed | 6;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            flags = changed | (composer.changed(modifier) ? 4 : 2);
        }
        int defaultThickness = defaults & 2;
        int flags2;
        if (defaultThickness != 0) {
            flags2 = flags | 0x30;
        } else {
            flags2 = flags | (composer.changed(thickness) ? 32 : 16);
        }
        // Color occupies bits 7 to 9: 256 means changed and 128 means unchanged, and 128 is also
        // used when color is defaulted.
        int dirty = flags2 | ((defaults & 4) == 0 && composer.changed(color) ? 256 : 128);
        // If modifier, thickness and color all report unchanged (2 + 16 + 128 = 146) and bit 0 is
        // clear, the previous output is reused; a changed color sets 256 instead of 128, the
        // masked value becomes 18 and the body runs.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    // Clearing the color bits makes the invalid test below fall back to
                    // composer.changed(color).
                    dirty &= ~0x380;
                }
            } else {
                if (defaultModifier != 0) {
                    actualModifier = androidx.compose.ui.Modifier.Companion;
                }
                if (defaultThickness != 0) {
                    thickness = DefaultSpacing.SPACING;
                }
                if ((defaults & 4) != 0) {
                    float defaultSpacing = DefaultSpacing.SPACING;
                    color = androidx.compose.material3.ColorSchemeKt.getValue(ColorDefaults2.outlineVariantColor, composer, 6);
                    dirty &= ~0x380;
                }
            }
            composer.endDefaults();
            androidx.compose.ui.Modifier sized = ComposeJavaInterop.height(SizeKt.fillMaxWidth(actualModifier, 1.0F), thickness);
            // The remembered draw lambda is rebuilt when the thickness slot reads changed (32) or
            // the color is new: color bits 256 rebuild at once, 128 reuse, and 0 gives 0 ^ 0x180 =
            // 384, which is above 256, so composer.changed(color) decides.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0)
                    | ((((dirty & 0x380) ^ 0x180) <= 256 || !composer.changed(color)) && (dirty & 0x180) != 256 ? 0 : 1);
            Object u = composer.rememberedValue();
            // The lambda is also built on the first composition, while the remembered slot is
            // still empty.
            if (invalid != 0 || u == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                u = new RectLayoutFunction(thickness, color);
                composer.updateRememberedValue(u);
            }
            androidx.compose.foundation.CanvasKt.Canvas(sized, (Function1) u, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PaddedDividerContent(actualModifier, thickness, color, changed, defaults));
        }
    }

    public static final void Gap(androidx.compose.ui.Modifier modifier, float thickness, long color,
                                 androidx.compose.runtime.Composer parent, int changed) {
        androidx.compose.runtime.Composer composer = parent.startRestartGroup(-1534852205);
        // Thickness is replaced below whenever defaults are resolved, so its slot is fixed at 0x30
        // and only color is checked for changes.
        int dirty = changed | 0x30 | (composer.changed(color) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                thickness = DefaultSpacing.SPACING;
            }
            composer.endDefaults();
            // Gap is vertical: it fills the height, is thickness wide, and draws through a
            // remembered PivotTransformFunction that is rebuilt only when the color changes.
            androidx.compose.ui.Modifier sized = ComposeJavaInterop.width(SizeKt.fillMaxHeight(modifier, 1.0F), thickness);
            int invalid = (((dirty & 0x380) ^ 0x180) <= 256 || !composer.changed(color)) && (dirty & 0x180) != 256 ? 0 : 1;
            Object u = composer.rememberedValue();
            if (invalid != 0 || u == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                u = new PivotTransformFunction(thickness, color);
                composer.updateRememberedValue(u);
            }
            androidx.compose.foundation.CanvasKt.Canvas(sized, (Function1) u, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TimelineBarLambda(modifier, thickness, color, changed));
        }
    }
}
