/*
 * Acts as a singleton coroutine context element whose factor is always 0. Key lookup, plus and
 * minusKey use the standard Element default implementations, and fold treats it as a one-element
 * context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class EmptyContextElement implements ContextElement {
    public static final EmptyContextElement INSTANCE = new EmptyContextElement();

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
    public final <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        // Applies the operation exactly once, to the initial value and this element.
        return operation.invoke(initial, this);
    }

    @Override // unnamed.ContextElement
    public final float getFactor() {
        return 0.0f;
    }
}
