/*
 * Thread-safe container of Disposables, held in an open-addressing hash set that is created on the
 * first add. Once disposed, it refuses new items and disposes each one it is offered. dispose and
 * clear both detach the set under the lock and then dispose its contents outside it. The two
 * differ in that only dispose marks the container disposed. Failures from the individual dispose
 * calls are gathered and rethrown together.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.internal.disposables.DisposableContainer;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.disposables.Disposable;

public final class CompositeDisposable2 implements Disposable, DisposableContainer
{
    public OpenHashSet<Disposable> resources;
    public volatile boolean disposed;

    /**
     * A null set is a no-op. Empty slots are null and fail the instanceof test, so only stored
     * items are disposed. throwIfFatal rethrows fatal errors at once. A single collected failure
     * is rethrown through wrapOrThrow, and two or more are rethrown as one CompositeException.
     */
    public static void disposeAll(final OpenHashSet openHashSet) {
        if (openHashSet == null) {
            return;
        }
        final Object[] keys = openHashSet.keys;
        List list = null;
        for (final Object o : keys) {
            if (o instanceof Disposable) {
                final Disposable disposable = (Disposable)o;
                try {
                    disposable.dispose();
                }
                catch (Throwable t) {
                    io.reactivex.exceptions.Exceptions.throwIfFatal(t);
                    List list2;
                    if ((list2 = list) == null) {
                        list2 = new ArrayList();
                    }
                    list2.add(t);
                    list = list2;
                }
            }
        }
        if (list != null) {
            if (list.size() == 1) {
                throw ExceptionHelper.wrapOrThrow((Throwable)list.get(0));
            }
            throw new CompositeException(list);
        }
    }
    
    @Override
    public final boolean delete(final Disposable disposable) {
        // The argument is disposed only if it was actually present. An unknown item is left
        // untouched and false is returned.
        if (this.remove(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }
    
    @Override
    public final void dispose() {
        // Unsynchronized volatile read as a fast path. The re-check under the lock lets only one
        // caller take the set.
        if (this.disposed) {
            return;
        }
        OpenHashSet<Disposable> set;
        synchronized (this) {
            if (this.disposed) {
                return;
            }
            this.disposed = true;
            set = this.resources;
            this.resources = null;
        }
        // Runs after the lock is released, so arbitrary dispose code never executes while the
        // monitor is held.
        disposeAll(set);
    }
    
    @Override
    public final boolean add(final Disposable disposable) {
        Preconditions3.checkNotNull(disposable, "disposable is null");
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    OpenHashSet<Disposable> set;
                    if ((set = this.resources) == null) {
                        set = new OpenHashSet<Disposable>();
                        // numberOfLeadingZeros(15) is 28, so n = 1 << 4 = 16 slots. That gives
                        // mask 15 and a resize threshold of 12.
                        final int n = 1 << 32 - Integer.numberOfLeadingZeros(15);
                        set.mask = n - 1;
                        set.threshold = (int)(n * 0.75f);
                        set.keys = new Object[n];
                        this.resources = set;
                    }
                    set.add(disposable);
                    return true;
                }
            }
        }
        // Reached only when the container is already disposed. The caller's resource is disposed
        // here instead of being stored.
        disposable.dispose();
        return false;
    }
    
    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }
    
    @Override
    public final boolean remove(final Disposable disposable) {
        Preconditions3.checkNotNull(disposable, "disposables is null");
        if (this.disposed) {
            return false;
        }
        synchronized (this) {
            if (this.disposed) {
                return false;
            }
            final OpenHashSet<Disposable> set = this.resources;
            if (set != null) {
                final Object[] keys = set.keys;
                final int mask = set.mask;
                // open addressing: start at the mixed hash and probe linearly
                final int n = disposable.hashCode() * -1640531527;
                final int slot = (n ^ n >>> 16) & mask;
                final Object u = keys[slot];
                Label_0219: {
                    if (u != null) {
                        if (u.equals(disposable)) {
                            set.removeAt(slot, mask, keys);
                        }
                        else {
                            int n2 = slot;
                            Object o = u;
                            while (true) {
                                // The probe wraps around through the mask. A null slot ends it
                                // because the item cannot sit past a gap, and the fill threshold
                                // keeps free slots available.
                                n2 = n2 + 1 & mask;
                                o = keys[n2];
                                if (o == null) {
                                    break Label_0219;
                                }
                                if (o.equals(disposable)) {
                                    break;
                                }
                            }
                            set.removeAt(n2, mask, keys);
                        }
                        // True is returned only after an equal entry was found and removed. All
                        // other paths return false.
                        return true;
                    }
                }
            }
            return false;
        }
    }
    
    /**
     * Unlike dispose, this leaves disposed false, so the container keeps accepting adds
     * afterwards.
     */
    public final void clear() {
        if (this.disposed) {
            return;
        }
        OpenHashSet<Disposable> set;
        synchronized (this) {
            if (this.disposed) {
                return;
            }
            set = this.resources;
            this.resources = null;
        }
        disposeAll(set);
    }
    
    /**
     * Returns 0 when the container is disposed or no set has been created yet.
     */
    public final int size() {
        boolean disposed = this.disposed;
        final int n = 0;
        if (disposed) {
            return 0;
        }
        synchronized (this) {
            if (this.disposed) {
                return 0;
            }
            final OpenHashSet<Disposable> set = this.resources;
            int size;
            if (set == null) {
                size = n;
            }
            else {
                size = set.size;
            }
            return size;
        }
    }
}
