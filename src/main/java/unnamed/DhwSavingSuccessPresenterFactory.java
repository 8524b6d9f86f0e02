package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the presenter of the DHW savings calculator's success screen (DhwSavingSuccessFragment.kt)
 * from the providers the fragment hands it: the fragment itself as the screen's view and the
 * navigation manager (a new presenter per call; the fragment scopes it with DoubleCheck).
 */
public final class DhwSavingSuccessPresenterFactory implements Factory<DhwSavingsSuccessPresenter> {
    public final Provider viewProvider;
    public final Provider navigationManagerProvider;
    public final int kind;

    public DhwSavingSuccessPresenterFactory(Provider viewProvider, Provider navigationManagerProvider, int kind) {
        this.viewProvider = viewProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.kind = kind;
    }

    @Override
    public DhwSavingsSuccessPresenter get() {
        switch (kind) {
            case 1:
                // DhwSavingSuccessFragment.kt
                return new DhwSavingsSuccessPresenter(
                    (NetworkScreen) viewProvider.get(),
                    (NavigationManager) navigationManagerProvider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
