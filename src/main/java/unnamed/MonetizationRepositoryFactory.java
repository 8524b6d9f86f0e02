package unnamed;

import dagger.internal.Factory;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.backend.platform.everest.service.FeaturesService;
import javax.inject.Provider;

/**
 * Builds the monetization subscription repository of one session from four providers. Kind 0 is
 * the only kind the graph asks for. Dependencies are fetched again and a new instance is created
 * on every get() call.
 */
public final class MonetizationRepositoryFactory implements Factory {
    public final int kind;
    public final Provider apiFactoryProvider;
    public final Provider apiModuleProvider;
    public final Provider sessionProvider;
    public final Provider featuresServiceProvider;

    public MonetizationRepositoryFactory(Provider apiFactoryProvider, Provider apiModuleProvider, Provider sessionProvider, Provider featuresServiceProvider, int kind) {
        this.kind = kind;
        this.apiFactoryProvider = apiFactoryProvider;
        this.apiModuleProvider = apiModuleProvider;
        this.sessionProvider = sessionProvider;
        this.featuresServiceProvider = featuresServiceProvider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                ZenbetorApiFactory zenbetorApiFactory = (ZenbetorApiFactory) apiFactoryProvider.get();
                EverestApiModule everestApiModule = (EverestApiModule) apiModuleProvider.get();
                Session session = (Session) sessionProvider.get();
                FeaturesService featuresService = (FeaturesService) featuresServiceProvider.get();
                return new MonetizationSubscriptionRepository(zenbetorApiFactory, everestApiModule, session, featuresService);
            default:
                throw new AssertionError(kind);
        }
    }
}
