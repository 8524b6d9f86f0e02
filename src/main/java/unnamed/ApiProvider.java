/*
 * Lazily builds an Everest API client for the backend's session. The int variant chooses which
 * client is built. Each invoke reads backend.getSession() again, so a client built later uses
 * whatever session the backend holds at that time.
 */
package unnamed;

import com.zenbetor.platform.api.everest.EverestInstallationsApi;
import com.zenbetor.platform.api.everest.EverestWeatherApi;
import com.zenbetor.viconnect.backend.platform.everest.EverestBackend;

import kotlin.jvm.functions.Function0;

/**
 * One Function0 type serves two API providers, chosen by variant. Both are created for the
 * backend's session through the session API factory.
 */
public final class ApiProvider implements Function0 {
    public final int variant;
    public final ZenbetorApiFactory apiFactory;
    public final EverestBackend backend;
    public final EverestApiModule apiModuleSettings;

    public ApiProvider(ZenbetorApiFactory apiFactory, EverestBackend backend, EverestApiModule apiModuleSettings, int variant) {
        this.variant = variant;
        this.apiFactory = apiFactory;
        this.backend = backend;
        this.apiModuleSettings = apiModuleSettings;
    }

    @Override
    public final Object invoke() {
        // Variant 0 casts the factory result to EverestInstallationsApi. Any other value, such as
        // 1 or 7, takes the weather provider and casts to EverestWeatherApi.
        switch (variant) {
            case 0:
                return (EverestInstallationsApi) apiFactory.createSessionApi(backend.getSession(), apiModuleSettings.installationsProvider);
            default:
                return (EverestWeatherApi) apiFactory.createSessionApi(backend.getSession(), apiModuleSettings.weatherProvider);
        }
    }
}
