/*
 * Screen presenter whose title is the fixed key "add_system_another_account". refreshContent asks
 * the view to refresh, and clearContent hands the stored router to NavigationManager to open the
 * app activity screen.
 */
package unnamed;

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;

public final class AddAccountPresenter extends AbstractScreenPresenter<RefreshListener3> implements Refreshable12 {
    public final String addAnotherAccountKey;
    public final NavigationManager router;

    public AddAccountPresenter(NavigationManager router, RefreshListener3 view) {
        super(view);
        // getClass() throws NullPointerException on a null router or view, so construction fails
        // before anything is stored.
        router.getClass();
        view.getClass();
        this.router = router;
        this.addAnotherAccountKey = "add_system_another_account";
    }

    @Override
    public final String getTitle() {
        return this.addAnotherAccountKey;
    }

    @Override
    public final void refreshContent() {
        this.view.refresh();
    }

    @Override
    public final void clearContent() {
        NavigationManager.openAppActivityScreen(this.router);
    }
}
