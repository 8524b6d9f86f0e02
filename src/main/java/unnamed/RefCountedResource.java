/*
 * Resource holder whose release only decrements an atomic reference count that starts at zero. The
 * class also holds a shared StateHolderFactory and a RandomThreadLocal as static fields.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class RefCountedResource extends ResourceHolder {
    public static final StateHolderFactory POOL = new StateHolderFactory(13);
    public static final RandomThreadLocal RANDOM = new RandomThreadLocal();
    public final AtomicInteger refCount = new AtomicInteger();

    @Override
    public final void release() {
        this.refCount.decrementAndGet();
    }
}
