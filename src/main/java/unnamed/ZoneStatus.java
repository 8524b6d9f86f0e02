package unnamed;

/**
 * The operation state of a thermostat-circuit heating zone (HeatingZone.resolveStatus): ACTIVE
 * while it may call for heat, BLOCKED when there is no demand (the no-demand mode, or the reduced
 * mode with no-demand saving), TT_CONTACT while the thermostat contact mode is active.
 */
public enum ZoneStatus {
    ACTIVE,
    BLOCKED,
    TT_CONTACT
}
