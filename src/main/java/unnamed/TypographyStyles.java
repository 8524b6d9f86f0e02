package unnamed;

import androidx.compose.material3.tokens.TypographyKeyTokens;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

/**
 * Resolves a typography token to the style held in the current Typography.
 */
public final class TypographyStyles {
    /**
     * The default value for this key is built from new SizeConfig(8).
     */
    public static final ProvidableCompositionLocal LocalTypographyStyles = CompositionLocalKt.staticCompositionLocalOf(new SizeConfig(8));

    /**
     * Must be called from composition, since the Typography comes from the composer for
     * LocalTypographyStyles.
     */
    public static final TextStyle typographyStyle(TypographyKeyTokens typographyKeyTokens, androidx.compose.runtime.Composer composer) {
        Typography typography = (Typography) composer.consume(LocalTypographyStyles);
        // Each token returns the field of the same name, and each Emphasized token returns its own
        // emphasized field. A token added to the enum without a case here falls through to
        // default.
        switch (typographyKeyTokens) {
            case DisplayLarge:
                return typography.displayLarge;
            case DisplayMedium:
                return typography.displayMedium;
            case DisplaySmall:
                return typography.displaySmall;
            case HeadlineLarge:
                return typography.headlineLarge;
            case HeadlineMedium:
                return typography.headlineMedium;
            case HeadlineSmall:
                return typography.headlineSmall;
            case TitleLarge:
                return typography.titleLarge;
            case TitleMedium:
                return typography.titleMedium;
            case TitleSmall:
                return typography.titleSmall;
            case BodyLarge:
                return typography.bodyLarge;
            case BodyMedium:
                return typography.bodyMedium;
            case BodySmall:
                return typography.bodySmall;
            case LabelLarge:
                return typography.labelLarge;
            case LabelMedium:
                return typography.labelMedium;
            case LabelSmall:
                return typography.labelSmall;
            case DisplayLargeEmphasized:
                return typography.displayLargeEmphasized;
            case DisplayMediumEmphasized:
                return typography.displayMediumEmphasized;
            case DisplaySmallEmphasized:
                return typography.displaySmallEmphasized;
            case HeadlineLargeEmphasized:
                return typography.headlineLargeEmphasized;
            case HeadlineMediumEmphasized:
                return typography.headlineMediumEmphasized;
            case HeadlineSmallEmphasized:
                return typography.headlineSmallEmphasized;
            case TitleLargeEmphasized:
                return typography.titleLargeEmphasized;
            case TitleMediumEmphasized:
                return typography.titleMediumEmphasized;
            case TitleSmallEmphasized:
                return typography.titleSmallEmphasized;
            case BodyLargeEmphasized:
                return typography.bodyLargeEmphasized;
            case BodyMediumEmphasized:
                return typography.bodyMediumEmphasized;
            case BodySmallEmphasized:
                return typography.bodySmallEmphasized;
            case LabelLargeEmphasized:
                return typography.labelLargeEmphasized;
            case LabelMediumEmphasized:
                return typography.labelMediumEmphasized;
            case LabelSmallEmphasized:
                return typography.labelSmallEmphasized;
            default:
                // The null return is reached only if ErrorReporter.unreachable() returns normally.
                // Callers get null, never a style, in that case.
                ErrorReporter.unreachable();
                return null;
        }
    }
}
