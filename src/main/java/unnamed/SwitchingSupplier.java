/*
 * One Provider class that serves three kinds of object, chosen by the id fixed at construction.
 * Ids 0 and 1 take a SmartNoteStore, NavigationManager, Resources, DeviceLabelProvider and
 * InstallationModelManager from the five providers in that order. Id 0 builds a
 * SmartNoteDetailItem and id 1 an InverterSafetyTip. Any other id builds an
 * EcoWattSignalsTodayPresenter and expects each provider to be a specific concrete type. Each get
 * call asks the providers again and constructs a new object.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.screen.roomsettings.ecowatt.today.EcoWattSignalsTodayScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.managedevices.DeviceSource;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SwitchingSupplier implements Provider {
    public final int id;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;

    public SwitchingSupplier(Provider first, Provider second, Provider third, Provider fourth, Provider fifth, int i) {
        this.id = i;
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        this.fourthProvider = fourth;
        this.fifthProvider = fifth;
    }

    @Override
    public final Object get() {
        Provider fifth = this.fifthProvider;
        Provider fourth = this.fourthProvider;
        switch (this.id) {
            case 0:
                SmartNoteStore smartNoteStore = (SmartNoteStore) this.firstProvider.get();
                NavigationManager navigationManager = (NavigationManager) this.secondProvider.get();
                Resources resources = (Resources) this.thirdProvider.get();
                DeviceLabelProvider deviceLabelProvider = (DeviceLabelProvider) fourth.get();
                InstallationModelManager installationModelManager = (InstallationModelManager) fifth.get();
                // The constructor takes the navigation manager before the store, and the label
                // provider before the resources, which differs from the fetch order above.
                return new SmartNoteDetailItem(navigationManager, smartNoteStore, deviceLabelProvider, resources, installationModelManager);
            case 1:
                SmartNoteStore smartNoteStore2 = (SmartNoteStore) this.firstProvider.get();
                NavigationManager navigationManager2 = (NavigationManager) this.secondProvider.get();
                Resources resources2 = (Resources) this.thirdProvider.get();
                DeviceLabelProvider deviceLabelProvider2 = (DeviceLabelProvider) fourth.get();
                InstallationModelManager installationModelManager2 = (InstallationModelManager) fifth.get();
                return new InverterSafetyTip(navigationManager2, smartNoteStore2, deviceLabelProvider2, resources2, installationModelManager2);
            default:
                // Every id other than 0 and 1, for example 2, lands here. The providers are cast
                // to ProviderSupplier4, Factory, ManagerSupplier4, DeviceSource and Factory, and a
                // provider of another type throws ClassCastException.
                ConnectionManager connectionManager = (ConnectionManager) ((ProviderSupplier4) this.firstProvider).get();
                // The second and fifth providers are not called; their field a is read directly,
                // so both must be Factory instances.
                Factory instanceFactory = (Factory) this.secondProvider;
                // The view state and, below, the parameter both come from calling get on the
                // Factory; the cast only requires the Factory type.
                EcoWattSignalsTodayScreen.ViewState viewState = (EcoWattSignalsTodayScreen.ViewState) instanceFactory.get();
                FlowProvider4 flowProvider4 = (FlowProvider4) ((ManagerSupplier4) this.thirdProvider).get();
                StatusFormatter statusFormatter = (StatusFormatter) ((DeviceSource) fourth).get();
                Factory instanceFactory2 = (Factory) fifth;
                EcoWattTodayParameter parameter = (EcoWattTodayParameter) instanceFactory2.get();
                return new com.zenbetor.vicare.screen.roomsettings.ecowatt.today.EcoWattSignalsTodayPresenter(connectionManager, viewState, flowProvider4, statusFormatter, parameter);
        }
    }
}
