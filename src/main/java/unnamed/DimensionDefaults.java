/*
 * Exposes a default height of 200, set once during class initialization.
 */
package unnamed;

public final class DimensionDefaults {
    public static final float DEFAULT_HEIGHT;

    static {
        androidx.compose.ui.util.InlineClassHelperKt.packFloats(16.0f, 8.0f);
        DEFAULT_HEIGHT = 200.0f;
    }
}
