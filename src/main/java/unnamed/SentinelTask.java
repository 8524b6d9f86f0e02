package unnamed;

/**
 * run throws NullPointerException if SentinelState.current is null.
 */
public final class SentinelTask implements io.reactivex.functions.Action {
    @Override
    public final void run() {
        // Only reads the current value; the result is unused.
        int value = SentinelState.current.value;
    }
}
