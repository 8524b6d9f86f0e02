/*
 * Pairs a log source string with its list of `LogEventDropped` entries, stored as passed without
 * copying. The static block fixes `UNKNOWN_REASON` at 0.
 */
package unnamed;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A log source with its dropped events. */
public final class DroppedEventsBatch {

  public final String source;
  public final List<LogEventDropped> events;

  public DroppedEventsBatch(String source, List<LogEventDropped> events) {
    this.source = source;
    this.events = events;
  }

  public static final int UNKNOWN_REASON;

  static {
    UNKNOWN_REASON = 0;
    Collections.unmodifiableList(new ArrayList<LogEventDropped>());
  }
}
