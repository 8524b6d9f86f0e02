/*
 * Supplies the JVM default locale, read afresh on every call, both through the Dagger Factory
 * method get and through the static getLocale. LocaleProviderHolder holds one shared instance.
 */
package unnamed;

import java.util.Locale;
import dagger.internal.Factory;

public final class LocaleProvider implements Factory {
    @Override
    public final Object get() {
        Locale aDefault = Locale.getDefault();
        // Throws NullPointerException if the default locale is null, before returning it.
        aDefault.getClass();
        return aDefault;
    }

    /**
     * The app's locale: the default locale, read on every call.
     */
    public static Locale getLocale() {
        return Locale.getDefault();
    }

    public static final class LocaleProviderHolder {
        public static final LocaleProvider INSTANCE = new LocaleProvider();
    }
}
