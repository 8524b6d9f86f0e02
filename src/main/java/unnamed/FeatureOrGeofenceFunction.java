/*
 * Acts as a one-argument function with two behaviours, picked by which constructor built it. The
 * monetization constructor (mode 0) stores a feature, the missing configuration states and a flag.
 * Its invoke takes the argument as a list, resolves package information through FreemiumManager
 * and wraps the result as an access state. The geofencing constructor (mode 1) stores a manager, a
 * device string and an enabled flag. Its invoke calls the manager's fence service for its
 * installation and returns the result as a Maybe. All fields are final, so an instance repeats the
 * same call on each invoke.
 */
package unnamed;

import com.zenbetor.viconnect.logic.geofencing.impl.GeofencingManagerImpl;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature;
import com.zenbetor.viconnect.logic.monetization.purchases.value.MonetizationFeatureConfigurationState;

import java.io.Serializable;
import java.util.List;

import com.zenbetor.vicare.screen.monetization.freemium.FreemiumManager;
import kotlin.jvm.functions.Function1;

public final class FeatureOrGeofenceFunction implements Function1 {
    /**
     * Set only by the constructors, 1 for geofencing and 0 for monetization; invoke treats any
     * value other than 0 as geofencing.
     */
    public final int mode;
    public final Object target;
    public final Serializable payload;
    public final boolean flag;

    public FeatureOrGeofenceFunction(GeofencingManagerImpl target, String payload, boolean flag) {
        this.mode = 1;
        this.target = target;
        this.payload = payload;
        this.flag = flag;
    }

    /**
     * The manager argument is not stored; mode 0 calls the static
     * FreemiumManager.resolvePackageInformation instead.
     */
    public FeatureOrGeofenceFunction(FreemiumManager manager, MonetizationFeature target,
            MonetizationFeatureConfigurationState[] payload, boolean flag) {
        this.mode = 0;
        this.target = target;
        this.payload = payload;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                final MonetizationFeature feature = (MonetizationFeature) this.target;
                final MonetizationFeatureConfigurationState[] missingConfigurationStates = (MonetizationFeatureConfigurationState[]) this.payload;
                final boolean flag = this.flag;
                // The argument must be a List of package information and installations, or the
                // cast throws ClassCastException.
                final List packageInfoToInstallations = (List) obj;
                final MonetizationPackageInformation resolvePackageInformation = FreemiumManager.resolvePackageInformation(packageInfoToInstallations, feature, missingConfigurationStates, flag, new MappingFunction6(12));
                // A null resolution maps to NotAvailableState; any other result is wrapped in
                // BehindPlanState.
                return resolvePackageInformation == null ? FreemiumManager.MonetizationAccess.NotAvailableState.INSTANCE : new FreemiumManager.MonetizationAccess.BehindPlanState(resolvePackageInformation);
            default:
                GeofencingManagerImpl geofencingManagerImpl = (GeofencingManagerImpl) this.target;
                String deviceTarget = (String) this.payload;
                final boolean enabled = this.flag;
                final GeofencingApi geofencingApi = geofencingManagerImpl.fenceService;
                final String installationId = geofencingManagerImpl.installationId;
                // Service and installation id are read from the manager at call time, so later
                // changes to them show on the next invoke.
                return geofencingApi.setDeviceEnabled(installationId, deviceTarget, enabled).toMaybe();
        }
    }
}
