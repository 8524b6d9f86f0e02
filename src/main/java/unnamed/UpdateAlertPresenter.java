package unnamed;

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;

/**
 * Presenter of the mandatory app update alert: the update button opens the app's store page.
 */
public final class UpdateAlertPresenter extends AbstractScreenPresenter<UpdateAlertView> {
    public final NavigationManager navigationManager;

    public UpdateAlertPresenter(UpdateAlertView view, NavigationManager navigationManager) {
        super(view);
        view.getClass();
        navigationManager.getClass();
        this.navigationManager = navigationManager;
    }

    /**
     * Called by the alert's update button. Opens the store page of this app; without a store app
     * nothing is opened (NavigationManager.openMarketApp logs it).
     */
    public final void onUpdate() {
        this.navigationManager.openMarketApp();
    }
}
