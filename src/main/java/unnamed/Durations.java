package unnamed;

public final class Durations {
    public static final long DEFAULT_DURATION;

    static {
        // Copied once when Durations is initialized: the library's default shadow colour (packed
        // Color value), which the shadow modifier and the graphics layer use as their default.
        DEFAULT_DURATION = androidx.compose.ui.graphics.GraphicsLayerScopeKt.getDefaultShadowColor();
    }
}
