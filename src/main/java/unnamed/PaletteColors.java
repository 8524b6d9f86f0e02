package unnamed;

public final class PaletteColors {
    /**
     * These are static finals, so each curve is built once per class load and shared by every
     * caller.
     */
    public static final BezierEasing standard;
    public static final BezierEasing standardAccelerate;
    public static final BezierEasing defaultEasing;

    static {
        new BezierEasing(0.2f, 0.0f, 0.0f, 1.0f);
        standard = new BezierEasing(0.3f, 0.0f, 0.8f, 0.15f);
        standardAccelerate = new BezierEasing(0.05f, 0.7f, 0.1f, 1.0f);
        new BezierEasing(0.4f, 0.0f, 0.2f, 1.0f);
        new BezierEasing(0.4f, 0.0f, 1.0f, 1.0f);
        new BezierEasing(0.0f, 0.0f, 0.2f, 1.0f);
        new BezierEasing(0.0f, 0.0f, 1.0f, 1.0f);
        defaultEasing = new BezierEasing(0.2f, 0.0f, 0.0f, 1.0f);
        new BezierEasing(0.3f, 0.0f, 1.0f, 1.0f);
        new BezierEasing(0.0f, 0.0f, 0.0f, 1.0f);
    }
}
