/*
 * Draws a full-width strip whose background, in a rectangle shape, is built by fb1.a.b from two
 * colors, transparent first and the theme container color second. When defaults are applied the
 * height argument is replaced by 24; when defaults are skipped on a restart the passed height
 * stays. A restart lambda calls the function again with the same arguments so Compose can
 * recompose it on its own.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;

public final class SurfaceBackgroundKt {

    public static final void drawBackground (androidx.compose.ui.Modifier modifier, float backgroundHeight, androidx.compose.runtime.Composer composer, int startIndex) {
        androidx.compose.runtime.Composer composerDepthRestorer = composer.startRestartGroup(-651699846);
        // Bit 4 records a changed modifier and 2 an unchanged one; 16 is always added for the
        // height group.
        int $dirty = (composerDepthRestorer.changed(modifier) ? 4 : 2) | startIndex | 16;
        // With an unchanged modifier and bit 0 clear, $dirty & 19 is 2 | 16 = 18, so shouldExecute
        // gets false as its first argument.
        if (composerDepthRestorer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            composerDepthRestorer.startDefaults();
            if ((startIndex & 1) != 0 && !composerDepthRestorer.getDefaultsInvalid()) {
                composerDepthRestorer.skipToGroupEnd();
            } else {
                composerDepthRestorer.consume(AppThemeKt.windowSizeLocal);
                // the surface background height is fixed at 24
                backgroundHeight = 24.0F;
            }
            composerDepthRestorer.endDefaults();
            ColorValue[] colorValueArr = new ColorValue[2];
            long containerColor = ((ThemeColors3) composerDepthRestorer.consume(AppThemeKt.colorSchemeLocal)).getContainerColor();
            androidx.compose.ui.Modifier sizedModifier = ComposeJavaInterop.height(SizeKt.fillMaxWidth(modifier, 1.0F), backgroundHeight);
            long transparent = ColorValue.TRANSPARENT;
            colorValueArr[0] = new ColorValue(transparent);
            colorValueArr[1] = new ColorValue(containerColor);
            LayoutModifiers.composeLayoutNode(BackgroundKt.background(sizedModifier, fb1.a.b(ArrayUtils.toList(colorValueArr)), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 1.0F), composerDepthRestorer, 0);
        } else {
            composerDepthRestorer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdateScope = composerDepthRestorer.endRestartGroup();
        if (scopeUpdateScope != null) {
            final androidx.compose.ui.Modifier dVar2 = modifier;
            final float f2 = backgroundHeight;
            final int i3 = startIndex;
            ComposableFloatLambda2 anonymousClass1 = new ComposableFloatLambda2() {
                public void invoke (androidx.compose.runtime.Composer composer, int startIndex) {
                    // OR-ing 1 sets bit 0, so $dirty & 19 can no longer equal 18 and the first
                    // shouldExecute argument is true on restart.
                    SurfaceBackgroundKt.drawBackground(dVar2, f2, composer, AppUtils2.updateChangedFlags(i3 | 1));
                }
            };
            scopeUpdateScope.updateScope(anonymousClass1);
        }
    }
}
