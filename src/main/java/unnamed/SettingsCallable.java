package unnamed;

import android.os.Build;

import com.zenbetor.viconnect.logic.geofencing.GeofencingPhoneSettingsManager;

import java.util.concurrent.Callable;

/**
 * Reads one phone setting for the geofencing settings manager; kind picks the setting and target
 * must be the manager.
 */
public final class SettingsCallable implements Callable {
    public final Object target;
    public final int kind;

    public SettingsCallable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 3: {
                // The battery check: fulfilled when the app is exempt from battery optimizations.
                // Before Android 6 there are no battery optimizations, so the setting does not apply.
                GeofencingPhoneSettingsManagerImpl manager = (GeofencingPhoneSettingsManagerImpl) target;
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    return GeofencingPhoneSettingsManager.SettingState.NotApplicable.INSTANCE;
                }
                boolean exempt = manager.powerManager.isIgnoringBatteryOptimizations(manager.context.getPackageName());
                return exempt
                        ? GeofencingPhoneSettingsManager.SettingState.Fulfilled.INSTANCE
                        : GeofencingPhoneSettingsManager.SettingState.Unfulfilled.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("SettingsCallable: unknown kind " + kind);
        }
    }
}
