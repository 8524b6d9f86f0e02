package unnamed;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.heatingcurve.HeatingCurveDiyManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

/**
 * Presenter of the wait-info page of the DIY heating curve flow (HeatingCurveDiyWaitInfoFragment,
 * driven through ConfirmationView). No older presenter of this page is in the tree; it follows its
 * sibling HeatingCurveSeasonInfoPresenter (same base, same five dependencies, built the same way by
 * WaitInfoPresenterFactory). next() leaves the page: the view's dismissDialog navigates to the
 * repeat-info step.
 */
public final class WaitInfoPresenter extends BasePresenter<ConfirmationView> implements Refreshable {
    public final ScreenContext2 screenContext;
    public final HeatingCurveDiyManager heatingCurve;

    public WaitInfoPresenter(InstallationModelManager installationModelManager, ConnectionManager connectionManager, ConfirmationView confirmationView, ScreenContext2 screenContext, HeatingCurveDiyManager heatingCurveDiyManager) {
        super(installationModelManager, connectionManager, confirmationView);
        this.screenContext = screenContext;
        this.heatingCurve = heatingCurveDiyManager;
    }

    /**
     * The page's next button: the view leaves the page for the repeat-info step.
     */
    public final void next() {
        this.view.dismissDialog();
    }

    /**
     * The next action, as the season-info sibling's refresh; ClickDispatcher2 case 16.
     */
    @Override
    public final void refresh() {
        next();
    }
}
