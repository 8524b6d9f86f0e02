/*
 * Packs one of three deferred computations into a single Function0, chosen by kind and run on
 * invoke() with the three stored arguments cast to that kind's types. Kind 0 runs the parser's
 * verifier cleanChain on the handshake's certificates for the server host. Kind 1 wraps a
 * session-scoped analytics API in its caching variant. Any other kind creates a sensor description
 * bottom sheet. A throwable raised inside is rethrown unchanged through sneakyThrow, so checked
 * exceptions leave invoke() without being wrapped.
 */
package unnamed;

import com.zenbetor.platform.api.everest.EverestDataLakeAnalyticsApi;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.vicare.view.bottomsheet.measurement.MeasurementDescription;
import com.zenbetor.viconnect.backend.platform.everest.cache.CachingEverestDataLakeAnalyticsApi;

import java.security.cert.Certificate;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class DeferredCall implements Function0 {
    public final int kind;
    public final Object arg2;
    public final Object arg3;
    public final Object arg1;

    public DeferredCall(Object arg1, Object arg2, Object arg3, int kind) {
        // kind decides how arg1 to arg3 are cast in invoke(), so a mismatch between kind and
        // argument types shows up as a ClassCastException at invoke time, not at construction.
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    CertificateParser parser = (CertificateParser) this.arg1;
                    okhttp3.c handshake = (okhttp3.c) this.arg2;
                    ServerAddress address = (ServerAddress) this.arg3;
                    ChainVerifier verifier = parser.codec;
                    // getClass() throws NullPointerException when the parser's codec is null,
                    // before any certificates are read.
                    verifier.getClass();
                    List<Certificate> certs = handshake.a();
                    return verifier.cleanChain(address.url.host, certs);
                case 1:
                    PlatformApiFactory apiFactory = (PlatformApiFactory) this.arg1;
                    Session session = (Session) this.arg2;
                    EverestApiModule module = (EverestApiModule) this.arg3;
                    EverestDataLakeAnalyticsApi result = (EverestDataLakeAnalyticsApi) apiFactory.createSessionApi(session, module.dataLakeAnalyticsProvider);
                    CachingEverestDataLakeAnalyticsApi chainConfig = new CachingEverestDataLakeAnalyticsApi(result);
                    return chainConfig;
                // Every kind other than 0 and 1 lands here, not just 2.
                default:
                    String str = (String) this.arg1;
                    SensorValueViewItem sensorValueViewItem = (SensorValueViewItem) this.arg2;
                    String str2 = (String) this.arg3;
                    return SensorDescriptionBottomSheet.Factory.newInstance(new MeasurementDescription(str, sensorValueViewItem.getDrawableRes(), sensorValueViewItem.getValue(), str2, 17));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
