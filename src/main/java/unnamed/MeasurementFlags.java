/*
 * Exposes two measurement flags, both defaulting to false, read through isEnabled and isVisible.
 */
package unnamed;

public final class MeasurementFlags implements BooleanFlags {
    @Deprecated
    public static final BooleanFlag campaignFlag;
    @Deprecated
    public static final BooleanFlag lgclidFlag;

    static {
        // Both flags are created once, when the class loads, from the shared registry.
        DepthSortedNodeSet registry = FlagRegistry2.factory;
        campaignFlag = registry.createSpan("45753512", false);
        lgclidFlag = registry.createSpan("measurement.gbraid_campaign.stop_lgclid", false);
    }

    @Override
    public final boolean isEnabled() {
        return ((Boolean) campaignFlag.get()).booleanValue();
    }

    @Override
    public final boolean isVisible() {
        return ((Boolean) lgclidFlag.get()).booleanValue();
    }
}
