package unnamed;

public final class FloatSpecs {
    /**
     * One shared instance, so every user gets the same float tween.
     */
    public static final TweenSpec<Float> FLOAT_SPEC = new TweenSpec<>(15, Easings.DEFAULT, 2);
}
