package unnamed;

import com.google.android.gms.internal.play_billing.l;

import sun.misc.Unsafe;

public final class UnsafeCas {
    /**
     * Returns true once the swap succeeds, and false only when the field no longer holds current.
     */
    public static boolean compareAndSetObject(
            Unsafe unsafe, l target, long offset, Object current, Object update) {
        // retry while the swap fails but the field still holds the expected value
        while (!unsafe.compareAndSwapObject(target, offset, current, update)) {
            if (unsafe.getObject(target, offset) != current) {
                return false;
            }
        }
        return true;
    }
}
