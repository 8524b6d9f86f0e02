package unnamed;

import javax.inject.Provider;

/**
 * Builds the UpdateAlertPresenter from the providers UpdateAlertFragment.kt hands it: the fragment
 * (its view) and the navigation manager (AppComponentProvider index 14). A new presenter per call;
 * the caller scopes it with DoubleCheck.
 */
public final class UpdateAlertPresenterFactory implements Provider<UpdateAlertPresenter> {
    public final Provider viewProvider;
    public final Provider navigationManagerProvider;

    public UpdateAlertPresenterFactory(Provider viewProvider, Provider navigationManagerProvider) {
        this.viewProvider = viewProvider;
        this.navigationManagerProvider = navigationManagerProvider;
    }

    @Override
    public UpdateAlertPresenter get() {
        return new UpdateAlertPresenter(
                (UpdateAlertView) viewProvider.get(),
                (NavigationManager) navigationManagerProvider.get());
    }
}
