/*
 * Coroutine context element with no data, identified by one shared key. Every lookup and
 * combination goes through the standard default implementations.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CoroutineElement implements CoroutineContext.Element {
    /**
     * Every instance reports this key, so a context holds at most one CoroutineElement, and plus
     * replaces an existing one.
     */
    public static final ElementKey key = new ElementKey();

    @Override
    public final <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        // Calls operation once with this element, as for a single-element context.
        return operation.invoke(initial, this);
    }

    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final CoroutineContext.Key<?> getKey() {
        return key;
    }

    public static final class ElementKey implements CoroutineContext.Key<CoroutineElement> {
    }
}
