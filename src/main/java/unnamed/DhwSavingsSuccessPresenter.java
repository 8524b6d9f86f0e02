package unnamed;

import android.app.Activity;

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.mobile.main.MainActivity;

public final class DhwSavingsSuccessPresenter extends AbstractScreenPresenter<NetworkScreen> implements SavingsSuccessContract {
    public final NavigationManager navigationManager;
    public final String screenName;

    public DhwSavingsSuccessPresenter(NetworkScreen networkScreen, NavigationManager navigationManager) {
        // getClass() calls act as null checks: a null argument throws NullPointerException before
        // the superclass constructor runs.
        // No longer: Java requires super(...) first, so the checks now run right after it.
        super(networkScreen);
        networkScreen.getClass();
        navigationManager.getClass();
        this.navigationManager = navigationManager;
        this.screenName = "dhw_savings_success";
    }

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    @Override
    public final void returnToExpandedTile() {
        NavigationManager navigationManager = this.navigationManager;
        // Pops back only when MainActivity is in front. With any other activity, or none, it only
        // logs the failure and stays put.
        if (navigationManager.activityProvider.getCurrentActivity() instanceof MainActivity) {
            Activity activity = navigationManager.activityProvider.getCurrentActivity();
            activity.getClass();
            ((MainActivity) activity).popBackStack("ExpandedTile");
            return;
        }
        NavigationManager.logNavigationFailure();
    }

    /**
     * Back behaves exactly like returnToExpandedTile.
     */
    @Override
    public final void onBack() {
        returnToExpandedTile();
    }
}
