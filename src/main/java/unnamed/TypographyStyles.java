/*
 * Resolves a Material 3 typography token to a TextStyle. The Typography is read through the
 * composer from the typography composition local, and the getter whose name matches the token is
 * called. Thirty tokens are handled: fifteen base styles and their fifteen Emphasized variants.
 * The Emphasized variants are read through Kotlin internal getters, which carry the $material3
 * suffix. Any other token reaches ErrorReporter.unreachable().
 */
package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.tokens.TypographyKeyTokens;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

public final class TypographyStyles {
    /**
     * Material 3's LocalTypography (default: a new Typography()).
     */
    public static final ProvidableCompositionLocal LocalTypographyStyles = TypographyKt.getLocalTypography();

    /**
     * Must be called during composition with the active composer. For example, TitleMedium returns
     * typography.getTitleMedium() from the nearest provided Typography.
     */
    public static final TextStyle typographyStyle(TypographyKeyTokens typographyKeyTokens, androidx.compose.runtime.Composer composer) {
        // The local is read through composer.consume, so the result follows whichever Typography
        // is provided where this composer is composing.
        Typography typography = (Typography) composer.consume(LocalTypographyStyles);
        switch (typographyKeyTokens) {
            case DisplayLarge:
                return typography.getDisplayLarge();
            case DisplayMedium:
                return typography.getDisplayMedium();
            case DisplaySmall:
                return typography.getDisplaySmall();
            case HeadlineLarge:
                return typography.getHeadlineLarge();
            case HeadlineMedium:
                return typography.getHeadlineMedium();
            case HeadlineSmall:
                return typography.getHeadlineSmall();
            case TitleLarge:
                return typography.getTitleLarge();
            case TitleMedium:
                return typography.getTitleMedium();
            case TitleSmall:
                return typography.getTitleSmall();
            case BodyLarge:
                return typography.getBodyLarge();
            case BodyMedium:
                return typography.getBodyMedium();
            case BodySmall:
                return typography.getBodySmall();
            case LabelLarge:
                return typography.getLabelLarge();
            case LabelMedium:
                return typography.getLabelMedium();
            case LabelSmall:
                return typography.getLabelSmall();
            // From here on, the Emphasized tokens use getters with the $material3 suffix, which
            // Kotlin gives to internal members of the material3 module.
            case DisplayLargeEmphasized:
                return typography.getDisplayLargeEmphasized$material3();
            case DisplayMediumEmphasized:
                return typography.getDisplayMediumEmphasized$material3();
            case DisplaySmallEmphasized:
                return typography.getDisplaySmallEmphasized$material3();
            case HeadlineLargeEmphasized:
                return typography.getHeadlineLargeEmphasized$material3();
            case HeadlineMediumEmphasized:
                return typography.getHeadlineMediumEmphasized$material3();
            case HeadlineSmallEmphasized:
                return typography.getHeadlineSmallEmphasized$material3();
            case TitleLargeEmphasized:
                return typography.getTitleLargeEmphasized$material3();
            case TitleMediumEmphasized:
                return typography.getTitleMediumEmphasized$material3();
            case TitleSmallEmphasized:
                return typography.getTitleSmallEmphasized$material3();
            case BodyLargeEmphasized:
                return typography.getBodyLargeEmphasized$material3();
            case BodyMediumEmphasized:
                return typography.getBodyMediumEmphasized$material3();
            case BodySmallEmphasized:
                return typography.getBodySmallEmphasized$material3();
            case LabelLargeEmphasized:
                return typography.getLabelLargeEmphasized$material3();
            case LabelMediumEmphasized:
                return typography.getLabelMediumEmphasized$material3();
            case LabelSmallEmphasized:
                return typography.getLabelSmallEmphasized$material3();
            default:
                // The null return is reached only if ErrorReporter.unreachable() returns normally.
                // Callers get null, never a style, in that case.
                ErrorReporter.unreachable();
                return null;
        }
    }
}
