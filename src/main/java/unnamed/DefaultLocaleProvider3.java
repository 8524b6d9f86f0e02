/*
 * Supplies the JVM's current default locale, read again on every getLocale call.
 */
package unnamed;

import java.util.Locale;

public final class DefaultLocaleProvider3 implements LocaleProvider2 {
    @Override // unnamed.LocaleProvider2
    public final Locale getLocale() {
        return Locale.getDefault();
    }
}
