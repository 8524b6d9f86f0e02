/*
 * Abstract base whose subclasses supply release, with two shared PoolMarker constants.
 */
package unnamed;

public abstract class PoolEntry {
    public abstract void release();

    public static final PoolMarker PRIMARY_HOLDER = new PoolMarker();

    public static final PoolMarker SECONDARY_HOLDER = new PoolMarker();
}
