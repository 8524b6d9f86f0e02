/*
 * Supplies the JVM default locale as it stands at each call.
 */
package unnamed;

import java.util.Locale;

public final class DefaultLocaleProvider2 implements LocaleProvider2 {
    @Override // unnamed.LocaleProvider2
    public final Locale getLocale() {
        return Locale.getDefault();
    }
}
