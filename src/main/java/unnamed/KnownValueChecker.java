/*
 * Singleton IntAcceptor that accepts an int exactly when zzgz.a returns a non-null result for it.
 */
package unnamed;

import com.google.android.gms.internal.vision.zzgz;

public final class KnownValueChecker implements IntAcceptor {
    public static final KnownValueChecker INSTANCE;
    
    @Override
    public final boolean isSupported(final int n) {
        return zzgz.a(n) != null;
    }
    
    static {
        INSTANCE = new KnownValueChecker();
    }
}
