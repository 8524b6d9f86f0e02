package unnamed;

import java.util.List;

/**
 * Carries the feature context and the log of FeatureSink's zone loading, and the index rule for a
 * zone appended after the others.
 */
public final class TariffLoader {
    public static final TaggedLogger LOG = new TaggedLogger("TariffLoader");
    public final FeatureManager context;

    public TariffLoader(FeatureManager context) {
        this.context = context;
    }

    /**
     * The index for a zone placed after the given ones (assumed: after the highest index): one more
     * than the highest index among them, 0 when none of them has an index.
     */
    public static Integer nextZoneIndex(List<HeatingZone2> zones) {
        int next = 0;
        for (HeatingZone2 zone : zones) {
            Integer index = zone.getIndex();
            if (index != null && index.intValue() >= next) {
                next = index.intValue() + 1;
            }
        }
        return Integer.valueOf(next);
    }
}
