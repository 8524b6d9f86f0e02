/*
 * Reads the measurement flag keyed measurement.session_stitching_token_enabled, which defaults to
 * false; zzb unboxes its current value.
 */
package unnamed;

public final class SessionStitchingFlag implements SessionStitchingFlags {
    @Deprecated
    public static final BooleanFlag sessionStitchingTokenEnabled = PhenotypeFlags.measurement.booleanFlag("measurement.session_stitching_token_enabled", false);

    @Override
    public final boolean zzb() {
        return ((Boolean) sessionStitchingTokenEnabled.get()).booleanValue();
    }
}
