/*
 * Composable that draws a loading spinner inside a styled surface, using the theme's surface
 * colour and the value 2.0f. It also registers a restart lambda so the composer can call it again.
 */
package unnamed;

public final class LoadingSpinner {
    /**
     * i is the caller's changed flags, i2 is the default mask, and dVar is the modifier.
     */
    public static final void Spinner(int i, int i2, androidx.compose.runtime.Composer aVar, androidx.compose.ui.Modifier dVar) {
        androidx.compose.runtime.Composer composer = aVar.startRestartGroup(1339681563);
        int i3 = i2 & 1;
        int i4;
        // Bit 1 of i2 means dVar was left to its default. The passed value is then replaced by
        // androidx.compose.ui.Modifier.Companion, and bits 6 are forced into i4.
        if (i3 != 0) {
            i4 = i | 6;
        } else {
            // If the modifier was passed explicitly, this records 4 when it changed and 2 when it
            // did not.
            i4 = (composer.changed(dVar) ? 4 : 2) | i;
        }
        // For example, i = 0 with an unchanged explicit modifier gives i4 = 2, and 2 & 3 equals 2,
        // so the body may be skipped; a changed modifier gives 4, and 4 & 3 = 0, so it runs.
        if (composer.shouldExecute((i4 & 3) != 2, i4 & 1)) {
            if (i3 != 0) {
                dVar = androidx.compose.ui.Modifier.Companion;
            }
            ButtonColors2 cards = ((ViDimens) composer.consume(AppThemeKt.windowSizeLocal)).cards;
            // i4 & 14 forwards only the modifier's change bits to the surface.
            SurfaceStyleKt.StyledSurface(dVar, null, ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).surfaceColor(), 0L, null, 2.0f, ComposableLambdaHolder3.spinnerContent, composer, (i4 & 14) | 1572864, 26);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the resolved modifier together with the original i2, so the
            // default bit is still set when it recomposes.
            scope.updateScope(new ComposeUpdater(dVar, i, i2));
        }
    }
}
