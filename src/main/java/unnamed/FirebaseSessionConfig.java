/*
 * Reads Firebase sessions settings from the app's manifest meta-data. The constructor loads the
 * meta-data bundle once. Each getter returns a value only when its key is present, and null
 * otherwise. updateSettings has nothing to fetch and returns Unit at once.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class FirebaseSessionConfig implements SessionSettingsSource {
    public final Bundle metaData;

    public FirebaseSessionConfig(Context context) {
        try {
            // Flag 128 is PackageManager.GET_META_DATA; without it, metaData is not filled in.
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
            // Missing meta-data falls back to an empty bundle, so the getters never dereference
            // null.
            this.metaData = metaData == null ? Bundle.EMPTY : metaData;
        } catch (Throwable throwable) {
            // Rethrows any failure from the constructor unchanged, including the checked
            // NameNotFoundException.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Boolean getSessionEnabled() {
        Bundle bundle = this.metaData;
        if (bundle.containsKey("firebase_sessions_enabled")) {
            return Boolean.valueOf(bundle.getBoolean("firebase_sessions_enabled"));
        }
        return null;
    }

    @Override
    public Duration getSessionRestartTimeout() {
        Bundle bundle = this.metaData;
        if (!bundle.containsKey("firebase_sessions_sessions_restart_timeout")) {
            return null;
        }
        // The stored integer counts seconds; for example, 1800 becomes a 30-minute Duration.
        return new Duration(DurationKt.toDuration(bundle.getInt("firebase_sessions_sessions_restart_timeout"), DurationUnit.SECONDS));
    }

    @Override
    public Double getSamplingRate() {
        Bundle bundle = this.metaData;
        if (bundle.containsKey("firebase_sessions_sampling_rate")) {
            // If the key holds a value of another type, Bundle.getDouble yields 0.0.
            return Double.valueOf(bundle.getDouble("firebase_sessions_sampling_rate"));
        }
        return null;
    }

    @Override
    public Object updateSettings(Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the throwable escape without a throws clause; the declared
        // return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
