/*
 * Builds a SelectRoomTypePresenter from five providers, with the branch chosen by kind. get pulls
 * one value from each provider and casts it to the type of the matching constructor parameter, so
 * each provider must yield that type or get throws ClassCastException. Only kind 4 builds a
 * presenter; any other kind throws AssertionError.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.selecttype.BaseSelectRoomTypeScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import javax.inject.Provider;

/**
 * Builds the SelectRoomTypePresenter from the providers SelectRoomTypeSrcCommissioningFragment.kt
 * hands it: each provider feeds the constructor parameter of its type (a new presenter per call;
 * callers scope it with DoubleCheck).
 */
public final class QuintProviderFactory implements Provider<SelectRoomTypePresenter> {
    /**
     * The fields are raw Providers; the casts in get supply their element types.
     */
    public final Provider installationModelManagerProvider;
    public final Provider connectionManagerProvider;
    public final Provider selectRoomTypeViewProvider;
    public final Provider viewStateProvider;
    public final Provider navigationManagerProvider;
    /**
     * Selects the branch in get; only the value 4 is handled.
     */
    public final int kind;

    public QuintProviderFactory(Provider installationModelManagerProvider, Provider connectionManagerProvider, Provider selectRoomTypeViewProvider, Provider viewStateProvider, Provider navigationManagerProvider, int kind) {
        this.installationModelManagerProvider = installationModelManagerProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.selectRoomTypeViewProvider = selectRoomTypeViewProvider;
        this.viewStateProvider = viewStateProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.kind = kind;
    }

    @Override
    public SelectRoomTypePresenter get() {
        // Java evaluates arguments left to right, so the providers are queried in constructor
        // order, starting with the installation model manager and ending with the navigation
        // manager.
        switch (kind) {
            case 4:
                // SelectRoomTypeSrcCommissioningFragment.kt
                return new SelectRoomTypePresenter(
                    (InstallationModelManager) installationModelManagerProvider.get(),
                    (ConnectionManager) connectionManagerProvider.get(),
                    (SelectRoomTypeView) selectRoomTypeViewProvider.get(),
                    (BaseSelectRoomTypeScreen.ViewState) viewStateProvider.get(),
                    (NavigationManager) navigationManagerProvider.get());
            default:
                // For example, kind 3 ends here with AssertionError(3).
                throw new AssertionError(kind);
        }
    }
}
