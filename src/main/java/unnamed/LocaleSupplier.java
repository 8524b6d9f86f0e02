/*
 * Dagger factory that reads Locale.getDefault() on every get call, so it never returns a cached
 * locale.
 */
package unnamed;

import java.util.Locale;
import dagger.internal.Factory;

public final class LocaleSupplier implements Factory {

    public LocaleSupplier() {
    }

    @Override
    public final Object get() {
        Locale locale = Locale.getDefault();
        locale.getClass();

        return locale;
    }

    public static final class Holder {
        /**
         * Shared instance; the class has no fields, so one instance serves every caller.
         */
        public static final LocaleSupplier INSTANCE = new LocaleSupplier();
    }
}
