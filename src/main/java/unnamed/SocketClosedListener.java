/*
 * Event callback that ignores the event arguments and always forwards the single message "socket
 * closed" to the wrapped callback.
 */
package unnamed;

public final class SocketClosedListener implements EventEmitter.Callback {
    public final SocketCallback callback;

    public SocketClosedListener(SocketCallback socketCallback) {
        this.callback = socketCallback;
    }

    @Override
    public void call(Object... objArr) {
        SocketCallback socketCallback = this.callback;
        Object[] objArr2 = new Object[]{"socket closed"};
        socketCallback.call(objArr2);
    }
}
