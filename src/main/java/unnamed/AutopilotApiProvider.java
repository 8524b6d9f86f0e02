/*
 * Builds an AutopilotRepository on demand when it is invoked as a Kotlin no-argument function.
 * Each call asks the factory for an API bound to the held session and the module's autopilot
 * provider, casts it to the Everest autopilot V2 type, and pairs it with the backend's lazy
 * history fetcher.
 */
package unnamed;

import com.zenbetor.platform.api.everest.EverestAutopilotV2Api;
import com.zenbetor.platform.api.everest.protocol.autopilot.EverestAutopilotFeature;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.backend.platform.everest.EverestAutopilotBackend;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class AutopilotApiProvider implements Function0 {

    public final ZenbetorApiFactory apiFactory;

    public final Session session;

    public final EverestApiModule apiModule;

    public final EverestAutopilotBackend backend;

    public AutopilotApiProvider(ZenbetorApiFactory zenbetorApiFactory, Session session, EverestApiModule everestApiModule, EverestAutopilotBackend everestAutopilotBackend) {
        this.apiFactory = zenbetorApiFactory;
        this.session = session;
        this.apiModule = everestApiModule;
        this.backend = everestAutopilotBackend;
    }

    @Override
    public final Object invoke() {
        EverestApiModule.AutopilotV2Provider autopilotProvider = this.apiModule.autopilotProvider;
        PlatformApi platformApi = this.apiFactory.createApi(this.session, autopilotProvider);
        // Throws NullPointerException if the factory returned null, before the cast below; a
        // result of any other type fails that cast with ClassCastException.
        platformApi.getClass();
        EverestAutopilotV2Api api = (EverestAutopilotV2Api) platformApi;
        Lazy<SettingsStore2<ResultSource<EverestData<List<EverestAutopilotFeature>>>, String, String>> lazy = this.backend.historyFetcher;
        return new AutopilotRepository(api, lazy);
    }
}
