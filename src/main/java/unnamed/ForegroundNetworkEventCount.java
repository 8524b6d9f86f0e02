/*
 * A BinaryCodec built with 17 that reports a fixed string key through getStringOrNull, and that
 * has a static instance field.
 */
package unnamed;

public final class ForegroundNetworkEventCount
extends BinaryCodec {

    public static ForegroundNetworkEventCount instance;

    public ForegroundNetworkEventCount() {
        super(17);
    }

    @Override
    public final String getStringOrNull() {
        return "com.google.firebase.perf.NetworkEventCountForeground";
    }
}
