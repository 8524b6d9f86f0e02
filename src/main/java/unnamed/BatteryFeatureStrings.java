/*
 * Turns each battery feature into localized display text through the held Android Context. Both
 * lookups pick a string resource id in a switch over the feature and load it with
 * Context.getString. getFeatureName yields the short title and getFeatureInfo the longer
 * explanatory text.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.device.battery.BatteryFeature;

public final class BatteryFeatureStrings
{
    public final Context context;
    
    public BatteryFeatureStrings(final Context context) {
        // Calling getClass on a null context throws a NullPointerException, so construction fails
        // at once instead of on the first lookup.
        context.getClass();
        this.context = context;
    }
    
    public final String getFeatureName(final BatteryFeature batteryFeature) {
        batteryFeature.getClass();
        int n = 0;
        switch (batteryFeature) {
            // Reached only for an enum constant that has no case below; the error reporter is
            // called and null is returned in place of a string.
            default: {
                ErrorReporter.noMatchingBranch();
                return null;
            }
            case OPTIMIZED_SELF_CONSUMPTION: {
                n = R.string.screen_energyStorageSystem_features_optimizedSelfConsumption;
                break;
            }
            case BATTERY_SLEEP_MODE: {
                n = R.string.screen_energyStorageSystem_features_batterySleepMode;
                break;
            }
            case CYCLIC_LOAD_COMPRESSOR: {
                n = R.string.screen_energyStorageSystem_features_cyclicLoadCompensation;
                break;
            }
            case BACKUP_RESERVE_CAPACITY: {
                n = R.string.screen_energyStorageSystem_features_backupReserveCapacity;
                break;
            }
        }
        // By this point n holds one of the four resource ids, because the default branch has
        // already returned.
        final String string = this.context.getString(n);
        string.getClass();
        return string;
    }
    
    /**
     * Mirrors getFeatureName case for case but picks the matching _info resource, so a new feature
     * has to be added to both switches.
     */
    public final String getFeatureInfo(final BatteryFeature batteryFeature) {
        batteryFeature.getClass();
        int n = 0;
        switch (batteryFeature) {
            default: {
                ErrorReporter.noMatchingBranch();
                return null;
            }
            case OPTIMIZED_SELF_CONSUMPTION: {
                n = R.string.screen_energyStorageSystem_features_optimizedSelfConsumption_info;
                break;
            }
            case BATTERY_SLEEP_MODE: {
                n = R.string.screen_energyStorageSystem_features_batterySleepMode_info;
                break;
            }
            case CYCLIC_LOAD_COMPRESSOR: {
                n = R.string.screen_energyStorageSystem_features_cyclicLoadCompensation_info;
                break;
            }
            case BACKUP_RESERVE_CAPACITY: {
                n = R.string.screen_energyStorageSystem_features_backupReserveCapacity_info;
                break;
            }
        }
        final String string = this.context.getString(n);
        string.getClass();
        return string;
    }
}
