/*
 * Holds per-element values and scoped context elements for a coroutine context in two arrays of
 * equal length, plus a position counter.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineStateHolder {
    public final Object[] values;
    public final CoroutineContext context;
    public final ScopedContextElement<Object>[] callbacks;
    public int index;

    /**
     * Both arrays get elementCount slots.
     */
    public CoroutineStateHolder(int elementCount, CoroutineContext compositionContext) {
        this.context = compositionContext;
        this.values = new Object[elementCount];
        this.callbacks = new ScopedContextElement[elementCount];
    }
}
