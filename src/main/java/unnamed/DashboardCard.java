/*
 * Emits a clickable dashboard tile: a colored surface showing remembered content built from an
 * icon, title, subtitle, highlight state and theme flag. It follows Compose's restartable-function
 * pattern. It records per-parameter change flags, skips work when nothing relevant changed, and
 * registers a lambda that reruns the same call on recomposition. Modifier, title and click handler
 * must be non-null; the subtitle is not checked here.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class DashboardCard {

    public static final void DashboardCard(
            androidx.compose.ui.Modifier modifier,
            String titleText,
            String subtitleText,
            boolean lightTheme,
            int iconRes,
            Function0<Unit> onClick,
            boolean isHighlighted,
            androidx.compose.runtime.Composer composer,
            int recompositionFlags,
            int changedParams
    ) {

        int i = recompositionFlags;
        modifier.getClass();
        titleText.getClass();
        onClick.getClass();
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-1572087346);
        // Each parameter owns a group of flag bits. When the caller left a group empty, the
        // composer is queried: the higher value (4 for the modifier) means changed and the lower
        // (2) means unchanged.
        if ((i & 6) == 0) {
            i |= composerImpl.changed(modifier) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            i |= composerImpl.changed(titleText) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i |= composerImpl.changed(subtitleText) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i |= composerImpl.changed(lightTheme) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i |= composerImpl.changed(iconRes) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i |= composerImpl.changedInstance(onClick) ? 131072 : 65536;
        }
        // Bit 64 of changedParams marks that isHighlighted was omitted. Its flag group is then
        // filled with 1572864 so it never triggers a change check, and the value falls back to
        // false below.
        int highlightedDefault = changedParams & 64;
        if (highlightedDefault != 0) {
            i |= 1572864;
        } else if ((1572864 & i) == 0) {
            i |= composerImpl.changed(isHighlighted) ? 1048576 : 524288;
        }
        // Work is skipped only when the masked flags equal 599186, that is, every checked
        // parameter reported unchanged and bit 1 is clear.
        if (composerImpl.shouldExecute((599187 & i) != 599186, i & 1)) {
            if (highlightedDefault != 0) {
                isHighlighted = false;
            }
            ViDimens dimens = (ViDimens) composerImpl.consume(AppThemeKt.windowSizeLocal);
            ButtonColors2 cardDimens = dimens.cards;

            ComposableLambdaImpl insightContent = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1945074138, true, new InsightsEntryPointTile(iconRes, titleText, subtitleText, isHighlighted, lightTheme), composerImpl, 54);

            // The modifier's change bits and onClick's bits, shifted up three places, are
            // forwarded so the surface can make its own skip decision.
            SurfaceStyleKt.ColoredSurface(modifier, null, 0L, 0L, 1.0f, onClick, insightContent, composerImpl, (i & 14) | 12582912 | ((i << 3) & 3670016), 30);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart scope receives the original, unmodified flags, so a rerun queries change
        // state afresh.
        androidx.compose.runtime.ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ButtonContentLambda(modifier, titleText, subtitleText, lightTheme, iconRes, onClick, isHighlighted, recompositionFlags, changedParams));
        }
    }
}
