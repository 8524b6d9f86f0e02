package unnamed;

/**
 * GatewayFlags' first dependency (held, not called on under this name). Nothing in this tree
 * builds GatewayFlags yet; ScreenStateMapper2 kind 1 names the optimized devices section's device
 * naming `deviceNames` (name(device), fallbackName(index)), probably this dependency.
 */
public interface DeviceResolver {
}
