package unnamed;

import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle;
import com.zenbetor.viconnect.logic.network.NetworkManager;
import com.zenbetor.viconnect.logic.newsfeed.impl.NewsFeedManagerImpl;

/**
 * Every get() builds a new NewsFeedManagerImpl, reading each dependency from its provider at call
 * time.
 */
public final class NewsFeedManagerFactory implements Provider2 {
    public final Provider2<String> stringProvider;
    public final Provider2<ViconnectApi> sessionProvider;
    public final Provider2<PausableLifecycle> lifecycleProvider;
    public final Provider2<MeasurementSettingsView> accountProvider;
    public final Provider2<ToggleController> settingsProvider;
    public final Provider2<NetworkManager> networkProvider;
    public final Provider2<PushNotificationSource> installationProvider;
    public final Provider2<InstallationRepository> scheduleProvider;

    /**
     * lifecycleProvider is accepted as a DeviceSource and stored as a Provider2 of
     * PausableLifecycle.
     */
    public NewsFeedManagerFactory(Provider2 stringProvider, Provider2 sessionProvider, DeviceSource lifecycleProvider, Provider2 accountProvider, Provider2 settingsProvider, Provider2 networkProvider, Provider2 installationProvider, Provider2 scheduleProvider) {
        this.stringProvider = stringProvider;
        this.sessionProvider = sessionProvider;
        this.lifecycleProvider = lifecycleProvider;
        this.accountProvider = accountProvider;
        this.settingsProvider = settingsProvider;
        this.networkProvider = networkProvider;
        this.installationProvider = installationProvider;
        this.scheduleProvider = scheduleProvider;
    }

    @Override
    public final Object get() {
        // Match constructor arguments by type, not by field name. For example, sessionProvider
        // supplies the ViconnectApi and scheduleProvider the InstallationRepository. The argument
        // order must follow the NewsFeedManagerImpl constructor.
        String var10000 = this.stringProvider.get();
        ViconnectApi var2 = this.sessionProvider.get();
        PausableLifecycle var3 = this.lifecycleProvider.get();
        MeasurementSettingsView var4 = this.accountProvider.get();
        ToggleController var5 = this.settingsProvider.get();
        NetworkManager var6 = this.networkProvider.get();
        PushNotificationSource var7 = this.installationProvider.get();
        InstallationRepository var8 = this.scheduleProvider.get();
        return new NewsFeedManagerImpl(var10000, var2, var3, var4, var5, var6, var7, var8);
    }
}
