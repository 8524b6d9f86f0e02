/*
 * Builds one of two objects through dagger's Factory interface, and the constructor overload used
 * decides which. Kind 0 builds a FareValueEditPresenter and kind 1 a ServiceContactManagerImpl,
 * each from nine dependencies held in nine factory slots. get reads the slots and casts each
 * result to the type that constructor argument needs. Kind 0 reads five slots as InstanceFactory
 * values and asks the other four for a value via get, while kind 1 calls get on all nine. Every
 * call constructs a new object.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.screen.settings.subscreen.device.heating.tariff.FareSource;
import com.zenbetor.vicare.screen.settings.subscreen.device.heating.tariff.FareType;
import com.zenbetor.vicare.screen.settings.subscreen.editnumericvalue.EditNumericValueScreen;
import com.zenbetor.vicare.service.error.impl.ServiceContactManagerImpl;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

public final class ManagerFactory3 implements Factory {
    public final int kind;
    public final Factory first;
    public final Factory second;
    public final Factory third;
    public final Factory fourth;
    public final Factory fifth;
    public final Factory sixth;
    public final Factory seventh;
    public final Factory eighth;
    public final Factory ninth;

    /**
     * The slots are not filled in parameter order. Parameters two to five go into sixth to ninth,
     * and parameters six to nine go into second to fifth. For example, serviceFactory5, the second
     * parameter, lands in sixth and is later read as the InstallationModelManager.
     */
    public ManagerFactory3(InstanceFactory instanceFactory, ServiceFactory5 serviceFactory5, InstallationModelManagerSupplier installationModelManagerSupplier, DependencyProvider6 dependencyProvider6, ServiceFactory serviceFactory, InstanceFactory instanceFactory2, InstanceFactory instanceFactory3, InstanceFactory instanceFactory4, InstanceFactory instanceFactory5) {
        this.kind = 0;
        this.first = instanceFactory;
        this.sixth = serviceFactory5;
        this.seventh = installationModelManagerSupplier;
        this.eighth = dependencyProvider6;
        this.ninth = serviceFactory;
        this.second = instanceFactory2;
        this.third = instanceFactory3;
        this.fourth = instanceFactory4;
        this.fifth = instanceFactory5;
    }

    /**
     * Here each parameter goes to the slot of the same position, first to first through ninth to
     * ninth.
     */
    public ManagerFactory3(Factory provider2, Factory provider3, Factory provider4, Factory provider5, Factory viewStateSupplier, Factory provider6, Factory provider7, Factory errorSourceProvider, Factory provider8) {
        this.kind = 1;
        this.first = provider2;
        this.second = provider3;
        this.third = provider4;
        this.fourth = provider5;
        this.fifth = viewStateSupplier;
        this.sixth = provider6;
        this.seventh = provider7;
        this.eighth = errorSourceProvider;
        this.ninth = provider8;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Factory ninth = this.ninth;
        Factory eighth = this.eighth;
        Factory seventh = this.seventh;
        Factory sixth = this.sixth;
        Factory fifth = this.fifth;
        Factory fourth = this.fourth;
        Factory third = this.third;
        Factory second = this.second;
        Factory first = this.first;
        switch (kind) {
            case 0:
                // Kind 0 reads the view, view state, fare source, fare type and amount straight
                // from the InstanceFactory instance field. If a slot holds another factory type,
                // the cast fails with ClassCastException.
                NumericValueEditView numericValueEditView = (NumericValueEditView) ((InstanceFactory) first).instance;
                InstallationModelManager installationModelManager = (InstallationModelManager) ((ServiceFactory5) sixth).get();
                // seventh is called only through the Factory interface, so any factory that yields
                // a ConnectionManager works here.
                ConnectionManager connectionManager = (ConnectionManager) seventh.get();
                NavigationManager navigationManager = (NavigationManager) ((DependencyProvider6) eighth).get();
                PriceFormatter priceFormatter = (PriceFormatter) ((ServiceFactory) ninth).get();
                EditNumericValueScreen.ViewState editNumericValueScreen$ViewState = (EditNumericValueScreen.ViewState) ((InstanceFactory) second).instance;
                FareSource fareSource = (FareSource) ((InstanceFactory) third).instance;
                FareType fareType = (FareType) ((InstanceFactory) fourth).instance;
                // The amount is unboxed from Float, so a null instance throws a
                // NullPointerException.
                float floatValue = (Float) ((InstanceFactory) fifth).instance;
                // The arguments follow the constructor's order, which mixes the provided services
                // and the stored instances rather than following slot order.
                return new FareValueEditPresenter(numericValueEditView, installationModelManager, connectionManager, navigationManager, priceFormatter, editNumericValueScreen$ViewState, fareSource, fareType, floatValue);
            default:
                // Kind 1 asks each slot for its value in slot order, first to ninth, before
                // building the manager.
                UserRepository2 userRepository = (UserRepository2) first.get();
                InstallationRepository deviceDataSource = (InstallationRepository) second.get();
                InstallationModelManager modelManager = (InstallationModelManager) third.get();
                ContractorRepository deviceSessionData = (ContractorRepository) fourth.get();
                DeviceInfo2 deviceInfo = (DeviceInfo2) fifth.get();
                ViconnectApi backendApi = (ViconnectApi) sixth.get();
                Resources resources = (Resources) seventh.get();
                ErrorAnalyzer deviceErrorSource = (ErrorAnalyzer) eighth.get();
                FileLogUtils fileLogUtils = (FileLogUtils) ninth.get();
                return new ServiceContactManagerImpl(userRepository, deviceDataSource, modelManager, deviceSessionData, deviceInfo, backendApi, resources, deviceErrorSource, fileLogUtils);
        }
    }
}
