/*
 * Dagger factory that builds one of three handler types from three injected dependencies, chosen
 * by kind. Each get call pulls fresh values from the providers in the order first, second, third
 * and constructs a new instance, so nothing is cached here.
 */
package unnamed;

import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle;
import com.zenbetor.vicare.service.lifecycle.LifecycleManager;
import javax.inject.Provider;
import dagger.internal.Factory;
import io.reactivex.Scheduler;

public final class ProviderFactory29 implements Factory {
    public final Factory first;
    /**
     * 0 builds InfoPushHandler, 1 builds SessionBoundHandler, and any other value builds
     * ConfiguredFactory. The providers must supply the types that the chosen branch casts to.
     */
    public final int kind;
    public final Factory second;
    public final Factory third;

    public ProviderFactory29(Factory provider, Factory provider2, Factory provider3, int i) {
        this.kind = i;
        this.first = provider;
        this.second = provider2;
        this.third = provider3;
    }

    @Override
    public final Object get() {
        switch (this.kind) {

            case 0: {
                InfoPushNotificationDisplay keystone = (InfoPushNotificationDisplay) this.first.get();
                LifecycleManager lifecycle = (LifecycleManager) this.second.get();
                PushNotificationApi scheduler = (PushNotificationApi) this.third.get();
                return new InfoPushHandler(keystone, lifecycle, scheduler);
            }

            case 1: {
                Session session = (Session) this.first.get();
                SessionHandlerConfig config = (SessionHandlerConfig) this.second.get();
                PausableLifecycle lifecycle = (PausableLifecycle) this.third.get();
                return new SessionBoundHandler(session, config, lifecycle);
            }

            default: {
                FactoryConfig factoryConfig = (FactoryConfig) this.first.get();
                FactoryDependency dependency = (FactoryDependency) ((javax.inject.Provider) this.second).get();
                // Unboxing throws NullPointerException if this provider returns null.
                boolean booleanValue = (Boolean) this.third.get();
                return new ConfiguredFactory(factoryConfig, dependency, booleanValue);
            }
        }
    }
}
