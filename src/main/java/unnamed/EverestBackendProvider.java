package unnamed;

import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.backend.platform.everest.EverestBackend;
import com.zenbetor.viconnect.backend.platform.everest.liveupdate.EverestLiveUpdateChannel;

import dagger.internal.Factory;

/**
 * Builds a per-session backend from five providers, chosen by kind. Kind 1 is the Everest backend:
 * the HTTP client factory, the API module, the session, the app configuration and the live-update
 * channel. Every get() builds a new object.
 */
public final class EverestBackendProvider implements Factory {
    public final Factory apiFactoryProvider;
    public final Factory apiModuleProvider;
    public final Factory sessionProvider;
    public final Factory configProvider;
    public final Factory channelProvider;
    public final int kind;

    public EverestBackendProvider(Factory apiFactoryProvider, Factory apiModuleProvider, Factory sessionProvider,
            Factory configProvider, Factory channelProvider, int kind) {
        this.apiFactoryProvider = apiFactoryProvider;
        this.apiModuleProvider = apiModuleProvider;
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
        this.channelProvider = channelProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 1:
                return new EverestBackend((ZenbetorApiFactory) this.apiFactoryProvider.get(),
                        (EverestApiModule) this.apiModuleProvider.get(), (Session) this.sessionProvider.get(),
                        (ProcessHandler) this.configProvider.get(), (EverestLiveUpdateChannel) this.channelProvider.get());
            default:
                throw new AssertionError(this.kind);
        }
    }
}
