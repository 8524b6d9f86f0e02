/*
 * Lets another party interrupt the thread that created this object until that thread marks it
 * finished. It does this with compare-and-set steps on _state$volatile. r moves the state from 0
 * to 2, interrupts the thread, then sets 3. s moves it from 0 to 1 and disposes v; if an interrupt
 * is under way, s waits for state 3 and clears the thread's interrupt flag.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class vod extends m88 {
    public static final AtomicIntegerFieldUpdater w = AtomicIntegerFieldUpdater.newUpdater(vod.class, "_state$volatile");
    /**
     * Captured at construction, so the thread to interrupt is the one that created this object.
     */
    public final Thread u = Thread.currentThread();
    public bs3 v;
    // 0: running, 1: finished, 2: interrupting, 3: interrupted
    private volatile int _state$volatile = 0;

    /**
     * Always throws; callers follow it with throw null only to end the branch.
     */
    public static void t(int i) {
        throw new IllegalStateException("Illegal state " + i);
    }

    @Override
    public final void r(Throwable th) {
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater;
        int i;
        do {
            atomicIntegerFieldUpdater = w;
            i = atomicIntegerFieldUpdater.get(this);
            if (i != 0) {
                // The object is already finished or being interrupted, so there is nothing left to
                // do.
                if (i == 1 || i == 2 || i == 3) {
                    return;
                }
                t(i);
                throw null;
            }
        } while (!atomicIntegerFieldUpdater.compareAndSet(this, i, 2));
        this.u.interrupt();
        w.set(this, 3);
    }

    @Override
    public final boolean q() {
        return true;
    }

    public final void s() {
        while (true) {
            AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = w;
            int i = atomicIntegerFieldUpdater.get(this);
            if (i != 0) {
                if (i == 2) {
                    // Wait until the pending interrupt has been delivered.
                    continue;
                } else if (i != 3) {
                    t(i);
                    throw null;
                } else {
                    // Clears the flag that r set, so the interrupt does not carry over into later
                    // work on this thread.
                    Thread.interrupted();
                    return;
                }
            } else if (atomicIntegerFieldUpdater.compareAndSet(this, i, 1)) {
                bs3 handle = this.v;
                if (handle != null) {
                    handle.dispose();
                    return;
                }
                return;
            }
        }
    }
}
