/*
 * A coroutine semaphore that starts with permitCount permits available.
 */
package unnamed;

import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

public final class PermitSemaphore extends SemaphoreAndMutexImpl implements kotlinx.coroutines.sync.Semaphore {
    public PermitSemaphore(int permitCount) {
        // The second argument says no permits are acquired yet, so every permit is free at
        // creation.
        super(permitCount, 0);
    }
}
