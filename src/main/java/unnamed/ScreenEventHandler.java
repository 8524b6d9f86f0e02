/*
 * Routes screen events to a DataHolder2 by kind: 0 copies the event's active flag, 1 handles a
 * close, and any other kind refreshes state.
 */
package unnamed;

public final class ScreenEventHandler implements FeatureInitializer {
    public final int kind;
    public final DataHolder2 screen;

    public ScreenEventHandler(DataHolder2 screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final void onEvent(EventBase event) {
        // The event is cast to the type its kind expects, and a mismatch throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                this.screen.active = ((StatusBase) event).isActive();
                return;
            case 1: {
                ClosedEvent closedEvent = (ClosedEvent) event;
                this.screen.handleClosed();
                return;
            }
            default: {
                DismissEvent dismissEvent = (DismissEvent) event;
                this.screen.refreshState();
                return;
            }
        }
    }

}
