/*
 * Groups the state of an animated show/hide: the boolean transition, the enter/exit object, and a
 * callback that returns layout bounds. Three values are held in Compose snapshot state, so readers
 * of them are observed.
 */
package unnamed;

import androidx.compose.animation.core.Transition;

import kotlin.jvm.functions.Function0;

public final class AnimatedVisibilityState {
    public final androidx.compose.animation.j enterExit;
    public final Function0<LayoutBounds> onFinished;
    public final oh9 pendingSpec;
    public final oh9 sizeAnimation;
    public final oh9 slideState;
    public bp5<PackedSize> targetSlides;
    public final Transition<Boolean> visibleTransition;

    public AnimatedVisibilityState(androidx.compose.animation.j enterExit, Transition<Boolean> transition, Transition<Boolean>.a<PackedSize, SizeVector> sizeAnimation, SlideSpec slideSpec, Function0<LayoutBounds> onFinished) {
        this.enterExit = enterExit;
        this.visibleTransition = transition;
        this.onFinished = onFinished;
        // With structural equality, writing a value equal to the current one notifies no reader.
        this.sizeAnimation = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(sizeAnimation, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.slideState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(slideSpec, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        // targetSlides starts at the shared spring spec, and pendingSpec starts empty as null.
        // targetSlides is a plain mutable field, so changing it notifies no reader.
        this.targetSlides = AnimationSpecs3.SPRING_SPEC;
        this.pendingSpec = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    public final boolean isVisible() {
        // Visibility is the transition's d field, read as a StateHolder and unboxed as a Boolean.
        return ((Boolean) ((StateHolder) this.visibleTransition.d).getValue()).booleanValue();
    }
}
