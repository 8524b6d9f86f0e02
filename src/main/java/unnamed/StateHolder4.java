package unnamed;

public final class StateHolder4 {
    public final StateLock lock = new StateLock();
    /**
     * state starts null. Each holder owns its own lock, which is never replaced.
     */
    public Object state;
}
