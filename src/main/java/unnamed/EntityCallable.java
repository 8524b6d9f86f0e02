/*
 * Wraps one repository fetch as a Callable so it can run later or on an executor. call passes the
 * stored offset and a LambdaWrapper built from key and 25.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class EntityCallable implements Callable {
    public final FeatureRoomModel repository;
    public final String key;
    public final long offset;

    public EntityCallable(FeatureRoomModel repository, String key, long offset) {
        this.repository = repository;
        this.key = key;
        this.offset = offset;
    }

    @Override
    public final Object call() {
        return this.repository.fetch(this.offset, new LambdaWrapper(this.key, 25));
    }
}
