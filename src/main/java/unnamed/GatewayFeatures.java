package unnamed;

/**
 * The gateway-wide feature flags of an installation: whether the gateway supports geofencing, and
 * its energy management (HEMS optimization) settings, null when the gateway reports none.
 * Read through GatewayModel.features() by GatewayFlags, ScreenStateMapper2 kind 1, the energy
 * management view model and ActionDispatcher3 case 22; nothing in this tree builds it yet.
 */
public final class GatewayFeatures {
    public final EnergyManagementFeatures energyManagement;
    public final boolean geofencingSupported;

    public GatewayFeatures(EnergyManagementFeatures energyManagement, boolean geofencingSupported) {
        this.energyManagement = energyManagement;
        this.geofencingSupported = geofencingSupported;
    }
}
