/*
 * Draws a selectable surface as a Compose lambda that takes the selected flag, a composer and
 * change flags. Selection picks the surface color and level. The inner ActionIconButtonContent
 * gets the style and variant indices, the content callback and the selected flag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocal;

public final class ToggleSurfaceContent implements Function3 {
    public final Function0 content;
    public final int styleIndex;
    public final int variantIndex;

    public ToggleSurfaceContent(int styleIndex, int variantIndex, Function0 content) {
        this.content = content;
        this.styleIndex = styleIndex;
        this.variantIndex = variantIndex;
    }
    @Override
    public final Object invoke(Object selected, Object composable, Object changedFlags) {
        boolean isSelected = (Boolean) selected;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composable;
        int changed = (Integer) changedFlags;
        // When bits 2 and 4 are both clear, one of them is filled in from composer.changed(isSelected):
        // 4 if it returns true, 2 otherwise.
        if ((changed & 6) == 0) {
            changed |= composer.changed(isSelected) ? 4 : 2;
        }
        // The group is skipped only when the masked flags equal 18; flags of 20, for example, run
        // the body, since 20 & 19 = 16.
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            CompositionLocal dimensLocal = AppThemeKt.dimensLocal;
            ViDimens viDimens = (ViDimens) composer.consume(dimensLocal);
            viDimens.getClass();
            androidx.compose.ui.Modifier modifier = Preconditions5.padding(androidx.compose.ui.Modifier.Companion, 4.0f);
            long color;
            // Each branch opens its own replace group, so the color lookup, made only when
            // selected, keeps a stable slot position when isSelected flips.
            if (isSelected) {
                composer.startReplaceGroup(-1255177760);
                color = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getSelectedColor();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1255176993);
                composer.endReplaceGroup();
                color = ColorValue.defaultColor;
            }
            float surfaceLevel;
            if (isSelected) {
                composer.startReplaceGroup(-1255174622);
                DimensGroup cardDimens = ((ViDimens) composer.consume(dimensLocal)).cardDimens;
                composer.endReplaceGroup();
                // Selection also raises the surface level from 0 to 1.
                surfaceLevel = 1.0f;
            } else {
                composer.startReplaceGroup(-1255173313);
                DimensGroup cardDimens = ((ViDimens) composer.consume(dimensLocal)).cardDimens;
                composer.endReplaceGroup();
                surfaceLevel = 0.0f;
            }
            // The inner content receives the same isSelected value that chose the color and level,
            // so all three stay in step.
            SurfaceStyleKt.surface(modifier, null, color, 0L, null, surfaceLevel, ComposableLambdaKt.rememberComposableLambda(-1075503065, true, new ActionIconButtonContent(styleIndex, variantIndex, content, isSelected), composer, 54), composer, 1572864, 26);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
