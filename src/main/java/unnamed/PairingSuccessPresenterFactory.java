/*
 * Turns seven untyped providers into PairingSuccessPresenter instances. The constructor only
 * stores them. Each get call asks every provider once, casts the result to the matching presenter
 * parameter type and passes the seven values in constructor order.
 */
package unnamed;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.roomcontrol.SrcCommissioningManager;
import javax.inject.Provider;

/**
 * Builds the PairingSuccessPresenter from the providers PairingSuccessFragment.kt hands it: each
 * provider feeds the constructor parameter of its type (a new presenter per call; callers scope it
 * with DoubleCheck).
 */
public final class PairingSuccessPresenterFactory implements Provider<PairingSuccessPresenter> {
    /**
     * These are raw Provider types, so a provider of the wrong type is not caught when the factory
     * is built, only as a ClassCastException inside get.
     */
    public final Provider installationModelManagerProvider;
    public final Provider connectionManagerProvider;
    public final Provider userGuideViewProvider;
    public final Provider sessionGatewayLifecycleProvider;
    public final Provider srcCommissioningManagerProvider;
    public final Provider navigationManagerProvider;
    public final Provider resourceWrapperProvider;

    /**
     * No argument is checked; a null provider surfaces as a NullPointerException on the first get.
     */
    public PairingSuccessPresenterFactory(Provider installationModelManagerProvider, Provider connectionManagerProvider, Provider userGuideViewProvider, Provider sessionGatewayLifecycleProvider, Provider srcCommissioningManagerProvider, Provider navigationManagerProvider, Provider resourceWrapperProvider) {
        this.installationModelManagerProvider = installationModelManagerProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.userGuideViewProvider = userGuideViewProvider;
        this.sessionGatewayLifecycleProvider = sessionGatewayLifecycleProvider;
        this.srcCommissioningManagerProvider = srcCommissioningManagerProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.resourceWrapperProvider = resourceWrapperProvider;
    }

    @Override
    public PairingSuccessPresenter get() {
        // Java evaluates arguments left to right, so the providers are asked in field order. If
        // one throws, construction stops and the later providers are not asked.
        return new PairingSuccessPresenter(
                (InstallationModelManager) installationModelManagerProvider.get(),
                (ConnectionManager) connectionManagerProvider.get(),
                (UserGuideView) userGuideViewProvider.get(),
                (SessionGatewayLifecycle) sessionGatewayLifecycleProvider.get(),
                (SrcCommissioningManager) srcCommissioningManagerProvider.get(),
                (NavigationManager) navigationManagerProvider.get(),
                (ResourceWrapper) resourceWrapperProvider.get());
    }
}
