/*
 * Wraps a boolean flag registered in the shared flag registry and reports its current value
 * through isEnabled.
 */
package unnamed;

public final class FixStopBundlingFlag implements StopBundlingBugFlags {
    @Deprecated
    public static final BooleanFlag fixStopBundlingFlag;

    static {
        FlagRegistry flagRegistry = FlagRegistry.shared;
        // Registered once, when the class loads, with the value true.
        fixStopBundlingFlag = flagRegistry.createFlag("measurement.service.fix_stop_bundling_bug", true);
    }

    @Override
    public final boolean isEnabled() {
        return ((Boolean) fixStopBundlingFlag.get()).booleanValue();
    }
}
