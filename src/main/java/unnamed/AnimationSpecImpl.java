/*
 * Adapts a two-argument function into an AnimationSpec. createAnimation wraps the packed long
 * start and end values in IntSizeValue objects and delegates to the stored provider.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class AnimationSpecImpl implements AnimationSpec {
    public final Function2<IntSizeValue, IntSizeValue, TypedCallback<IntSizeValue>> animationProvider;
    public final boolean reverseDirection;

    public AnimationSpecImpl(boolean reverseDirection, Function2<? super IntSizeValue, ? super IntSizeValue, ? extends TypedCallback<IntSizeValue>> animationProvider) {
        this.reverseDirection = reverseDirection;
        // An unchecked cast drops the wildcards, so invoke can be called with concrete
        // IntSizeValue arguments.
        this.animationProvider = (Function2<IntSizeValue, IntSizeValue, TypedCallback<IntSizeValue>>) (Function2) animationProvider;
    }

    @Override
    public TypedCallback<IntSizeValue> createAnimation(long from, long to) {
        return this.animationProvider.invoke(new IntSizeValue(from), new IntSizeValue(to));
    }

    /**
     * Reports the boolean passed as the first constructor argument as the enabled state.
     */
    @Override
    public boolean isEnabled() {
        return this.reverseDirection;
    }
}
