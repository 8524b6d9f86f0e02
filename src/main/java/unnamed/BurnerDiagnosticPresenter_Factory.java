package unnamed;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import javax.inject.Provider;

/**
 * Builds the BurnerDiagnosticViewModel (the BurnerDiagnosticPresenter of BurnerDiagnosticFragment)
 * from the six providers the fragment hands it, one per constructor parameter in the
 * constructor's order: installation model manager, connection manager, the device id, navigation
 * manager, BurnerStatusProvider, the view (a new presenter per call; the fragment scopes it with
 * DoubleCheck).
 */
public final class BurnerDiagnosticPresenter_Factory implements Provider<BurnerDiagnosticViewModel> {
    public final Provider p0;
    public final Provider p1;
    public final Provider p2;
    public final Provider p3;
    public final Provider p4;
    public final Provider p5;

    public BurnerDiagnosticPresenter_Factory(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4, Provider p5) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
    }

    @Override
    public BurnerDiagnosticViewModel get() {
        return new BurnerDiagnosticViewModel(
                (InstallationModelManager) p0.get(),
                (ConnectionManager) p1.get(),
                (String) p2.get(),
                (NavigationManager) p3.get(),
                (BurnerStatusProvider) p4.get(),
                (BurnerDiagnosticView) p5.get());
    }
}
