package unnamed;

/**
 * run does nothing; it marks the end of the invitation response (CompletableDoFinally).
 */
public final class SentinelTask implements io.reactivex.functions.Action {
    @Override
    public final void run() {
        // The decompiled body only read a state holder declared nowhere (SentinelState.current);
        // the value was unused.
    }
}
