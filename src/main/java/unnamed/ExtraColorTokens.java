package unnamed;

/**
 * The fixed-colour tokens of the dark base colour scheme (ColorSchemes), as packed colour longs.
 *
 * PLACEHOLDER VALUES: the app's own palette is not in the project. Each token holds the value of
 * the same role in material3's baseline darkColorScheme(), read off material3 1.4.0.
 */
public final class ExtraColorTokens {
    public static final long primaryFixed = 0xFFEADDFF00000000L;
    public static final long primaryFixedDim = 0xFFD0BCFF00000000L;
    public static final long onPrimaryFixed = 0xFF21005D00000000L;
    public static final long onPrimaryFixedVariant = 0xFF4F378B00000000L;
    public static final long secondaryFixed = 0xFFE8DEF800000000L;
    public static final long secondaryFixedDim = 0xFFCCC2DC00000000L;
    public static final long onSecondaryFixed = 0xFF1D192B00000000L;
    public static final long onSecondaryFixedVariant = 0xFF4A445800000000L;
    public static final long tertiaryFixed = 0xFFFFD8E400000000L;
    public static final long tertiaryFixedDim = 0xFFEFB8C800000000L;
    public static final long onTertiaryFixed = 0xFF31111D00000000L;
    public static final long onTertiaryFixedVariant = 0xFF633B4800000000L;

    private ExtraColorTokens() {
    }
}
