package unnamed;

import androidx.compose.ui.text.TextStyle;

public final class ChartStyles
{
    public static final ChartStyle EMPTY_CHART_STYLE;
    public static final ChartStyle CHART_STYLE;
    public static final TextStyleSet TYPOGRAPHY;

    public static final TextStyleSet TYPOGRAPHY_EMPHASIZED;

    static
    {
        // The empty style passes null for all five text styles.
        EMPTY_CHART_STYLE = new ChartStyle(null,null,null,null,null,268435455);
        // The chart style uses the five emphasized headline and title styles.
        CHART_STYLE = new ChartStyle(Typography2.headlineLargeEmphasized,Typography2.headlineMediumEmphasized,Typography2.headlineSmallEmphasized,Typography2.titleLargeEmphasized,Typography2.titleMediumEmphasized,268435207);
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
        // The same 15-style sequence is passed twice, and bodySmall fills both the twelfth and
        // fifteenth slot. Keep both halves identical when editing.
        TYPOGRAPHY = new TextStyleSet(displayLarge,displayMedium,displaySmall,headlineLarge,headlineMedium,headlineSmall,
                titleLarge,titleMedium,titleSmall,bodyLarge,bodyMedium,bodySmall,labelLarge,labelMedium,bodySmall,
                displayLarge,displayMedium,displaySmall,headlineLarge,headlineMedium,headlineSmall,
                titleLarge,titleMedium,titleSmall,bodyLarge,bodyMedium,bodySmall,labelLarge,labelMedium,bodySmall);
        TextStyle headlineLargeEmphasized = Typography2.headlineLargeEmphasized;
        TextStyle headlineMediumEmphasized = Typography2.headlineMediumEmphasized;
        TextStyle headlineSmallEmphasized = Typography2.headlineSmallEmphasized;
        TextStyle titleLargeEmphasized = Typography2.titleLargeEmphasized;
        TextStyle titleMediumEmphasized = Typography2.titleMediumEmphasized;
        // Same layout as TYPOGRAPHY, with the headline styles and titleLarge and titleMedium
        // swapped for emphasized variants. Display, titleSmall, body and label styles stay plain.
        TYPOGRAPHY_EMPHASIZED = new TextStyleSet(displayLarge,displayMedium,displaySmall,headlineLargeEmphasized,headlineMediumEmphasized,headlineSmallEmphasized,
                titleLargeEmphasized,titleMediumEmphasized,titleSmall,bodyLarge,bodyMedium,bodySmall,labelLarge,labelMedium,bodySmall,
                displayLarge,displayMedium,displaySmall,headlineLargeEmphasized,headlineMediumEmphasized,headlineSmallEmphasized,
                titleLargeEmphasized,titleMediumEmphasized,titleSmall,bodyLarge,bodyMedium,bodySmall,labelLarge,labelMedium,bodySmall);
    }

}
