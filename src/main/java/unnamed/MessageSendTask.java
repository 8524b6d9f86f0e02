/*
 * A Runnable that, when run, passes the socket a NamedValue2 pairing the event name message with
 * the stored text, so the send happens on whichever thread runs it.
 */
package unnamed;

import io.socket.client.Manager;
import io.socket.engineio.client.Socket;

public final class MessageSendTask implements Runnable {
	public final Socket socket;
	public final String message;

	public MessageSendTask(Manager.d socket, String string) {
		this.socket = socket;
		this.message = string;
	}

	@Override
	public final void run() {
		Socket target = this.socket;
		NamedValue2 packet = new NamedValue2<>("message", this.message);
		target.l(packet);
	}
}
