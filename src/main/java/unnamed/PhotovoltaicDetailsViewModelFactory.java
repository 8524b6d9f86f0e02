package unnamed;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import javax.inject.Provider;

/**
 * Builds the PhotovoltaicDetailsPresenter from the providers PhotovoltaicDetailsFragment.kt hands
 * it: each provider feeds the constructor parameter of its type (a new presenter per call; callers
 * scope it with DoubleCheck).
 */
public final class PhotovoltaicDetailsViewModelFactory implements Provider<PhotovoltaicDetailsPresenter> {
    public final Provider p0;
    public final Provider p1;
    public final Provider p2;
    public final Provider p3;
    public final Provider p4;
    public final Provider p5;
    public final Provider p6;
    public final int kind;

    public PhotovoltaicDetailsViewModelFactory(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6, int kind) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
        this.p6 = p6;
        this.kind = kind;
    }

    @Override
    public PhotovoltaicDetailsPresenter get() {
        switch (kind) {
            case 1:
                // PhotovoltaicDetailsFragment.kt
                return new PhotovoltaicDetailsPresenter(
                    (InstallationModelManager) p0.get(),
                    (ConnectionManager) p1.get(),
                    (NavigationManager) p2.get(),
                    (PhotovoltaicDetailsScreen) p3.get(),
                    (ExceptionStateResolver) p4.get(),
                    (MoreCountFormatter) p5.get(),
                    (LimitationFilter) p6.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
