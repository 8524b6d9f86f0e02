/*
 * Column content that draws the localized save label, coloured with the theme accent when
 * useSecondaryColor is set and with the muted colour otherwise.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SaveButtonContent implements Function3 {
    public final boolean useSecondaryColor;

    public SaveButtonContent(boolean useSecondaryColor) {
        this.useSecondaryColor = useSecondaryColor;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        ComposerScope2 columnScopeInstance = (ComposerScope2) object;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object2;
        int changed = (Integer) object3;

        columnScopeInstance.getClass();
        // Draws unless changed masked with 17 equals 16: a changed value of 16 skips, while 17 or
        // 0 draws.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {

            long l;

            if (this.useSecondaryColor) {
                // Each branch opens its own replace-group key, so the composer keeps the two
                // colour choices apart.
                composer.startReplaceGroup(-2042276574);
                l = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getAccent();

            } else {
                composer.startReplaceGroup(-2042275393);
                l = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getMuted();
            }

            composer.endReplaceGroup();
            InfoText.text(com.zenbetor.vicare.R.string.common_save, null, l, 0, 0, composer, 0, 58);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
