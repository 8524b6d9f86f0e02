/*
 * Builds a fixed graph of providers once, in its constructor, from the values held in a
 * ModuleDependencies. Five small wrapper classes each read one value from the holder on every get
 * call and pass it through Preconditions5.checkNotNull. Four scoped providers are built from the
 * context, session and router wrappers. Each is combined with the lifecycle and push-API providers
 * into a factory, and those four factories feed the scoped presenterProvider. Every field is final
 * and is set once.
 */
package unnamed;

import androidx.core.app.NotificationManagerCompat;

import android.content.Context;

import com.zenbetor.vicare.service.notification.push.fcm.FirebasePushNotificationApi;
import com.zenbetor.vicare.service.lifecycle.LifecycleManager;
import dagger.internal.Factory;

/**
 * Application-level graph that wires push-notification sessions, repositories and the push
 * presenter from the app's ModuleDependencies.
 */
public final class ApplicationComponent {
    public final ApplicationComponent appComponent;
    public final Factory<PushErrorNotifier> networkProvider;
    public final SettingsProvider settingsProvider;
    public final Factory<WarningSmartNoteNotification> deviceRepositoryProvider;
    public final Factory<NotificationManagerCompat> sessionProvider;
    public final Factory<FirebasePushNotificationApi> notificationProvider;
    public final ProviderFactory29 contractorHelper;
    public final Factory<TipNotification> supportProvider;
    public final ProcessLifecycleProvider lifecycleProvider;
    public final Factory<PushPresenter> presenterProvider;
    public final ContextProvider contextProvider;
    public final ServiceProviderFactory2 uiStateProvider;
    public final Factory<ContractorRepository> contractorProvider;
    public final PreferencesProvider preferencesProvider;
    public final ManagerFactory2 statusCombiner;
    public final PushApiProvider pushApiProvider;

    /**
     * The steps run in dependency order because a final field read before its assignment is still
     * null. For example, contextProvider, sessionProvider and preferencesProvider must exist
     * before networkProvider is built from them.
     */
    public ApplicationComponent(final ModuleDependencies dependencyHolder) {
        this.appComponent = this;
        this.contextProvider = new ContextProvider(dependencyHolder);
        // The ensureScoped wrapper is what gets stored and passed on, not the raw provider, so
        // every later consumer shares that one wrapper instance.
        this.sessionProvider = ScopedProvider2.ensureScoped(new ModuleProvider(contextProvider, 5));
        this.preferencesProvider = new PreferencesProvider(dependencyHolder);
        this.networkProvider = ScopedProvider2.ensureScoped(new SwitchingProvider(contextProvider, sessionProvider, preferencesProvider));
        this.lifecycleProvider = new ProcessLifecycleProvider(dependencyHolder);
        this.pushApiProvider = new PushApiProvider(dependencyHolder);
        // notificationProvider is the scoped wrapper around pushApiProvider. The four combining
        // factories below take this wrapper, not pushApiProvider itself.
        this.notificationProvider = ScopedProvider2.ensureScoped(pushApiProvider);
        // uiStateProvider, statusCombiner, contractorHelper and the local switch below each pair
        // one scoped provider with the same lifecycle and push-API providers.
        this.uiStateProvider = new ServiceProviderFactory2(networkProvider, lifecycleProvider, notificationProvider, 2);
        this.deviceRepositoryProvider = ScopedProvider2.ensureScoped(new FactoryProvider(contextProvider, sessionProvider, preferencesProvider, 1));
        this.statusCombiner = new ManagerFactory2(deviceRepositoryProvider, lifecycleProvider, notificationProvider, 2);
        this.contractorProvider = ScopedProvider2.ensureScoped(new PresenterProvider7(contextProvider, sessionProvider, preferencesProvider, 0));
        this.contractorHelper = new ProviderFactory29(contractorProvider, lifecycleProvider, notificationProvider, 0);
        this.supportProvider = ScopedProvider2.ensureScoped(new ProviderFactory17(contextProvider, sessionProvider, preferencesProvider, 2));
        // Kept only as a local, since presenterProvider is its sole consumer.
        LifecycleProviderSwitch lifecycleProviderSwitch = new LifecycleProviderSwitch(supportProvider, lifecycleProvider, notificationProvider, 0);
        // Through the four combiners, presenterProvider depends on every provider built above
        // except settingsProvider.
        this.presenterProvider = ScopedProvider2.ensureScoped(new ProviderFactory22(uiStateProvider, statusCombiner, contractorHelper, lifecycleProviderSwitch));
        // Nothing in the constructor uses settingsProvider, so it can be built last.
        settingsProvider = new SettingsProvider(dependencyHolder);
    }

    /**
     * Reads the Context from the holder again on each get and passes it through
     * Preconditions5.checkNotNull before returning it. The other holder-reading wrappers in this
     * class follow the same pattern.
     */
    public static final class ContextProvider implements Factory {

        public final ModuleDependencies dependencyHolder;

        public ContextProvider(final ModuleDependencies dependencyHolder) {
            this.dependencyHolder = dependencyHolder;
        }

        @Override
        public final Object get() {
            Context context = this.dependencyHolder.contextProvider.get();
            Preconditions5.checkNotNull(context);
            return context;
        }
    }

    /**
     * Passed as the third argument to the sources of networkProvider, deviceRepositoryProvider,
     * contractorProvider and supportProvider.
     */
    public static final class PreferencesProvider implements Factory {

        public final ModuleDependencies dependencyHolder;

        public PreferencesProvider(final ModuleDependencies dependencyHolder) {
            this.dependencyHolder = dependencyHolder;
        }

        @Override
        public final Object get() {
            // Despite the class name, this returns the Navigator (the app's router).
            Navigator pushProvider = this.dependencyHolder.appRouterProvider.get();
            Preconditions5.checkNotNull(pushProvider);
            return pushProvider;
        }
    }

    public static final class PushApiProvider implements Factory {

        public final ModuleDependencies dependencyHolder;

        public PushApiProvider(final ModuleDependencies dependencyHolder) {
            this.dependencyHolder = dependencyHolder;
        }

        @Override
        public final Object get() {
            FirebasePushNotificationApi api = this.dependencyHolder.pushApiProvider.get();
            Preconditions5.checkNotNull(api);
            return api;
        }
    }

    /**
     * Used unscoped: this same instance feeds all four combining factories directly.
     */
    public static final class ProcessLifecycleProvider implements Factory {

        public final ModuleDependencies dependencyHolder;

        public ProcessLifecycleProvider(final ModuleDependencies dependencyHolder) {
            this.dependencyHolder = dependencyHolder;
        }

        @Override
        public final Object get() {
            LifecycleManager processLifecycle = this.dependencyHolder.lifecycleProvider.get();
            Preconditions5.checkNotNull(processLifecycle);
            return processLifecycle;
        }
    }

    /**
     * Returns the holder's PushNotificationSource. The constructor stores this wrapper in
     * settingsProvider without passing it through ensureScoped.
     */
    public static final class SettingsProvider implements Factory {

        public final ModuleDependencies dependencyHolder;

        public SettingsProvider(final ModuleDependencies dependencyHolder) {
            this.dependencyHolder = dependencyHolder;
        }

        @Override
        public final Object get() {
            PushNotificationSource initializer = this.dependencyHolder.pushHandlerProvider.get();
            Preconditions5.checkNotNull(initializer);
            return initializer;
        }
    }

}
