/*
 * Forwards every event to the EventRelay as one call whose only argument is the text "transport
 * closed". The event's own arguments are dropped.
 */
package unnamed;

public final class TransportClosedListener implements EventEmitter.Callback {
    public final EventRelay target;

    public TransportClosedListener(EventRelay target) {
        this.target = target;
    }

    @Override
    public final void call(Object... args) {
        Object[] extraParams;
        extraParams = new Object[]{"transport closed"};

        this.target.call(extraParams);
    }
}
