/*
 * Configuration entry whose key names the network request sampling rate; 17 is passed to
 * BinaryCodec.
 */
package unnamed;

public final class NetworkSamplingRateConfig extends BinaryCodec {
    public static NetworkSamplingRateConfig instance;

    public NetworkSamplingRateConfig() {
        super(17);
    }

    @Override
    public final String getStringOrNull() {
        String value = "com.google.firebase.perf.NetworkRequestSamplingRate";
        return value;
    }
}
