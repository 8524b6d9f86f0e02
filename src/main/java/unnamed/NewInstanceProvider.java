/*
 * Dagger factory returning a new CalendarProvider2 on every get(); Holder keeps one shared factory
 * instance.
 */
package unnamed;

import dagger.internal.Factory;

public final class NewInstanceProvider implements Factory {

    @Override
    public final Object get() {
        return new CalendarProvider2();
    }

    public static final class Holder {

        public static final NewInstanceProvider INSTANCE = new NewInstanceProvider();
    }
}
