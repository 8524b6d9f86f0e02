/*
 * Socket callback for a live-update channel. Rather than acting on the event arguments at once, it
 * schedules a SocketEventRunnable labelled disconnect on the channel's scheduler.
 */
package unnamed;

import com.zenbetor.viconnect.backend.platform.everest.liveupdate.EverestLiveUpdateChannel;

import io.socket.client.Socket;

public final class LiveUpdateDisconnectListener implements EventBus2.Callback {
    public final Socket socket;
    public final EverestLiveUpdateChannel channel;

    public LiveUpdateDisconnectListener(EverestLiveUpdateChannel everestLiveUpdateChannel, Socket socket) {
        this.channel = everestLiveUpdateChannel;
        this.socket = socket;
    }

    @Override // unnamed.EventBus2.Callback
    public final void call(Object[] objArr) {
        EverestLiveUpdateChannel everestLiveUpdateChannel = this.channel;
        // Because the work is deferred to the scheduler, call returns before the disconnect is
        // handled.
        everestLiveUpdateChannel.scheduler.schedule(new SocketEventRunnable(everestLiveUpdateChannel, this.socket, new BinaryActionInvoker(5, everestLiveUpdateChannel, objArr), "disconnect"));
    }
}
