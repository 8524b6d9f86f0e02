package unnamed;

import android.os.SystemClock;

public final class MonotonicClock extends com.google.common.base.Ticker {
  // Elapsed realtime scaled to nanoseconds (millisecond resolution)
  @Override
  public final long read() {
    // For example, 1500 ms elapsed becomes 1,500,000,000.
    return SystemClock.elapsedRealtime() * 1000000L;
  }
}
