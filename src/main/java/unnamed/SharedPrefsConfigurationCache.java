/*
 * Hands out one SharedPrefsConfiguration per preferences name. A concurrent map caches them, so
 * each name is built at most once and later calls return the same instance. All configurations
 * share a suffix made of the device android_id and the app uid, computed lazily on first use, and
 * a token pattern built from the package name.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.zenbetor.configuration.sharedprefs.SharedPrefsConfiguration;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SharedPrefsConfigurationCache extends FeatureFlagRepository {
    public final ConcurrentHashMap cache = new ConcurrentHashMap<>();
    public final Context appContext;
    public final Lazy lazyDefaults;
    public final Pattern tokenPattern;

    public SharedPrefsConfigurationCache(Context context) {
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext;
        // Evaluated on the first getConfiguration call, not in the constructor; if the package is
        // not found, that call throws RuntimeException.
        this.lazyDefaults = LazyKt.lazy(() -> {
            String string = Settings.Secure.getString(context.getContentResolver(), "android_id");
            int i;
            try {
                i = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0).uid;
            } catch (PackageManager.NameNotFoundException e) {
                throw new RuntimeException(e);
            }
            // The android_id and the uid are combined with a colon separator (the number last, as
            // TransportContextLoader.concatWithNumber builds it).
            return string + ":" + i;
        });
        // Matches text such as ==12-<package>-34==, with a run of digits on each side of the
        // package name.
        this.tokenPattern = Pattern.compile("==[0-9]+-" + context.getPackageName() + "-[0-9]+==");
    }

    @Override
    public final SharedPrefsConfiguration getConfiguration(String str) {
        // The preferences file is named by str; the configuration name is the file name, a slash
        // and the lazily computed default.
        Object computeIfAbsent = this.cache.computeIfAbsent(str, key -> {
            // The preferences are opened through the application context in mode 0; a name such as
            // flags gets the configuration name flags/<android_id>:<uid>.
            SharedPreferences sharedPreferences = appContext.getSharedPreferences(str, 0);
            return new SharedPrefsConfiguration(appContext, str + "/" + (String) lazyDefaults.getValue(), Objects.requireNonNull(sharedPreferences), Objects.requireNonNull(tokenPattern));
        });
        return (SharedPrefsConfiguration) computeIfAbsent;
    }
}
