/*
 * Callback for an Animatable of packed offsets: each invoke reads the current packed value,
 * combines it with the fixed target offset through PackedOffset.combine, hands the result to the
 * item animation's h and then runs its c callback.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnimateOffsetCallback implements Function1 {
    public final LazyLayoutItemAnimation itemAnimation;
    public final long targetOffset;

    public AnimateOffsetCallback(LazyLayoutItemAnimation animation, long targetOffset) {
        this.itemAnimation = animation;
        this.targetOffset = targetOffset;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        long current = ((PackedOffset) ((Animatable) obj).d()).packedValue;
        long combined = PackedOffset.combine(current, this.targetOffset);
        LazyLayoutItemAnimation lazyLayoutItemAnimation = this.itemAnimation;
        lazyLayoutItemAnimation.h(combined);
        // Runs only after h has received the combined offset.
        lazyLayoutItemAnimation.c.invoke();
        return Unit.INSTANCE;
    }
}
