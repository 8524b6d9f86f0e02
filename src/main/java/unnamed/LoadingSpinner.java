package unnamed;

public final class LoadingSpinner {
    public static final void Spinner(int i, int i2, androidx.compose.runtime.a aVar, androidx.compose.ui.d dVar) {
        androidx.compose.runtime.c composer = aVar.g(1339681563);
        int i3 = i2 & 1;
        int i4;
        // Bit 1 of i2 means dVar was left to its default. The passed value is then replaced by
        // androidx.compose.ui.d.a.c, and bits 6 are forced into i4.
        if (i3 != 0) {
            i4 = i | 6;
        } else {
            i4 = (composer.I(dVar) ? 4 : 2) | i;
        }
        if (composer.n(i4 & 1, (i4 & 3) != 2)) {
            if (i3 != 0) {
                dVar = androidx.compose.ui.d.a.c;
            }
            ButtonColors2 cards = ((ViDimens) composer.K(AppThemeKt.windowSizeLocal)).cards;
            SurfaceStyleKt.StyledSurface(dVar, null, ((ThemeColors3) composer.K(AppThemeKt.colorSchemeLocal)).surfaceColor(), 0L, null, 2.0f, ComposableLambdaHolder3.spinnerContent, composer, (i4 & 14) | 1572864, 26);
        } else {
            composer.B();
        }
        androidx.compose.runtime.g scope = composer.W();
        if (scope != null) {
            // Receives dVar after any replacement, together with the original i and i2.
            scope.d = new ComposeUpdater(dVar, i, i2);
        }
    }
}
