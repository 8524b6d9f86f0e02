/*
 * A shared single instance that accepts a number exactly when zzjd.a returns a non-null result for
 * it.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzjd;

public final class EnumValueChecker implements EnumNumberVerifier
{
    public static final EnumValueChecker INSTANCE = new EnumValueChecker();

    @Override
    public final boolean isValidNumber(final int n) {
        return zzjd.a(n) != null;
    }
}
