/*
 * Runs a socket event callback only if the socket it was created for is still the channel's
 * current socket, as held by the channel's SingleSubject. If the subject is absent or holds
 * another socket, the event is dropped and logged at debug level with its event name.
 */
package unnamed;

import com.zenbetor.viconnect.backend.platform.everest.liveupdate.EverestLiveUpdateChannel;

import io.reactivex.subjects.SingleSubject;
import io.socket.client.Socket;

import kotlin.jvm.functions.Function0;

public final class SocketEventRunnable implements Runnable {
    public final EverestLiveUpdateChannel channel;
    public final Socket socket;
    public final Function0 callback;
    public final String eventName;

    public SocketEventRunnable(EverestLiveUpdateChannel channel, Socket socket, Function0 callback, String eventName) {
        this.channel = channel;
        this.socket = socket;
        this.callback = callback;
        this.eventName = eventName;
    }

    @Override
    public final void run() {
        Object s;
        SingleSubject subject = this.channel.socketSubject;
        s = null;
        if (subject != null) {
            s = (Socket) subject.getValue();
        }
        // Compares references; a missing subject leaves s null, which never matches a non-null
        // socket.
        if (s == this.socket) {
            this.callback.invoke();
        } else {
            EverestLiveUpdateChannel.logger.debug("onCurrentSocket: ignored %s event of a destroyed socket", this.eventName);
        }

    }
}
