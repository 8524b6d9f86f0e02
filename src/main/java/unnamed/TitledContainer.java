/*
 * Composable that draws a full-width card of height 112 in the theme's surface color. The card's
 * content is a DryContactDeviceCard built from the icon id and title.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocal;

public final class TitledContainer {
    public static final void Content(final androidx.compose.ui.Modifier modifier, final int iconId, final String title, androidx.compose.runtime.Composer composer, final int changed) {
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-130419954);
        // Each parameter adds either a changed bit or an unchanged bit: modifier 4 or 2, iconId 32
        // or 16, title 256 or 128. These are merged with the caller's changed flags.
        int dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed | (restartComposer.changed(iconId) ? 32 : 16) | (restartComposer.changed(title) ? 256 : 128);
        // Masking with 0x93 keeps bits 1, 2, 16 and 128, so the result is 146 only when all three
        // parameters report unchanged and bit 1 is clear. Example: with changed 0 and nothing new,
        // dirty is 146 and the body is skipped. A new title turns 128 into 256, the masked value
        // becomes 18, and the body runs.
        if (restartComposer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            androidx.compose.ui.Modifier fullWidthModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
            CompositionLocal dimensLocal = AppThemeKt.windowSizeLocal;
            DryContactDeviceDimens deviceDimens = ((ViDimens) restartComposer.consume(dimensLocal)).dryContactDeviceDimens;
            androidx.compose.ui.Modifier sizedModifier = ComposeJavaInterop.height(fullWidthModifier, 112.0f);
            ButtonColors2 cards = ((ViDimens) restartComposer.consume(dimensLocal)).cards;
            SurfaceStyleKt.surfaceCard(sizedModifier, null, ((ThemeColors3) restartComposer.consume(AppThemeKt.colorSchemeLocal)).getSurfaceColor(), 0L, null, 2.0f, ComposableLambdaKt.rememberComposableLambda(638990273, true, new DryContactDeviceCard(iconId, title), restartComposer, 54), restartComposer, 1572864, 26);
        } else {
            restartComposer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // re-runs this composable on recomposition
            scope.updateScope(new RestartContentLambda(iconId, changed, modifier, title));
        }
    }
}
