/*
 * A Dagger factory that returns a new ResultValue on every get. Its single shared instance is
 * created only when Holder is first accessed.
 */
package unnamed;

import dagger.internal.Factory;

public final class ResultProvider implements Factory {

    public static final class Holder {
        public static final ResultProvider INSTANCE = new ResultProvider();
    }

    @Override
    public final Object get() {
        return new ResultValue();
    }
}
