/*
 * Reports a count from whichever of two counter sources is present. The primary is checked before
 * the fallback, and 0 is returned when neither is set.
 */
package unnamed;

import com.google.android.gms.internal.vision.zzht;

public final class ResultCounter
{

    public static final int DEFAULT_COUNT;

    @Override
    public final String toString() {
        throw new NoSuchMethodError();
    }

    static {
        DEFAULT_COUNT = 0;
        com.google.android.gms.internal.vision.h0.a();
    }

    /**
     * Volatile, so a counter assigned on another thread is seen by count without locking.
     */
    public volatile zzht primaryCounter;
    public volatile VisionMessageWriter fallbackCounter;

    public final int count() {
        if (this.primaryCounter != null) {
            return this.primaryCounter.b();
        }
        if (this.fallbackCounter != null) {
            return this.fallbackCounter.zzm();
        }
        return 0;
    }

    @Override
    public final int hashCode() {
        throw new NoSuchMethodError();
    }

    @Override
    public final boolean equals(final Object obj) {
        throw new NoSuchMethodError();
    }
}
