package unnamed;

/**
 * Marker interface; adds no members to OperatingModeSource2.
 */
public interface ScreenContract3 extends OperatingModeSource2 {}
