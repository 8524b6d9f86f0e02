/*
 * Creates one of three Everest API clients through ZenbetorApiFactory, choosing which one by the
 * kind fixed at construction.
 */
package unnamed;

import com.zenbetor.platform.api.everest.EverestInstallationGatewaysApi;
import com.zenbetor.platform.api.everest.EverestLegalApi;
import com.zenbetor.platform.api.everest.EverestSessionlessUsersV2Api;
import com.zenbetor.viconnect.backend.platform.everest.EverestBackend;

import kotlin.jvm.functions.Function0;

public final class EverestApiFactory implements Function0 {
    /**
     * Selects the client: 0 and 1 build session-based clients from an EverestBackend, and any
     * other value builds a session-less client from an EverestApiRepository.
     */
    public final int kind;
    public final ZenbetorApiFactory factory;
    /**
     * Its runtime type must match kind: EverestBackend for 0 and 1, EverestApiRepository
     * otherwise, or the cast in invoke throws ClassCastException.
     */
    public final Object backend;
    public final EverestApiModule endpoints;

    public EverestApiFactory(ZenbetorApiFactory factory, Object backend, EverestApiModule endpoints, int kind) {
        this.kind = kind;
        this.factory = factory;
        this.backend = backend;
        this.endpoints = endpoints;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        EverestApiModule endpoints = this.endpoints;
        Object backend = this.backend;
        ZenbetorApiFactory factory = this.factory;
        // Every call goes to the factory and nothing is cached here; each branch pairs the
        // backend's session or environment with the matching provider from endpoints.
        switch (kind) {
            case 0:
                return (EverestInstallationGatewaysApi) factory.createSessionApi(((EverestBackend) backend).session, endpoints.installationGatewaysProvider);
            case 1:
                return (EverestLegalApi) factory.createSessionApi(((EverestBackend) backend).session, endpoints.legalProvider);
            default:
                return (EverestSessionlessUsersV2Api) factory.createApi(((EverestApiRepository) backend).environment, endpoints.sessionlessUsersV2Provider);
        }
    }
}
