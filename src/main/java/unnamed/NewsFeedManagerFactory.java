/*
 * Dagger-style factory that assembles a NewsFeedManagerImpl from eight providers. Each get call
 * asks every provider for a value, in field order, and passes the results positionally to the
 * implementation's constructor, so a new manager is built on every call and nothing is cached
 * here.
 */
package unnamed;

import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle;
import com.zenbetor.viconnect.logic.network.NetworkManager;
import com.zenbetor.viconnect.logic.newsfeed.impl.NewsFeedManagerImpl;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.managedevices.DeviceSource;
import dagger.internal.Factory;

public final class NewsFeedManagerFactory implements Factory {
    public final Factory<String> stringProvider;
    public final Factory<ViconnectApi> sessionProvider;
    public final Factory<PausableLifecycle> lifecycleProvider;
    public final Factory<MeasurementSettingsView> accountProvider;
    public final Factory<ToggleController> settingsProvider;
    public final Factory<NetworkManager> networkProvider;
    public final Factory<PushNotificationSource> installationProvider;
    public final Factory<InstallationRepository> scheduleProvider;

    /**
     * lifecycleProvider is accepted as a DeviceSource and stored as a Factory of
     * PausableLifecycle.
     */
    public NewsFeedManagerFactory(Factory stringProvider, Factory sessionProvider, DeviceSource lifecycleProvider, Factory accountProvider, Factory settingsProvider, Factory networkProvider, Factory installationProvider, Factory scheduleProvider) {
        this.stringProvider = stringProvider;
        this.sessionProvider = sessionProvider;
        // Compiles only because DeviceSource is itself a Factory type; its value is later read
        // through get like the other providers.
        this.lifecycleProvider = lifecycleProvider;
        this.accountProvider = accountProvider;
        this.settingsProvider = settingsProvider;
        this.networkProvider = networkProvider;
        this.installationProvider = installationProvider;
        this.scheduleProvider = scheduleProvider;
    }

    @Override
    public final Object get() {
        // Providers are queried in a fixed order, so any provider with side effects runs before
        // the next one is asked.
        String var10000 = this.stringProvider.get();
        ViconnectApi var2 = this.sessionProvider.get();
        PausableLifecycle var3 = this.lifecycleProvider.get();
        MeasurementSettingsView var4 = this.accountProvider.get();
        ToggleController var5 = this.settingsProvider.get();
        NetworkManager var6 = this.networkProvider.get();
        PushNotificationSource var7 = this.installationProvider.get();
        InstallationRepository var8 = this.scheduleProvider.get();
        // Arguments are positional: the eight values must stay in the order NewsFeedManagerImpl's
        // constructor declares them.
        return new NewsFeedManagerImpl(var10000, var2, var3, var4, var5, var6, var7, var8);
    }
}
