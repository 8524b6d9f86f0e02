package unnamed;

import androidx.compose.animation.core.AnimationEndReason;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.AnimationState;

/**
 * The result of running an animation.
 *
 * @param endReason The reason why the animation ended
 * @param endState The final state of the animation
 */
public final class AnimationResult<T, V extends AnimationVector> {
    public final AnimationState<T, V> endState;
    public final AnimationEndReason endReason;

    public AnimationResult(AnimationState<T, V> endState, AnimationEndReason endReason) {
        this.endState = endState;
        this.endReason = endReason;
    }

    /**
     * Lists endReason before endState; constructor order is the reverse.
     */
    @Override
    public final String toString() {
        return "AnimationResult(endReason=" + this.endReason + ", endState=" + this.endState + ")";
    }
}
