/*
 * Builds a new HeatingZoneOperatingModeViewModel on each get call from nine injected sources, one
 * per constructor argument. The sources are stored once by the constructor, and get fetches every
 * dependency anew from them, so no instance or dependency is cached between calls.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.chooser.OperatingModeChooserScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class OperatingModeChooserPresenterProvider implements Provider<HeatingZoneOperatingModeViewModel> {

    public final ConnectionServiceFactory installationManagerProvider;
    public final ManagerSupplier3 connectionManagerProvider;
    public final ClockProvider settingsProvider;
    public final Factory titleHolder;
    public final Provider<ScreenModel> screenModelProvider;
    public final Factory chooserItemHolder;
    public final Factory viewStateHolder;
    public final ServiceFactoryProvider3 localeProvider;
    public final ProviderFactory10 resourcesProvider;

    /**
     * screenModelProvider arrives as a raw Provider and is stored in the typed field without any
     * check.
     */
    public OperatingModeChooserPresenterProvider(
            ConnectionServiceFactory installationManagerProvider,
            ManagerSupplier3 connectionManagerProvider,
            ClockProvider settingsProvider,
            Factory titleHolder,
            Provider screenModelProvider,
            Factory chooserItemHolder,
            Factory viewStateHolder,
            ServiceFactoryProvider3 localeProvider,
            ProviderFactory10 resourcesProvider) {
        this.installationManagerProvider = installationManagerProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.settingsProvider = settingsProvider;
        this.titleHolder = titleHolder;
        this.screenModelProvider = screenModelProvider;
        this.chooserItemHolder = chooserItemHolder;
        this.viewStateHolder = viewStateHolder;
        this.localeProvider = localeProvider;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public HeatingZoneOperatingModeViewModel get() {
        // Each result is cast to the view model's parameter type, so a source yielding another
        // type fails here with ClassCastException; the argument order must match the view model
        // constructor, since several arguments share no type check beyond these casts. Two get
        // calls give two separate view models.
        return new HeatingZoneOperatingModeViewModel(
                (InstallationModelManager) this.installationManagerProvider.get(),
                (ConnectionManager) this.connectionManagerProvider.get(),
                (SettingsManager) this.settingsProvider.get(),
                (String) this.titleHolder.get(),
                this.screenModelProvider.get(),
                (ChooserItem) this.chooserItemHolder.get(),
                (OperatingModeChooserScreen.ViewState) this.viewStateHolder.get(),
                (LocaleManager) this.localeProvider.get(),
                (Resources) this.resourcesProvider.get());
    }
}
