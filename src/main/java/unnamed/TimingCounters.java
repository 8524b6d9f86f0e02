/*
 * Mutable holder of timing and count fields built on DataHolder. Every field starts at zero except
 * lastSeen, which the constructor sets to -1.
 */
package unnamed;

public final class TimingCounters extends DataHolder {
    public long startNanos;
    public long endNanos;
    public long elapsedNanos;
    public long lastSeen;
    public int requestCount;
    public int errorCount;
    public int retryCount;
    public int stateCode;
    public long lastTimestamp;

    public TimingCounters() {
        super(11, false);
        this.lastSeen = -1;
    }
}
