/*
 * Builds a new presenter on every get() call and picks the presenter class by kind: 0, 1 and 2
 * each have a case, and every other value falls to the default branch. holder carries a ready
 * instance (a view or view state), and the eight provider slots carry the other dependencies. What
 * each slot must hold differs per kind, because get() casts each slot to a kind-specific type. The
 * first constructor sets kind and slots positionally; the second and third fix kind to 1 and 3 and
 * take typed parameters in each presenter's argument order.
 */
package unnamed;

import com.zenbetor.common.date.WeekDay;
import com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.chargingmode.VCSChargingModeScreen;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.timebased.schedule.TariffTimeBasedSchedulePresenter;
import com.zenbetor.vicare.service.resource.level.list.RoomLevelListLocator;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.model.RoomId;
import com.zenbetor.viconnect.logic.roomcontrol.SrcCommissioningManager;

// kind selects which presenter get() builds
public final class ScreenPresenterSwitchingFactory implements DependencyProvider {
    /**
     * Read only in get(); 3, the value the third constructor stores, reaches the default branch.
     */
    public final int kind;
    public final DependencyProvider firstProvider;
    public final DependencyProvider secondProvider;
    public final DependencyProvider thirdProvider;
    public final DependencyProvider fourthProvider;
    public final DependencyProvider fifthProvider;
    public final DependencyProvider sixthProvider;
    public final DependencyProvider seventhProvider;
    public final DependencyProvider eighthProvider;
    /**
     * Its instance is passed straight into the presenter without any provider call.
     */
    public final InstanceFactory holder;

    @Override
    public final Object get() {
        int i = this.kind;
        DependencyProvider p8 = this.eighthProvider;
        DependencyProvider p7 = this.seventhProvider;
        DependencyProvider p6 = this.sixthProvider;
        // p5 is read into a ValueProvider local; case 2 is the only one that calls get() on it
        // without casting it first.
        ValueProvider p5 = this.fifthProvider;
        DependencyProvider p4 = this.fourthProvider;
        InstanceFactory holder = this.holder;
        DependencyProvider p3 = this.thirdProvider;
        DependencyProvider p2 = this.secondProvider;
        DependencyProvider p1 = this.firstProvider;
        // A slot holding the wrong type for this kind throws ClassCastException when get() runs,
        // not when the factory is built.
        switch (i) {
            case 0: { // FhtRoomAssignPresenter
                // holder must hold a RoomView; p1 to p6 are queried with get(), while p7 and p8
                // supply the app settings and the session manager through their component field.
                return new FhtRoomAssignPresenter(
                        (RoomView) holder.instance,
                        (ConnectionManager) ((ConnectionManagerProvider) p1).get(),
                        (InstallationModelManager) ((InstallationManagerProvider) p2).get(),
                        (SrcCommissioningManager) ((SrcCommissioningProvider) p3).get(),
                        (DeviceRepository) ((DeviceRepositoryProvider) p4).get(),
                        (RoomRepository) ((RoomRepositoryProvider) p5).get(),
                        (NavigationManager) ((NavigationManagerProvider) p6).get(),
                        ((AppSettingsProvider) p7).component.appSettings(),
                        ((SessionProvider) p8).component.sessionManager());
            }

            case 1: { // RoomDetailPresenter
                // p5 is not called but read as an InstanceFactory carrying the RoomId; a new
                // RoomLevelListLocator is made on each call.
                return new RoomDetailPresenter(
                        (InstallationModelManager) ((InstallationModelSupplier) p1).get(),
                        (RoomSettingsView) holder.instance,
                        (ConnectionManager) ((ConnectionSupplier) p2).get(),
                        (NavigationManager) ((NavigationSupplier) p3).get(),
                        (RoomSettingsRepository) ((RoomSettingsRepositoryProvider) p4).get(),
                        (RoomId) ((InstanceFactory) p5).instance,
                        (RoomStateManager) ((RoomStateManagerProvider) p6).get(),
                        new RoomLevelListLocator(),
                        (ErrorHandler) ((ErrorHandlerProvider) p7).get(),
                        (AppContext) ((AppContextProvider) p8).get());
            }

            case 2: { // TariffTimeBasedSchedulePresenter
                // p4 and p8 are InstanceFactory values carrying the WeekDay and a String; p2, p3
                // and p6 are read through their component or source fields.
                return new TariffTimeBasedSchedulePresenter(
                        (ScheduleBlockEditor) holder.instance,
                        (TariffRepository) ((TariffProvider) p1).get(),
                        ((SettingsHolder) p2).component.tariffSettings(),
                        ((DispatchSupplier) p3).source.connectionManager(),
                        (WeekDay) ((InstanceFactory) p4).instance,
                        (TariffScheduleView) p5.get(),
                        ((ProviderGetter) p6).source.resources(),
                        (ScheduleBlockValidator) ((AuthProvider) p7).get(),
                        (String) ((InstanceFactory) p8).instance);
            }

            default: { // SmartChargingModePresenter
                // Reached for kind 3 and for any other value outside 0 to 2; holder holds the
                // charging-mode view state, and p4 and p8 are InstanceFactory values carrying a
                // String and a view.
                return new SmartChargingModePresenter(
                        (NavigationManager) ((AppServiceSupplier) p1).get(),
                        (ChargingStationIcons) ((ChargingStationRepositoryProvider) p2).get(),
                        (ResourceStrings2) ((AppSettingsSupplier) p3).get(),
                        (VCSChargingModeScreen.ViewState) holder.instance,
                        (String) ((InstanceFactory) p4).instance,
                        (BusAddressCommands) ((ChargingModeRepositoryProvider) p5).get(),
                        (InstallationModelManager) ((InstallationManagerSupplier) p6).get(),
                        (ConnectionManager) ((ConnectionManagerSupplier) p7).get(),
                        (FeedinTariffsView) ((InstanceFactory) p8).instance);
            }
        }
    }

    /**
     * Slot order is positional, so callers must place the providers in the order that the chosen
     * kind's case reads them.
     */
    public ScreenPresenterSwitchingFactory(InstanceFactory holder,
                                   DependencyProvider p1,
                                   DependencyProvider p2,
                                   DependencyProvider p3,
                                   DependencyProvider p4,
                                   DependencyProvider p5,
                                   DependencyProvider p6,
                                   DependencyProvider p7,
                                   DependencyProvider p8,
                                   int kind) {
        this.kind = kind;
        this.holder = holder;
        this.firstProvider = p1;
        this.secondProvider = p2;
        this.thirdProvider = p3;
        this.fourthProvider = p4;
        this.fifthProvider = p5;
        this.sixthProvider = p6;
        this.seventhProvider = p7;
        this.eighthProvider = p8;
    }

    /**
     * Fixes kind 1; the parameters follow RoomDetailPresenter's argument order, with holder
     * second.
     */
    public ScreenPresenterSwitchingFactory(InstallationModelSupplier p1,
                                   InstanceFactory holder,
                                   ConnectionSupplier p2,
                                   NavigationSupplier p3,
                                   RoomSettingsRepositoryProvider p4,
                                   InstanceFactory p5,
                                   RoomStateManagerProvider p6,
                                   ErrorHandlerProvider p7,
                                   AppContextProvider p8) {
        this.kind = 1;
        this.firstProvider = p1;
        this.holder = holder;
        this.secondProvider = p2;
        this.thirdProvider = p3;
        this.fourthProvider = p4;
        this.fifthProvider = p5;
        this.sixthProvider = p6;
        this.seventhProvider = p7;
        this.eighthProvider = p8;
    }

    /**
     * Fixes kind 3, which get() handles in its default branch; holder comes fourth, as it does in
     * SmartChargingModePresenter's arguments.
     */
    public ScreenPresenterSwitchingFactory(AppServiceSupplier p1,
                                   ChargingStationRepositoryProvider p2,
                                   AppSettingsSupplier p3,
                                   InstanceFactory holder,
                                   InstanceFactory p4,
                                   ChargingModeRepositoryProvider p5,
                                   InstallationManagerSupplier p6,
                                   ConnectionManagerSupplier p7,
                                   InstanceFactory p8) {
        this.kind = 3;
        this.firstProvider = p1;
        this.secondProvider = p2;
        this.thirdProvider = p3;
        this.holder = holder;
        this.fourthProvider = p4;
        this.fifthProvider = p5;
        this.sixthProvider = p6;
        this.seventhProvider = p7;
        this.eighthProvider = p8;
    }
}
