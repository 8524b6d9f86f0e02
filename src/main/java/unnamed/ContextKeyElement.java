/*
 * Singleton coroutine context element that also serves as its own key, so it can be added to a
 * context and found again with get(INSTANCE). get, plus and minusKey delegate to the standard
 * element defaults. fold and getKey are written out because a single element contributes just
 * itself.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextKeyElement implements CoroutineContext.Element, CoroutineContext.Key<ContextKeyElement> {
    public static final ContextKeyElement INSTANCE = new ContextKeyElement();

    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return CoroutineContext.Element.DefaultImpls.plus(this, coroutineContext);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final <R> R fold(R r, Function2<? super R, ? super CoroutineContext.Element, ? extends R> function2) {
        // A lone element folds by applying the operation once, to the initial value and this
        // element.
        return function2.invoke(r, this);
    }

    @Override
    public final CoroutineContext.Key<?> getKey() {
        // The element is its own key, which matches the class also implementing
        // CoroutineContext.Key.
        return this;
    }
}
