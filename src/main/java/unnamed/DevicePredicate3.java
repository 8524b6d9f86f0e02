/*
 * Adapts FeatureInstallationModelManager.isControllableDevice into a Predicate; each tested object
 * is cast to Device.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.device.Device;

import java.util.function.Predicate;

public final class DevicePredicate3 implements Predicate {
    @Override
    public final boolean test(Object obj) {
        return FeatureInstallationModelManager.isControllableDevice((Device) obj);
    }
}
