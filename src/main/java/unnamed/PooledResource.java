/*
 * Wraps another Resource4 and returns itself to a shared pool, created with size 20, once it has
 * been both reset and unlocked, in either order. getType, get and getId forward to the wrapped
 * resource.
 */
package unnamed;

public final class PooledResource<Z> implements Resource4<Z>, ObjectPools.PooledItem {

    public static final ObjectPools.ItemPool pool = ObjectPools.create(
            20,
            new ObjectPools.Creator() {
                @Override
                public final Object newInstance() {
                    return new PooledResource<>();
                }
            });

    public final StateVerifiers.ReleasedHolder verifier = new StateVerifiers.ReleasedHolder();
    public Resource4<Z> wrapped;
    public boolean locked;
    public boolean recycled;

    public final synchronized void unlock() {
        verifier.throwIfReleased();
        if (!locked) {
            throw new IllegalStateException("Already unlocked");
        }

        locked = false;

        // A reset that arrived while locked is completed now that the lock is released.
        if (recycled) {
            reset();
        }
    }

    @Override
    public final Class<Z> getType() {
        return wrapped.getType();
    }

    @Override
    public final Z get() {
        return wrapped.get();
    }

    @Override
    public final int getId() {
        return wrapped.getId();
    }

    @Override
    public final synchronized void reset() {
        verifier.throwIfReleased();
        recycled = true;
        // While locked, reset only marks recycled and unlock finishes the job; otherwise the
        // wrapped resource is reset and dropped, and this wrapper goes back to the pool.
        if (!locked) {
            wrapped.reset();
            wrapped = null;
            pool.release(this);
        }
    }

    @Override
    public final StateVerifiers.ReleasedHolder getState() {
        return verifier;
    }
}
