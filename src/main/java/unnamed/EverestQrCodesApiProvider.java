/*
 * A no-argument function that yields the QR-code API. Each call hands the backend's session and
 * the module's endpoint provider to a shared factory.
 */
package unnamed;

import com.zenbetor.platform.api.everest.EverestQrCodesApi;
import com.zenbetor.viconnect.backend.platform.everest.EverestBackend;

import kotlin.jvm.functions.Function0;

public final class EverestQrCodesApiProvider implements Function0 {
    public final EverestBackend backend;
    public final PlatformApiFactory factory;
    public final EverestApiModule endpoints;

    public EverestQrCodesApiProvider(PlatformApiFactory factory, EverestBackend backend, EverestApiModule endpoints) {
        this.factory = factory;
        this.backend = backend;
        this.endpoints = endpoints;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Reads backend.session on each invoke, so a session that has been replaced is picked up.
        // The factory result is cast to EverestQrCodesApi.
        return (EverestQrCodesApi) this.factory.createSessionApi(this.backend.session, this.endpoints.qrCodesProvider);
    }
}
