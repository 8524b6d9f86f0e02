package unnamed;

import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger-style provider for AlertDialogPresenter: view and parameters come from fixed instances.
 * Kind 0 is the only kind AlertDialogFragment asks for.
 */
public final class AlertDialogPresenterFactory implements Factory<AlertDialogPresenter> {
    public final Provider<? extends AlertDialogView> viewFactory;
    public final Provider<AlertDialogFragmentParams> paramsFactory;
    public final int kind;

    public AlertDialogPresenterFactory(Provider<? extends AlertDialogView> viewFactory, Provider<AlertDialogFragmentParams> paramsFactory, int kind) {
        this.viewFactory = viewFactory;
        this.paramsFactory = paramsFactory;
        this.kind = kind;
    }

    @Override
    public final AlertDialogPresenter get() {
        return new AlertDialogPresenter(this.viewFactory.get(), this.paramsFactory.get());
    }
}
