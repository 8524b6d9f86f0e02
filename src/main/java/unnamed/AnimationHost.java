package unnamed;

/**
 * Told by AnimationEndListener when its animation has ended.
 */
public interface AnimationHost {
    void onAnimationFinished();
}
