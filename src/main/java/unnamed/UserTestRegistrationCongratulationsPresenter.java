/*
 * Presenter for a screen with a fixed title string and no update work; its one action, continuing,
 * calls the navigation manager's proceed.
 */
package unnamed;

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;

public final class UserTestRegistrationCongratulationsPresenter extends AbstractScreenPresenter<ScheduleEditorCallback> implements UserTestRegistrationCongratulationsContract {
    public final NavigationManager navigationManager;
    public final String screenId;

    public UserTestRegistrationCongratulationsPresenter(ScheduleEditorCallback view, NavigationManager navigationManager) {
        super(view);
        this.navigationManager = navigationManager;
        this.screenId = "user_test_registration_congratulations";
    }

    @Override
    public String getTitle() {
        return this.screenId;
    }

    /**
     * Has no work on update; the presenter keeps no state to refresh.
     */
    @Override
    public void onUpdate() {
    }

    @Override
    public void onContinue() {
        this.navigationManager.proceed();
    }
}
