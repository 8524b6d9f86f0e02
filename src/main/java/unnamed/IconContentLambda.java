/*
 * Composable content lambda that draws one drawable resource as an icon, with the variant chosen
 * by kind. Kinds 0 and 1 run identical code: an icon tinted with the current color scheme's icon
 * color. Any other kind draws the icon on a modifier sized to 48, then passes the modifier through
 * CardSemanticsProperties.semanticsDrawableId with the resource id. Every branch returns Unit, as
 * Function2 requires.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconContentLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0, 1, or anything else for the sized variant.
     */
    public final int kind;
    public final int iconRes;

    public IconContentLambda(int iconRes, int kind) {
        this.iconRes = iconRes;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg0, Object arg1) {
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                // Compose passes the changed bits as arg1. With flags 2, (flags & 3) != 2 is false
                // and the composer may skip; with 0, 1 or 3 it is true and the body runs. flags &
                // 1 is forwarded as the second argument.
                int flags = (Integer) arg1;
                // The flags arrive boxed in arg1. When composer.n returns false, only composer.skipToGroupEnd()
                // runs and nothing is drawn.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Painter painter = PainterResources_androidKt.painterResource(iconRes, composer, 0);
                    // Reads the color scheme from a composition local, so the tint follows the
                    // active theme.
                    ThemeColors3 c = (ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal);
                    long Color = c.getIconColor();
                    ComposeJavaInterop.Icon(painter, null, null, Color, 4, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                int flags = (Integer) arg1;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Painter painter = PainterResources_androidKt.painterResource(iconRes, composer, 0);
                    ThemeColors3 c = (ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal);
                    long Color = c.getIconColor();
                    ComposeJavaInterop.Icon(painter, null, null, Color, 4, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Fallback for every kind other than 0 and 1.
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                int flags = (Integer) arg1;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Painter painter = PainterResources_androidKt.painterResource(iconRes, composer, 0);
                    ViDimens dimens = (ViDimens) composer.consume(AppThemeKt.windowSizeLocal);
                    dimens.getClass();
                    float size = 48;
                    androidx.compose.ui.Modifier base = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.Modifier sized = ComposeJavaInterop.size(base, size);
                    // The semantics modifier wraps the already sized modifier, so both apply to
                    // the icon.
                    androidx.compose.ui.Modifier withSemantics = CardSemanticsProperties.semanticsDrawableId(sized, iconRes);
                    PainterKt.Icon(painter, null, withSemantics, null, null, 0.0f, null, composer, 0x38, 0x78);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
