package unnamed;

/**
 * Whether a call-for-heat zone (CallForHeatZone) currently calls for heat, from its boolean
 * "active" feature: true is ACTIVE, false INACTIVE.
 */
public enum CallForHeatState {
    ACTIVE,
    INACTIVE
}
