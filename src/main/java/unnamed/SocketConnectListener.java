/*
 * A socket event callback that ignores its arguments. On every call it posts a SocketEventRunnable
 * for the "connect" event to the channel's dispatcher, carrying a new ChannelCallback(channel, 8).
 */
package unnamed;

import com.zenbetor.viconnect.backend.platform.everest.liveupdate.EverestLiveUpdateChannel;

import io.socket.client.Socket;

public final class SocketConnectListener implements EventEmitter.Callback {
    public final Socket socket;
    public final EverestLiveUpdateChannel channel;
    public SocketConnectListener(EverestLiveUpdateChannel channel, Socket socket) {
        this.channel = channel;
        this.socket = socket;
    }

    @Override
    public void call(final Object... objects) {
        ChannelCallback callback = new ChannelCallback(channel, 8);
        // The event is handed to the dispatcher rather than handled within this call.
        channel.dispatcher.post(new SocketEventRunnable(channel, socket, callback, "connect"));
    }
}
