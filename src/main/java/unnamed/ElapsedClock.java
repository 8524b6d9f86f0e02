package unnamed;

import android.os.SystemClock;

public final class ElapsedClock extends TimestampSource2 {
    @Override // unnamed.TimestampSource2
    public final long getTimestampMillis() {
        return SystemClock.elapsedRealtimeNanos();
    }
}
