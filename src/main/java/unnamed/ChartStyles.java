package unnamed;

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
        ComposeState displayLarge = Typography2.displayLarge;
        ComposeState displayMedium = Typography2.displayMedium;
        ComposeState displaySmall = Typography2.displaySmall;
        ComposeState headlineLarge = Typography2.headlineLarge;
        ComposeState headlineMedium = Typography2.headlineMedium;
        ComposeState headlineSmall = Typography2.headlineSmall;
        ComposeState titleLarge = Typography2.titleLarge;
        ComposeState titleMedium = Typography2.titleMedium;
        ComposeState titleSmall = Typography2.titleSmall;
        ComposeState bodyLarge = Typography2.bodyLarge;
        ComposeState bodyMedium = Typography2.bodyMedium;
        ComposeState bodySmall = Typography2.bodySmall;
        ComposeState labelLarge = Typography2.labelLarge;
        ComposeState labelMedium = Typography2.labelMedium;
        // The same 15-style sequence is passed twice, and bodySmall fills both the twelfth and
        // fifteenth slot. Keep both halves identical when editing.
        TYPOGRAPHY = new TextStyleSet(displayLarge,displayMedium,displaySmall,headlineLarge,headlineMedium,headlineSmall,
                titleLarge,titleMedium,titleSmall,bodyLarge,bodyMedium,bodySmall,labelLarge,labelMedium,bodySmall,
                displayLarge,displayMedium,displaySmall,headlineLarge,headlineMedium,headlineSmall,
                titleLarge,titleMedium,titleSmall,bodyLarge,bodyMedium,bodySmall,labelLarge,labelMedium,bodySmall);
        ComposeState headlineLargeEmphasized = Typography2.headlineLargeEmphasized;
        ComposeState headlineMediumEmphasized = Typography2.headlineMediumEmphasized;
        ComposeState headlineSmallEmphasized = Typography2.headlineSmallEmphasized;
        ComposeState titleLargeEmphasized = Typography2.titleLargeEmphasized;
        ComposeState titleMediumEmphasized = Typography2.titleMediumEmphasized;
        // Same layout as TYPOGRAPHY, with the headline styles and titleLarge and titleMedium
        // swapped for emphasized variants. Display, titleSmall, body and label styles stay plain.
        TYPOGRAPHY_EMPHASIZED = new TextStyleSet(displayLarge,displayMedium,displaySmall,headlineLargeEmphasized,headlineMediumEmphasized,headlineSmallEmphasized,
                titleLargeEmphasized,titleMediumEmphasized,titleSmall,bodyLarge,bodyMedium,bodySmall,labelLarge,labelMedium,bodySmall,
                displayLarge,displayMedium,displaySmall,headlineLargeEmphasized,headlineMediumEmphasized,headlineSmallEmphasized,
                titleLargeEmphasized,titleMediumEmphasized,titleSmall,bodyLarge,bodyMedium,bodySmall,labelLarge,labelMedium,bodySmall);
    }

}
