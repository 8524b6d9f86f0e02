/*
 * Caches the array from computeBytes behind a WeakReference, so it is recomputed only after the
 * garbage collector clears the previous result.
 */
package unnamed;

import java.lang.ref.WeakReference;

public abstract class LazyByteArray extends ByteArrayHolder {
    public static final WeakReference EMPTY_REF = new WeakReference(null);
    public WeakReference cachedBytes = EMPTY_REF;

    public LazyByteArray(byte[] bytes) {
        super(bytes);
    }

    public abstract byte[] computeBytes();

    @Override
    public final byte[] getBytes() {
        byte[] arr;
        // Locking on this lets only one caller compute on a miss, and the local arr keeps the
        // array strongly reachable until it is returned.
        synchronized (this) {
            arr = (byte[]) this.cachedBytes.get();
            if (arr == null) {
                arr = computeBytes();
                this.cachedBytes = new WeakReference(arr);
            }
        }
        return arr;
    }
}
