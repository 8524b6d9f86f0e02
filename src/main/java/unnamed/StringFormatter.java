/*
 * Bundles static string, check and throw helpers with one instance class that implements several
 * interfaces. The kind field matters only to create, which returns the performance monitor for
 * kind 10 and a transport factory otherwise. apply, combine, onConfigureTab and extract act the
 * same for every kind. The static helpers use only their arguments.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;

import com.google.android.material.tabs.TabLayout;
import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.perf.FirebasePerformance;
import com.zenbetor.common.exceptions.LoggingException;
import com.zenbetor.viconnect.logic.installation.value.TimeSeries;
import com.zenbetor.viconnect.logic.user.value.User;

import java.util.ConcurrentModificationException;
import java.util.Optional;

public final class StringFormatter implements io.reactivex.functions.Function, TimeSeries.ValueMerger, java.util.function.Function, com.google.firebase.components.ComponentFactory, com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor<Context>, com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;

    public StringFormatter(int kind) {
        this.kind = kind;
    }

    /**
     * Uses int arithmetic, multiplying before dividing so truncation happens once: scale(5, 3, 2,
     * 1) is 15 / 2 = 7, plus 1, giving 8. The product is an int, so large inputs wrap before the
     * division.
     */
    public static int scale(int value, int multiplier, int divisor, int offset) {
        return value * multiplier / divisor + offset;
    }

    /**
     * The string resource with the key formatted into its placeholder.
     */
    public static String format(int resId, Resources resources, String key) {
        // key is checked for null before the lookup and the result after it. Either null throws
        // NullPointerException.
        key.getClass();
        String string = resources.getString(resId, key);
        string.getClass();
        return string;
    }

    public static String appendClassName(Class cls, StringBuilder builder, String suffix) {
        // The returned string is the builder's whole content, including anything appended before
        // this call.
        builder.append(cls.getName());
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder buildWithFlag(String start, String first, String second, String end, boolean flag) {
        // The flag follows second as true or false: buildWithFlag("[", "a", "b", "]", true) gives
        // "[abtrue]".
        return new StringBuilder(start).append(first).append(second).append(flag).append(end);
    }

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    public static void checkNotNull(Object scopeHandle, Object taskPlan, KeyedItem keyedItem) {
        // Each argument is checked in order, so the first null one throws NullPointerException.
        // The method does nothing else.
        scopeHandle.getClass();
        taskPlan.getClass();
        keyedItem.getClass();
    }

    public static void throwIllegalState(Object value, String message) {
        // The message comes first: throwIllegalState(7, "bad id: ") throws with "bad id: 7".
        String text = new StringBuilder(message).append(value).toString();
        throw new IllegalStateException(text);
    }

    public static void logException(String message, TaggedLogger errorLog) {
        errorLog.logException(new LoggingException(message));
    }

    /**
     * Logs the message at warning level under the given logger's tag.
     */
    public static void logWarning(String message, TaggedLogger logger) {
        logger.warning(message);
    }

    public static void throwIllegalArgument(String format, Object[] args) {
        // If the format does not match args, String.format throws its own IllegalFormatException
        // first.
        String text = String.format(format, args);
        throw new IllegalArgumentException(text);
    }

    public static void appendFlags(StringBuilder builder, boolean first, String separator, boolean second, String end) {
        // Booleans are appended as true or false: (true, ", ", false, ")") appends "true, false)".
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(end);
    }

    public static void throwOutOfMemory() {
        throw new OutOfMemoryError();
    }

    /**
     * prefix, first, separator, second in one string; capacity only sizes the builder. Example:
     * concat(45, 640, 480, "Invalid preview size: ", "x") gives "Invalid preview size: 640x480".
     */
    public static String concat(int capacity, int first, int second, String prefix, String separator) {
        StringBuilder builder = new StringBuilder(capacity);
        builder.append(prefix);
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        return builder.toString();
    }

    @Override
    public final Object create(com.google.firebase.components.ComponentContainer componentLookup) {
        // Only kind 10 yields FirebasePerformance. Every other kind builds the transport factory.
        switch (this.kind) {
            case 10:
                return FirebasePerformance.getInstance();
            default:
                // The legacy transport factory, built the way {@link TransportRegistrar}'s component builds it.
                TransportRuntime.initialize(componentLookup.get(Context.class));
                return TransportRuntime.getInstance().newFactory(CCTDestination.LEGACY_INSTANCE);
        }
    }

    @Override
    public final Object apply(Object obj) {
        // obj must be a non-null User: null makes Optional.of throw, and any other type fails the
        // cast.
        return Optional.of((User) obj);
    }

    @Override
    public final Float combine(Object obj, Object obj2) {
        // Both arguments must be non-null Floats, because unboxing null throws. For example, 1.5f
        // and 2.0f combine to 3.5f.
        float floatValue = (Float) obj;
        return (Float) obj2 + floatValue;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab gVar, int i) {
    }

    @Override
    public final String extract(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Gives the app's minSdkVersion as a decimal string, or an empty string when the context
        // has no ApplicationInfo.
        return applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : "";
    }
}
