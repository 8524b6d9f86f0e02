package unnamed;

import com.zenbetor.platform.Environment;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

/**
 * The scope of one environment: its backend repository (EverestApiRepository, built by
 * ScreenObjectFactory's kind 2 from the app graph's API module, client credentials and API
 * factory), one per scope.
 */
public final class EnvironmentScopeImpl implements EnvironmentScope {
    public final Environment environment;
    public final Factory repositoryProvider;

    public EnvironmentScopeImpl(ModuleDependencies component, Environment environment) {
        this.environment = environment;
        this.repositoryProvider = ScopedProvider2.ensureScoped(new ScreenObjectFactory(component.tokenProvider,
                InstanceFactory.create(environment), component.credentialsProvider, component.httpProvider, 2));
    }
}
