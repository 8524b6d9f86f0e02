/*
 * Presenter for the copy-schedule success screen. Back and refresh both pop the navigation stack
 * to the fragment tag held in the params. Becoming visible shows the params' HTML header. It
 * reports a fixed screen name.
 */
package unnamed;

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.screen.roomsettings.confirm.success.CopyScheduleSuccessScreen;

public final class CopyScheduleSuccessPresenter extends AbstractScreenPresenter<CopyScheduleSuccessView> implements Refreshable6 {
    public final NavigationManager navigator;
    public final CopyScheduleSuccessScreen.Params params;
    public final String screenName;

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    public CopyScheduleSuccessPresenter(CopyScheduleSuccessView view, NavigationManager navigationManager,
            CopyScheduleSuccessScreen.Params copyScheduleSuccessParams) {
        super(view);
        // Each getClass call throws NullPointerException on a null argument, so construction fails
        // early instead of on later use.
        view.getClass();
        navigationManager.getClass();
        copyScheduleSuccessParams.getClass();
        this.navigator = navigationManager;
        this.params = copyScheduleSuccessParams;
        this.screenName = "confirm_copy_schedule_success_screen";
    }

    @Override
    public final void onBackPressed() {
        // Pops back to the tag chosen by whoever opened this screen. The intermediate screens of
        // the flow are removed with it.
        this.navigator.popBackStackToFragment(this.params.getBackstackClearFragmentTag());
    }

    @Override
    public final void refresh() {
        // Refresh navigates exactly as back does, so the success screen never reloads in place.
        this.navigator.popBackStackToFragment(this.params.getBackstackClearFragmentTag());
    }

    @Override
    public final void setVisible(boolean z) {
        // The base class handles visibility first. The header is then pushed to the view each time
        // this is called.
        super.setVisible(z);
        view.showHeader(this.params.getHtmlHeader());
    }
}
