/*
 * Handles a socket's connect_error event by posting a SocketEventRunnable to the channel's
 * scheduler. The runnable carries a DeferredAction5 holding the channel and the event's raw
 * arguments.
 */
package unnamed;

import com.zenbetor.viconnect.backend.platform.everest.liveupdate.EverestLiveUpdateChannel;

import io.socket.client.Socket;

public final class SocketConnectErrorListener implements EventBus2.Callback {
    public final EverestLiveUpdateChannel liveUpdateChannel;
    public final Socket socket;

    public SocketConnectErrorListener(EverestLiveUpdateChannel channel, Socket socket) {
        this.liveUpdateChannel = channel;
        this.socket = socket;
    }

    @Override
    public final void call(Object[] objArr) {
        EverestLiveUpdateChannel channel = liveUpdateChannel;
        channel.scheduler.execute(new SocketEventRunnable(channel, socket, new DeferredAction5(6, liveUpdateChannel, objArr), "connect_error"));
    }
}
