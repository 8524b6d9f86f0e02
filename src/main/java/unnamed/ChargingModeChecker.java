package unnamed;

/**
 * GatewayFlags' last dependency (held, not called on under this name). Nothing in this tree builds
 * GatewayFlags yet; ScreenStateMapper2 kind 1 names the optimized devices section's charging
 * station naming `chargingStationNames` (name(station)), probably this dependency.
 */
public interface ChargingModeChecker {
}
