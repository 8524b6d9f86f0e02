/*
 * Holds three preset ViDimens constants. ACCENT has nonzero spacing and nested Hems, Ventilation
 * and HeatPump dimensions. NONE has all zeros, null nested parts and -1. SECONDARY has larger
 * values and null nested parts.
 */
package unnamed;

public final class ThemeStyles {
    public static final ViDimens ACCENT = new ViDimens(
            16.0f,
            8.0f,
            32.0f,
            32.0f,
            16.0f,
            0.0f,
            new HemsDimens(5),
            new VentilationDimens(
                    80.0f,
                    155.0f,
                    137.0f
            ),
            new HeatPumpDimens(8),
            -587268033
    );

    public static final ViDimens NONE = new ViDimens(
            0.0f,
            0.0f,
            0.0f,
            0.0f,
            0.0f,
            0.0f,
            null,
            null,
            null,
            -1
    );

    public static final ViDimens SECONDARY = new ViDimens(
            100.0f,
            108.0f,
            116.0f,
            116.0f,
            100.0f,
            100.0f,
            null,
            null,
            null,
            -47809
    );
}
