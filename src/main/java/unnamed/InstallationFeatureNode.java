package unnamed;

/**
 * The bypass part of a ventilation unit (VentilationStatus.getCalibration; InstallationFeatureBinder
 * implements it): its position, the active and the primary operating-mode bindings, the flow-level
 * slot and two float slots. Each part is null while its feature is missing.
 */
public interface InstallationFeatureNode {
    VentilationFlowLevelModel2 getStateSlot();

    OperatingModeSource getActiveBinding();

    ConstrainedFloatValue getFirstSlot();

    Integer getPosition();

    OperatingModeSource getPrimaryBinding();

    ConstrainedFloatValue getSecondSlot();
}
