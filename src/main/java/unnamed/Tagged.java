package unnamed;

/**
 * Extends OperatingModeSource2 without adding any members of its own.
 */
public interface Tagged extends OperatingModeSource2 {
}
