/*
 * Holds the mutable state of one Compose animation. The current value and the running flag live in
 * snapshot state, so composition observes their changes. Velocity and frame times are plain fields
 * that the code driving the animation updates. finish() clears the running flag and then runs
 * onFinished.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.AnimationVectorsKt;

public final class AnimationState<T, V extends AnimationVector> {
    public final TwoWayConverter<T, V> typeConverter;
    public final T initialValue;
    public final long durationNanos;
    public final Function0<Unit> onFinished;
    public final MutableState currentValue;
    public V velocity;
    public long lastFrameTime;
    public long startTime;
    public final MutableState isRunning;

    public AnimationState(T value, TwoWayConverter<T, V> typeConverter, V initialVelocity, long lastFrameTime, T initialValue, long durationNanos, Function0<Unit> onFinished) {
        this.typeConverter = typeConverter;
        this.initialValue = initialValue;
        this.durationNanos = durationNanos;
        this.onFinished = onFinished;
        this.currentValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        // Copies the initial vector so that later changes to velocity leave the caller's vector
        // alone.
        this.velocity = (V) AnimationVectorsKt.copy(initialVelocity);
        this.lastFrameTime = lastFrameTime;
        // Stays at Long.MIN_VALUE until a start time is recorded.
        this.startTime = Long.MIN_VALUE;
        this.isRunning = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    public final void finish() {
        ((MutableState) this.isRunning).setValue(Boolean.FALSE);
        this.onFinished.invoke();
    }
}
