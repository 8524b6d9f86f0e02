/*
 * Holds shared chart text styles and two Material 3 Typography sets, all built once in the static
 * initializer from Typography2's text styles. One chart style is empty and the other is filled
 * from 28 Typography2 styles. The plain and emphasized Typography sets share their display, body,
 * label and small-title styles, and differ only in their headline and large and medium title
 * styles.
 */
package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;

public final class ChartStyles
{
    /**
     * These static final fields are assigned once in the static block below, so every caller
     * shares the same instances.
     */
    public static final ChartStyle EMPTY_CHART_STYLE;
    public static final ChartStyle CHART_STYLE;
    public static final Typography TYPOGRAPHY;

    public static final Typography TYPOGRAPHY_EMPHASIZED;

    static
    {
        // The empty style passes null for all five text styles.
        // (Default mask 268435455 = all 28 ChartStyle fields default: the no-argument constructor.)
        EMPTY_CHART_STYLE = new ChartStyle();
        // The chart style uses the five emphasized headline and title styles.
        // (Default mask 268435207 leaves out bits 3-7: bar, axis, background, gridLine and title are given;
        // the other 23 fields take ChartStyle's defaults, written out here since Java cannot use them.)
        CHART_STYLE = new ChartStyle(Typography2.titleSmall,Typography2.bodyMedium,Typography2.captionMedium,
                Typography2.headlineLargeEmphasized,Typography2.headlineMediumEmphasized,Typography2.headlineSmallEmphasized,Typography2.titleLargeEmphasized,Typography2.titleMediumEmphasized,
                Typography2.buttonLarge,Typography2.footnoteLarge,Typography2.headlineLarge,Typography2.headlineMedium,Typography2.subtitleSmall,
                Typography2.microMedium,Typography2.microSmall,Typography2.nanoLarge,Typography2.nanoMedium,Typography2.nanoSmall,Typography2.titleMedium,
                Typography2.bodyXLarge,Typography2.labelLarge,Typography2.labelMedium,Typography2.captionLarge,Typography2.buttonMedium,
                Typography2.footnoteMedium,Typography2.footnoteSmall,Typography2.microLarge,Typography2.nanoTiny);
        // Local copies let each style be passed twice to the 30-argument Typography constructor
        // without reading Typography2 again.
        TextStyle displayLarge = Typography2.displayLarge;
        TextStyle displayMedium = Typography2.displayMedium;
        TextStyle displaySmall = Typography2.displaySmall;
        TextStyle headlineLarge = Typography2.headlineLarge;
        TextStyle headlineMedium = Typography2.headlineMedium;
        TextStyle headlineSmall = Typography2.headlineSmall;
        TextStyle titleLarge = Typography2.titleLarge;
        TextStyle titleMedium = Typography2.titleMedium;
        TextStyle titleSmall = Typography2.titleSmall;
        TextStyle bodyLarge = Typography2.bodyLarge;
        TextStyle bodyMedium = Typography2.bodyMedium;
        TextStyle bodySmall = Typography2.bodySmall;
        TextStyle labelLarge = Typography2.labelLarge;
        TextStyle labelMedium = Typography2.labelMedium;
        // The 30 arguments are one run of 15 styles written twice. Within each run bodySmall is
        // passed at both the 12th and the 15th position.
        TYPOGRAPHY = new Typography(displayLarge,displayMedium,displaySmall,headlineLarge,headlineMedium,headlineSmall,
                titleLarge,titleMedium,titleSmall,bodyLarge,bodyMedium,bodySmall,labelLarge,labelMedium,bodySmall,
                displayLarge,displayMedium,displaySmall,headlineLarge,headlineMedium,headlineSmall,
                titleLarge,titleMedium,titleSmall,bodyLarge,bodyMedium,bodySmall,labelLarge,labelMedium,bodySmall);
        // Only these five styles differ in the emphasized set, at positions 4 to 8 of each run.
        // titleSmall and every display, body and label position reuse the plain styles above, so
        // both Typography objects share those TextStyle references.
        TextStyle headlineLargeEmphasized = Typography2.headlineLargeEmphasized;
        TextStyle headlineMediumEmphasized = Typography2.headlineMediumEmphasized;
        TextStyle headlineSmallEmphasized = Typography2.headlineSmallEmphasized;
        TextStyle titleLargeEmphasized = Typography2.titleLargeEmphasized;
        TextStyle titleMediumEmphasized = Typography2.titleMediumEmphasized;
        TYPOGRAPHY_EMPHASIZED = new Typography(displayLarge,displayMedium,displaySmall,headlineLargeEmphasized,headlineMediumEmphasized,headlineSmallEmphasized,
                titleLargeEmphasized,titleMediumEmphasized,titleSmall,bodyLarge,bodyMedium,bodySmall,labelLarge,labelMedium,bodySmall,
                displayLarge,displayMedium,displaySmall,headlineLargeEmphasized,headlineMediumEmphasized,headlineSmallEmphasized,
                titleLargeEmphasized,titleMediumEmphasized,titleSmall,bodyLarge,bodyMedium,bodySmall,labelLarge,labelMedium,bodySmall);
    }

}
