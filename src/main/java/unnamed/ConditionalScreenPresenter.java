/*
 * Drives a view through ViewModelActions using a flag fixed at construction: onStart first runs
 * the base start and then calls onSave if useAlternateView is set, or onCancel if it is not.
 * Retries are passed to the view, and on destroy the held listener is reset before the base
 * teardown runs.
 */
package unnamed;

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;

public final class ConditionalScreenPresenter extends AbstractScreenPresenter<ViewModelActions> implements ConditionalPresenterContract {
    public final boolean useAlternateView;
    public final TimeFrameSelectionListener disposable;

    public ConditionalScreenPresenter(ViewModelActions viewModelActions, NavigationManager navigationManager, boolean useAlternateView, TimeFrameSelectionListener timeFrameSelectionListener) {
        super(viewModelActions);
        // Each getClass call throws NullPointerException on a null argument, so all three objects
        // must be non-null, even though navigationManager is checked and then not kept.
        viewModelActions.getClass();
        navigationManager.getClass();
        timeFrameSelectionListener.getClass();
        this.useAlternateView = useAlternateView;
        this.disposable = timeFrameSelectionListener;
    }

    @Override
    public final String getTitle() {
        return null;
    }

    @Override
    public final void onRetryClicked() {
        ((ViewModelActions) this.view).onRetry();
    }

    @Override
    public final void onDestroy() {
        this.disposable.reset();
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        // The base start runs before the view is told to save or cancel.
        super.onStart();
        if (this.useAlternateView) {
            ((ViewModelActions) this.view).onSave();
        } else {
            ((ViewModelActions) this.view).onCancel();
        }
    }
}
