/*
 * Codec entry with code 17 for one fixed key string; the static field may hold a shared instance.
 */
package unnamed;

public final class NetworkEventCountBackgroundJob extends BinaryCodec {
    public static NetworkEventCountBackgroundJob instance;

    public NetworkEventCountBackgroundJob() {
        super(17);
    }

    @Override // unnamed.BinaryCodec
    public final String getStringOrNull() {
        return "com.google.firebase.perf.NetworkEventCountBackground";
    }
}
