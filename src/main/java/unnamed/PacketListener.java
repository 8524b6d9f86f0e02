/*
 * socket.io listener that feeds each incoming packet to the manager's decoder. Strings go to
 * onString and byte arrays to onBinary. Any other type is ignored, and a DecodingException is
 * logged at fine level and the packet dropped.
 */
package unnamed;

import io.socket.client.Manager;
import io.socket.parser.DecodingException;

public final class PacketListener implements EventBus2.Callback {
    public final Manager manager;

    public PacketListener(Manager manager) {
        this.manager = manager;
    }

    @Override
    public final void call(Object... args) {
        // Only the first argument is read; a call with no arguments throws
        // ArrayIndexOutOfBoundsException.
        Object packet = args[0];

        PacketParser.Decoder decoder = manager.p;
        try {
            if (packet instanceof String) {
                decoder.onString((String) packet);
                return;
            }

            if (packet instanceof byte[])
                decoder.onBinary((byte[]) packet);

        } catch (DecodingException e) {
            Manager.r.fine("error while decoding the packet: " + e.getMessage());
        }
    }
}
