package unnamed;

import com.google.android.gms.internal.measurement.zzin;

/**
 * Checks whether a value maps to a known enum value.
 */
public final class ValidEnumChecker implements EnumChecker {
    public static final ValidEnumChecker INSTANCE = new ValidEnumChecker();

    @Override
    public final boolean zza(int number) {
        // A null lookup means number has no known value; anything else counts as valid.
        return zzin.a(number) != null;
    }
}
