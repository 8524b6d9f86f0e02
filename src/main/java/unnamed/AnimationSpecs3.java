/*
 * Holds one shared spring motion spec, built once when the class loads.
 */
package unnamed;

public final class AnimationSpecs3 {
    public static final MotionSpec<Rect2> SPRING_SPEC = AnimationSpecFactoryKt.createSpring(0.0f, 400.0f, ChartStyleDefaults.DEFAULT_COLOR, 1);
}
