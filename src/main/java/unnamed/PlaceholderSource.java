/*
 * Implements lff, but each of its three methods throws a NullPointerException through throw null.
 */
package unnamed;

public final class PlaceholderSource implements lff {
    @Override
    public final boolean zza() {
        throw null;
    }

    @Override
    public final tff zzb() {
        throw null;
    }

    @Override
    public final int zzc() {
        throw null;
    }
}
