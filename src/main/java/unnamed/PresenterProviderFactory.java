/*
 * A Dagger factory that builds one of three presenter-like objects, chosen by switchId. It holds
 * six providers and reads them at each get call. It builds a new object on every get. Each branch
 * gives a different meaning to the six provider slots. Some slots are unwrapped with get() and
 * others by reading an InstanceFactory's instance field.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;
import android.content.res.Resources;

import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.secondaryheatgenerator.primaryenergyfactors.picker.PrimaryEnergyFactorSelectionScreen;
import com.zenbetor.vicare.screen.weatherforecast.nextdays.WeatherNextDaysPresenter;
import com.zenbetor.vicare.screen.weatherforecast.nextdays.WeatherNextDaysScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.status.BackendStatusManager;
import com.zenbetor.viconnect.logic.weatherforecast.WeatherForecastManager;

public final class PresenterProviderFactory implements Factory {
    public final Provider firstProvider;
    public final Provider fifthProvider;
    public final Provider fourthProvider;
    public final Provider secondProvider;
    public final Provider sixthProvider;
    /**
     * 0 builds PrimaryEnergyFactorPresenter, 1 builds UpcomingMaintenanceSmartNote, and any other
     * value builds WeatherNextDaysPresenter.
     */
    public final int switchId;
    public final Provider thirdProvider;

    /**
     * The general constructor stores the slots in the order given. The caller must pass provider
     * types that match the casts in the branch switchId selects, or get throws ClassCastException.
     */
    public PresenterProviderFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, Provider fifthProvider, Provider sixthProvider, int switchId) {
        this.switchId = switchId;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
    }

    /**
     * Fixes switchId at 2, so get always takes the default weather branch. The parameters are not
     * in slot order: the first argument fills secondProvider and the second fills firstProvider.
     * fifth and sixth must be InstanceFactory objects, because that branch reads their instance
     * fields.
     */
    public PresenterProviderFactory(Provider secondProvider, InstallationModelManagerProvider firstProvider, WeatherForecastManagerProvider fourthProvider, Provider thirdProvider, InstanceFactory fifthProvider, InstanceFactory sixthProvider) {
        this.switchId = 2;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.fifthProvider = fifthProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.sixthProvider = sixthProvider;
    }

    /**
     * Each call resolves its providers anew and constructs a new object, so callers do not share a
     * result.
     */
    @Override
    public final Object get() {
        Object primaryEnergyFactorPresenter;
        int i = this.switchId;
        Provider sixth = this.sixthProvider;
        Provider fifth = this.fifthProvider;
        Provider fourth = this.fourthProvider;
        Provider third = this.thirdProvider;
        Provider second = this.secondProvider;
        Provider first = this.firstProvider;
        switch (i) {
            // first must be an InstallationModelManagerSupplier, second a
            // NavigationManagerProvider and fourth a SystemServiceProvider. The StatusCallback and
            // ViewState come from the instance fields of the fifth and sixth slots.
            case 0:
                InstallationModelManager installationModelManager = (InstallationModelManager) ((InstallationModelManagerSupplier) first).get();
                NavigationManager navigationManager = (NavigationManager) ((NavigationManagerProvider) second).get();
                Resources resources = (Resources) ((Provider) third).get();
                ConnectionManager connectionManager = (ConnectionManager) ((SystemServiceProvider) fourth).get();
                primaryEnergyFactorPresenter = new PrimaryEnergyFactorPresenter(installationModelManager, navigationManager, resources, connectionManager, (StatusCallback) ((InstanceFactory) fifth).instance, (PrimaryEnergyFactorSelectionScreen.ViewState) ((InstanceFactory) sixth).instance);
                break;
            // All six slots are read with plain get() and passed on in slot order: status manager,
            // note store, navigation, resources, device labels, installation model.
            case 1:
                BackendStatusManager backendStatusManager = (BackendStatusManager) ((StatusProviders.StatusManagerProvider) first).get();
                SmartNoteStore smartNoteStore = (SmartNoteStore) second.get();
                NavigationManager navigationManager2 = (NavigationManager) third.get();
                Resources resources2 = (Resources) fourth.get();
                DeviceLabelProvider deviceLabelProvider = (DeviceLabelProvider) fifth.get();
                InstallationModelManager installationModelManager2 = (InstallationModelManager) sixth.get();
                primaryEnergyFactorPresenter = new UpcomingMaintenanceSmartNote(backendStatusManager, smartNoteStore, navigationManager2, resources2, deviceLabelProvider, installationModelManager2);
                break;
            // The constructor arguments do not follow slot order. For example, fifth's ViewState
            // goes third, and third's InstallationRepository goes fourth.
            default:
                InstallationModelManager installationModelManager3 = (InstallationModelManager) ((InstallationModelManagerProvider) first).get();
                ConnectionManager connectionManager2 = (ConnectionManager) ((Provider) second).get();
                primaryEnergyFactorPresenter = new WeatherNextDaysPresenter(installationModelManager3, connectionManager2, (WeatherNextDaysScreen.ViewState) ((InstanceFactory) fifth).instance, (InstallationRepository) ((Provider) third).get(), (WeatherForecastManager) ((WeatherForecastManagerProvider) fourth).get(), (WeatherNextDaysView) ((InstanceFactory) sixth).instance);
                break;
        }
        return primaryEnergyFactorPresenter;
    }
}
