/*
 * Presenter for the profile-completion screen. When the screen is shown, it displays the user's
 * name from the commissioning presenter and posts a deferred action to the Handler to run 15
 * seconds later. completeNow cancels that pending post and runs the action at once.
 */
package unnamed;

import android.os.Handler;

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.mobile.commissioning.userprofile.UserCommissioningContract;

public final class ProfileCompletionPresenter extends AbstractScreenPresenter<BatteryFeatureMessageView> implements ProfileCompletionContract
{
    public final UserCommissioningContract.Presenter presenter;
    public final Handler handler;
    public final DeferredAction7 timeoutRunnable;
    public final String screenName;
    
    public ProfileCompletionPresenter(final BatteryFeatureMessageView view, final UserCommissioningContract.Presenter userCommissioningContract$Presenter, final Handler handler) {
        super(view);
        view.getClass();
        userCommissioningContract$Presenter.getClass();
        handler.getClass();
        this.presenter = userCommissioningContract$Presenter;
        this.handler = handler;
        // A single runnable instance is kept, so the same object that is posted can later be
        // removed from the handler.
        this.timeoutRunnable = new DeferredAction7(this, 2);
        this.screenName = "user_profile_completion";
    }
    
    @Override
    public final void onScreenShown(final boolean b) {
        super.onScreenShown(b);
        this.navigator.showUserName(this.presenter.getName());
        // Each showing posts a new 15-second delay; completeNow removes it.
        this.handler.postDelayed(this.timeoutRunnable, 15000L);
    }
    
    @Override
    public final String getScreenName() {
        return this.screenName;
    }
    
    @Override
    public final void completeNow() {
        // Removing the pending post first stops the action from running a second time when the
        // delay expires.
        this.handler.removeCallbacks(this.timeoutRunnable);
        this.timeoutRunnable.run();
    }
}
