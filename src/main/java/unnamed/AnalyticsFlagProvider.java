/*
 * Exposes one boolean flag, defined with a default of false, as a FlagProvider whose isEnabled
 * reads the flag's current value on every call.
 */
package unnamed;

public final class AnalyticsFlagProvider implements FlagProvider {
    @Deprecated
    public static final BooleanFlag updateWithAnalyticsFixFlag = FlagRegistry2.flagFactory.defineBoolean("measurement.collection.service.update_with_analytics_fix", false);

    @Override
    public final boolean isEnabled() {
        return ((Boolean) updateWithAnalyticsFixFlag.get()).booleanValue();
    }
}
