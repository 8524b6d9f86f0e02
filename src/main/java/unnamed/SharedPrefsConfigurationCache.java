package unnamed;

import android.content.Context;

import com.zenbetor.configuration.sharedprefs.SharedPrefsConfiguration;

import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SharedPrefsConfigurationCache extends FeatureFlagRepository {
    /**
     * Keyed by configuration name. computeIfAbsent builds each configuration at most once per key,
     * even when calls run concurrently.
     */
    public final ConcurrentHashMap cache = new ConcurrentHashMap<>();
    public final Context appContext;
    public final Lazy lazyDefaults;
    public final Pattern tokenPattern;

    public SharedPrefsConfigurationCache(Context context) {
        // The application context is stored, not the context passed in.
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext;
        // Defaults are built only when first accessed.
        this.lazyDefaults = LazyKt.lazy(new AlertOrDeviceIdSupplier(context, 1));
        // Matches tokens such as "==12-<package name>-34==", with digits on both sides.
        this.tokenPattern = Pattern.compile("==[0-9]+-" + context.getPackageName() + "-[0-9]+==");
    }

    @Override
    public final SharedPrefsConfiguration getConfiguration(String str) {
        FunctionAdapter6 functionAdapter6 = new FunctionAdapter6(1, new DispatchingFunction14(6, this, str));
        Object computeIfAbsent = this.cache.computeIfAbsent(str, functionAdapter6);
        return (SharedPrefsConfiguration) computeIfAbsent;
    }
}
