/*
 * Rewraps a coroutine context in a new ContinuationContext. On the way, it compares the
 * ContinuationInterceptor element held by the current wrapper with the one in the incoming
 * context, so a DeferredDispatcher left behind has its state reset.
 */
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public final class ContinuationContext extends ForwardingCoroutineContext {
    @Override
    public final ContinuationContext wrapWith(ForwardingCoroutineContext forwarding, CoroutineContext context) {
        int marker = ContextDefaults.marker;
        ContinuationInterceptor.Key key = ContinuationInterceptor.t;

        CoroutineContext.Element element = forwarding.S(key);
        boolean isBase = element instanceof InterceptorBase;
        InterceptorBase nullBase = null;
        InterceptorBase base;
        if (isBase) {
            base = (InterceptorBase) element;
        } else {
            base = null;
        }

        CoroutineContext.Element contextElement = context.S(key);
        // Elements that are not InterceptorBase instances count as null. The comparison below is
        // by reference, so two distinct but equal interceptors still trigger the reset.
        InterceptorBase contextBase = contextElement instanceof InterceptorBase ? (InterceptorBase) contextElement : nullBase;

        // Reset the deferred dispatcher when the new context uses a different interceptor
        if (base instanceof DeferredDispatcher && base != contextBase) {
            ((DeferredDispatcher) base).state = 0;
        }

        return new ContinuationContext(context);
    }

    public ContinuationContext(CoroutineContext context) {
        super(context);
    }
}
