package unnamed;

/**
 * Colour tokens of the base colour schemes (ColorSchemes), as packed colour longs (Color.value:
 * ARGB in the high 32 bits).
 *
 * PLACEHOLDER VALUES: the app's own palette is not in the project. Each token holds the value of
 * the same role in material3's baseline lightColorScheme() (the dark* tokens: darkColorScheme()),
 * read off material3 1.4.0.
 */
public final class ColorTokens {
    public static final long primary = 0xFF6750A400000000L;
    public static final long onPrimary = 0xFFFFFFFF00000000L;
    public static final long secondary = 0xFF625B7100000000L;
    public static final long onSecondary = 0xFFFFFFFF00000000L;
    public static final long secondaryContainer = 0xFFE8DEF800000000L;
    public static final long tertiary = 0xFF7D526000000000L;
    public static final long tertiaryContainer = 0xFFFFD8E400000000L;
    public static final long background = 0xFFFEF7FF00000000L;
    public static final long onSurfaceVariant = 0xFF49454F00000000L;
    public static final long inverseOnSurface = 0xFFF5EFF700000000L;
    public static final long error = 0xFFB3261E00000000L;
    public static final long outline = 0xFF79747E00000000L;
    public static final long scrim = 0xFF00000000000000L;
    public static final long surfaceContainer = 0xFFF3EDF700000000L;
    public static final long surfaceDim = 0xFFDED8E100000000L;
    public static final long darkBackground = 0xFF14121800000000L;
    public static final long darkOnSurfaceVariant = 0xFFCAC4D000000000L;
    public static final long darkInverseOnSurface = 0xFF322F3500000000L;
    public static final long darkSurfaceContainerLow = 0xFF1D1B2000000000L;
    public static final long darkSurfaceContainer = 0xFF211F2600000000L;

    private ColorTokens() {
    }
}
