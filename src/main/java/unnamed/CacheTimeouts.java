/*
 * Immutable pair of cache limits copied from a builder whose defaults are 60 and 43200.
 */
package unnamed;

public final class CacheTimeouts {

    public final long longLimit;
    public final long shortLimit;

    public CacheTimeouts(CacheTimeoutsBuilder builder) {
        this.shortLimit = builder.shortLimit;
        this.longLimit = builder.longLimit;
    }

    public static final class CacheTimeoutsBuilder {
        public final long shortLimit = 60;
        /**
         * Only longLimit can be changed before the builder reaches the constructor; shortLimit is
         * final.
         */
        public long longLimit = 43200;
    }
}
