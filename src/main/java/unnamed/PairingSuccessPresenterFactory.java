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
    public final Provider p0;
    public final Provider p1;
    public final Provider p2;
    public final Provider p3;
    public final Provider p4;
    public final Provider p5;
    public final Provider p6;

    public PairingSuccessPresenterFactory(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
        this.p6 = p6;
    }

    @Override
    public PairingSuccessPresenter get() {
        return new PairingSuccessPresenter(
                (InstallationModelManager) p0.get(),
                (ConnectionManager) p1.get(),
                (UserGuideView) p2.get(),
                (SessionGatewayLifecycle) p3.get(),
                (SrcCommissioningManager) p4.get(),
                (NavigationManager) p5.get(),
                (ResourceWrapper) p6.get());
    }
}
