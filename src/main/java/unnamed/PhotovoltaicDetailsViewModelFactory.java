/*
 * Creates the photovoltaic details presenter on demand: get takes one value from each of the seven
 * providers, casts it to the presenter's parameter type and passes them in constructor order. The
 * kind chosen at construction selects the case, and only kind 1 builds anything.
 */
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
    public final Provider installationModelManagerProvider;
    public final Provider connectionManagerProvider;
    public final Provider navigationManagerProvider;
    public final Provider photovoltaicDetailsScreenProvider;
    public final Provider exceptionStateResolverProvider;
    public final Provider moreCountFormatterProvider;
    public final Provider limitationFilterProvider;
    /**
     * Any kind is accepted here; a kind other than 1 only fails later, when get is called.
     */
    public final int kind;

    public PhotovoltaicDetailsViewModelFactory(Provider installationModelManagerProvider, Provider connectionManagerProvider, Provider navigationManagerProvider, Provider photovoltaicDetailsScreenProvider, Provider exceptionStateResolverProvider, Provider moreCountFormatterProvider, Provider limitationFilterProvider, int kind) {
        this.installationModelManagerProvider = installationModelManagerProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.photovoltaicDetailsScreenProvider = photovoltaicDetailsScreenProvider;
        this.exceptionStateResolverProvider = exceptionStateResolverProvider;
        this.moreCountFormatterProvider = moreCountFormatterProvider;
        this.limitationFilterProvider = limitationFilterProvider;
        this.kind = kind;
    }

    @Override
    public PhotovoltaicDetailsPresenter get() {
        switch (kind) {
            // Each provider must deliver the type it is cast to; a provider wired to the wrong
            // type fails with ClassCastException when get runs, not when the factory is built.
            case 1:
                // PhotovoltaicDetailsFragment.kt
                return new PhotovoltaicDetailsPresenter(
                    (InstallationModelManager) installationModelManagerProvider.get(),
                    (ConnectionManager) connectionManagerProvider.get(),
                    (NavigationManager) navigationManagerProvider.get(),
                    (PhotovoltaicDetailsScreen) photovoltaicDetailsScreenProvider.get(),
                    (ExceptionStateResolver) exceptionStateResolverProvider.get(),
                    (MoreCountFormatter) moreCountFormatterProvider.get(),
                    (LimitationFilter) limitationFilterProvider.get());
            // Any other kind throws an AssertionError carrying that kind; for example, kind 2
            // gives AssertionError(2).
            default:
                throw new AssertionError(kind);
        }
    }
}
