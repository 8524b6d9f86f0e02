/*
 * Dagger factory that builds a new presenter on every get call, with the kind chosen by the type
 * code: 0 gives an EcoGesturesPresenter, 1 an ExceptionStatePresenter, and any other value an
 * InstallationPresenter2.
 */
package unnamed;

import com.zenbetor.vicare.screen.energy.bottomsheet.ExceptionStateBottomSheetParams;
import com.zenbetor.vicare.screen.energy.bottomsheet.ExceptionStateBottomSheetTrackingParams;
import com.zenbetor.vicare.screen.roomsettings.ecogestures.EcoGesturesScreen;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

public final class ProviderFactory13 implements Factory {
    public final Factory module;

    public final Factory priority;

    public final InstanceFactory value;

    public final int type;

    /**
     * Parameters map to fields as follows: callback to value, resId to priority, and str to
     * module.
     */
    public ProviderFactory13(InstanceFactory callback, Factory resId, Factory str, int i) {
        type = i;
        value = callback;
        priority = resId;
        module = str;
    }

    @Override
    public final Object get() {
        // priority and module are cast to different provider classes for each type code, so they
        // must match the code, or get fails with a ClassCastException.
        switch (type) {
            case 0:
                return new EcoGesturesPresenter((EcoGesturesFilterView) value.instance, new EcoGesturesNavigator(), (EcoGesturesScreen.ViewState) ((InstanceFactory) priority).instance, (NavigationManager) ((DependencyProvider4) module).get());
            case 1:
                return new ExceptionStatePresenter((ListPresenterView) value.instance, (ExceptionStateBottomSheetParams) ((InstanceFactory) priority).instance, (ExceptionStateBottomSheetTrackingParams) ((InstanceFactory) module).instance);
            default:
                return new InstallationPresenter2((TariffContract) value.instance, (NavigationManager) ((DependencyProvider2) priority).get(), (InstallationModelManager) ((ComponentProvider5) module).get());
        }
    }
}
