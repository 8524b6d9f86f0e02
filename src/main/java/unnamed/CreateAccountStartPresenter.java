/*
 * Presenter for the first create-account screen that reports a fixed screen name and passes back
 * and next presses to the user commissioning presenter.
 */
package unnamed;

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.mobile.commissioning.userprofile.UserCommissioningContract;
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;

public final class CreateAccountStartPresenter extends AbstractScreenPresenter<CreateAccountStartView> implements CreateAccountStartActions {
    public final String screenName = "create_account_start";
    public final UserCommissioningContract.Presenter commissioning;

    public CreateAccountStartPresenter(CreateAccountStartView view, UserCommissioningContract.Presenter userCommissioningContract$Presenter) {
        super(view);
        this.commissioning = userCommissioningContract$Presenter;
    }

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    @Override
    public final void onBack() {
        // Back is not tracked; it only delegates navigation.
        this.commissioning.goBack();
    }

    @Override
    public final void onNext() {
        // Tracks the press in the create-account funnel before asking the commissioning flow to
        // continue.
        AnalyticsTracker.track("create_account_start_next", AnalyticsNames.UserAction.PressButton, AnalyticsNames.Funnel.CreateAccount);
        this.commissioning.performAction(UserCommissioningContract.Presenter.Action.CONTINUE);
    }
}
