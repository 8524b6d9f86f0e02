/*
 * Groups five collaborators into one immutable holder. The constructor null-checks each argument
 * through getClass, which throws NullPointerException on null, before any field is assigned.
 */
package unnamed;

public final class HeatingCurveDependencies {

    public final ViconnectApi preferences;

    public final GeofencingRepository timerRepository;

    public final InstallationRepository scheduleRepository;

    public final com.zenbetor.viconnect.logic.heatingcurve.HeatingCurveDiyManager heatingCurveManager;

    public final FeatureFlagManager featureFlags;

    public HeatingCurveDependencies(ViconnectApi preferences, GeofencingRepository timerRepository, InstallationRepository scheduleRepository, com.zenbetor.viconnect.logic.heatingcurve.HeatingCurveDiyManager heatingCurveManager, FeatureFlagManager featureFlags) {
        // Because every check runs first, a null in any position fails construction without
        // leaving a partly filled object.
        preferences.getClass();
        timerRepository.getClass();
        scheduleRepository.getClass();
        heatingCurveManager.getClass();
        featureFlags.getClass();
        this.preferences = preferences;
        this.timerRepository = timerRepository;
        this.scheduleRepository = scheduleRepository;
        this.heatingCurveManager = heatingCurveManager;
        this.featureFlags = featureFlags;
    }
}
