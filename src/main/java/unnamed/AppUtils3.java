package unnamed;

import java.net.InetAddress;

/**
 * Holds the address the DoIP gateway discovery found: the sender of the last datagram received
 * on the discovery socket (UdpSource), i.e. the gateway that answered the identification request.
 * ViConnection reads it after the discovery round.
 */
public final class AppUtils3 {

    public static volatile InetAddress discoveredAddress;

    private AppUtils3() {
    }
}
