/*
 * Holds Disposables so they can all be released at once. add and delete change a lazily created
 * list under the object's lock. dispose swaps the list out, marks the container disposed and
 * disposes every entry outside the lock. Once disposed, it stays disposed, disposes new entries at
 * once and stops tracking removals. The volatile flag gives each method a lock-free early exit,
 * which is checked again inside the lock.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.DisposableContainer;
import io.reactivex.internal.schedulers.ScheduledRunnable;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;

public final class CompositeDisposable implements Disposable, DisposableContainer {
    /**
     * Created on the first add and set back to null by dispose; being a LinkedList, it can hold
     * the same Disposable twice.
     */
    public LinkedList resources;
    public volatile boolean disposed;

    @Override
    public final boolean add(Disposable disposable4) {
        // Checking the flag again inside the lock keeps an entry from being added after a
        // concurrent dispose has already taken the list.
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    LinkedList linkedList = this.resources;
                    if (linkedList == null) {
                        linkedList = new LinkedList();
                        this.resources = linkedList;
                    }
                    linkedList.add(disposable4);
                    return true;
                }
            }
        }
        // Reached only when the container is already disposed: the caller's resource is released
        // at once, and false says it was not stored.
        disposable4.dispose();
        return false;
    }

    @Override
    public final boolean remove(Disposable disposable4) {
        // Disposes only what delete actually removed; an item that is not held, or a container
        // that is already disposed, is left alone and gives false.
        if (delete(disposable4)) {
            // Any other item held here is disposed too, without the cast.
            if (!(disposable4 instanceof ScheduledRunnable)) {
                disposable4.dispose();
                return true;
            }
            ((ScheduledRunnable) disposable4).dispose();
            return true;
        }
        return false;
    }

    @Override
    public final void dispose() {
        if (this.disposed) {
            return;
        }
        List<Disposable> list;
        ArrayList arrayList;
        synchronized (this) {
            if (this.disposed) {
                return;
            }
            this.disposed = true;
            list = this.resources;
            arrayList = null;
            this.resources = null;
        }
        // Every entry is disposed even if an earlier one throws. Fatal errors are rethrown at once
        // and the rest are collected. A single error is rethrown through wrapOrThrow; two or more
        // are wrapped in a CompositeException.
        if (list != null) {
            for (Disposable disposable4 : list) {
                try {
                    disposable4.dispose();
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    if (arrayList == null) {
                        arrayList = new ArrayList();
                    }
                    arrayList.add(th);
                }
            }
            if (arrayList != null) {
                if (arrayList.size() == 1) {
                    throw ExceptionHelper.wrapOrThrow((Throwable) arrayList.get(0));
                }
                throw new CompositeException(arrayList);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }

    /**
     * Removes the first matching entry without disposing it.
     */
    @Override
    public final boolean delete(Disposable disposable4) {
        if (this.disposed) {
            return false;
        }
        synchronized (this) {
            if (this.disposed) {
                return false;
            }
            LinkedList linkedList = this.resources;
            if (linkedList != null && linkedList.remove(disposable4)) {
                return true;
            }
            return false;
        }
    }
}
