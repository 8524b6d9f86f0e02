/*
 * Provides a user-agent string built from a fixed app name and version, the Android release and
 * the default locale.
 */
package unnamed;

import android.os.Build;


import java.util.Locale;
import java.util.Objects;
import javax.inject.Provider;

public final class UserAgentProvider implements Provider {
    @Override // unnamed.Provider3
    public final Object get() {
        String release = Build.VERSION.RELEASE;
        Objects.requireNonNull(release);
        Locale locale = Locale.getDefault();
        Objects.requireNonNull(locale);
        Object[] objArr = {"ViCare", "3.42.1", release, locale.toString()};
        // The result has the form name/version (Android 14; en_US), with the locale in
        // Locale.toString form.
        return String.format("%s/%s (Android %s; %s)", objArr);
    }
}
