package unnamed;

import com.zenbetor.vicare.screen.heatingcurvediy.optimisationdone.HeatingCurveDiyOptimisationDonePresenter;
import com.zenbetor.vicare.screen.heatingcurvediy.optimisationdone.HeatingCurveDiyOptimisationDoneContract;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.heatingcurve.HeatingCurveDiyManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import javax.inject.Provider;

/**
 * Builds the HeatingCurveDiyOptimisationDonePresenter from the providers
 * HeatingCurveDiyOptimisationDoneFragment.kt hands it: each provider feeds the constructor
 * parameter of its type (a new presenter per call; callers scope it with DoubleCheck).
 */
public final class OptimisationDonePresenterProvider implements Provider<HeatingCurveDiyOptimisationDonePresenter> {
    public final Provider p0;
    public final Provider p1;
    public final Provider p2;
    public final Provider p3;
    public final Provider p4;
    public final Provider p5;

    public OptimisationDonePresenterProvider(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4, Provider p5) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
    }

    @Override
    public HeatingCurveDiyOptimisationDonePresenter get() {
        return new HeatingCurveDiyOptimisationDonePresenter(
                (NavigationManager) p0.get(),
                (HeatingCurveDiyManager) p1.get(),
                (InstallationModelManager) p2.get(),
                (ConnectionManager) p3.get(),
                (PopupNotificationRepository) p4.get(),
                (HeatingCurveDiyOptimisationDoneContract.View) p5.get());
    }
}
