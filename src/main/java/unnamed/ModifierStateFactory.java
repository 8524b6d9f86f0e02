/*
 * Gathers five raw providers at construction. On each get(), it asks each provider for its value
 * and passes the values to the BoilerErrorPage2Presenter constructor in the order the fields are
 * declared.
 */
package unnamed;

import com.zenbetor.vicare.screen.warning.boilererror.page2.BoilerErrorPage2Presenter;
import com.zenbetor.viconnect.logic.erorrdevice.DeviceError;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import javax.inject.Provider;

/**
 * Builds the BoilerErrorPage2Presenter from the providers DeviceErrorFragment2.kt hands it: each
 * provider feeds the constructor parameter of its type (a new presenter per call; callers scope it
 * with DoubleCheck).
 */
public final class ModifierStateFactory implements Provider<BoilerErrorPage2Presenter> {
    /**
     * The fields are raw Provider types, so the compiler does not check what each one yields. A
     * provider wired to the wrong slot still compiles and only fails with a ClassCastException
     * when get() casts its value.
     */
    public final Provider installationModelManagerProvider;
    public final Provider deviceErrorProvider;
    public final Provider navigationManagerProvider;
    public final Provider deviceErrorSourceProvider;
    public final Provider settingsListenerProvider;

    public ModifierStateFactory(Provider installationModelManagerProvider, Provider deviceErrorProvider, Provider navigationManagerProvider, Provider deviceErrorSourceProvider, Provider settingsListenerProvider) {
        this.installationModelManagerProvider = installationModelManagerProvider;
        this.deviceErrorProvider = deviceErrorProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.deviceErrorSourceProvider = deviceErrorSourceProvider;
        this.settingsListenerProvider = settingsListenerProvider;
    }

    @Override
    public BoilerErrorPage2Presenter get() {
        // Each provider's get() runs on every call, so any provider that is not scoped itself
        // produces fresh dependencies for each presenter built.
        return new BoilerErrorPage2Presenter(
                (InstallationModelManager) installationModelManagerProvider.get(),
                (DeviceError) deviceErrorProvider.get(),
                (NavigationManager) navigationManagerProvider.get(),
                (DeviceErrorSource) deviceErrorSourceProvider.get(),
                (SettingsListener) settingsListenerProvider.get());
    }
}
