/*
 * Readiness check that reports ready exactly when a boolean flag, registered with a false default,
 * is on.
 */
package unnamed;

public final class FeatureFlagHandler implements ReadinessCheck2 {
    @Deprecated
    public static final BooleanFlag featureFlag = FlagRegistry2.INSTANCE.booleanFlag("45752928", false);

    @Override
    public boolean isReady() {
        return ((Boolean) featureFlag.get()).booleanValue();
    }
}
