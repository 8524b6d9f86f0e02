/*
 * Coroutine context element carrying one mutable boolean flag, registered under a single shared
 * key so code holding the coroutine context can look the element up by that key and read or set
 * the flag.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class CancellationFlagContext extends AbstractCoroutineContextElement {
    public boolean flag;
    public static final CancellationFlagContext.CancellationFlagKey key;

    public CancellationFlagContext() {
        super((CoroutineContext.Key) CancellationFlagContext.key);
    }

    static {
        CancellationFlagContext.CancellationFlagKey cancellationFlagKey2;
        cancellationFlagKey2 = new CancellationFlagKey();
        key = cancellationFlagKey2;
    }

    public static final class CancellationFlagKey implements CoroutineContext.Key<CancellationFlagContext> {
    }
}
