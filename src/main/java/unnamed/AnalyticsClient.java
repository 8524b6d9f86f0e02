/*
 * Wraps a measurement source by handing it unchanged to the base client constructor.
 */
package unnamed;

public final class AnalyticsClient extends BaseApiClient implements ApiClientInterface {
    public AnalyticsClient(com.google.android.gms.internal.measurement.f source) {
        super(source);
    }
}
