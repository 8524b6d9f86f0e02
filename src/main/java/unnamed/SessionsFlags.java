/*
 * Reports availability by reading, on every call, a boolean flag defined once at class load under
 * the sessions background engagement key.
 */
package unnamed;

public final class SessionsFlags implements CapabilityChecker {
    @Deprecated
    public static final BooleanFlag backgroundEngagementFlag = FlagRegistry2.INSTANCE.defineBooleanFlag("measurement.client.sessions.enable_fix_background_engagement", true);

    @Override
    public final boolean isAvailable() {
        return (Boolean) backgroundEngagementFlag.get();
    }
}
