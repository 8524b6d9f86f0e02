/*
 * State view model that starts from the given state with a no-op intent; openAppActivity asks the
 * navigation manager to open the app activity screen.
 */
package unnamed;

import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.mvi.ViewIntent;
import com.zenbetor.mvi.ViewState;

public final class ViewStateModel extends StateViewModel<ViewState> implements AccountManageDeleteSuccessCallbacks {
    public final NavigationManager repository;

    public ViewStateModel(ViewState state, NavigationManager navigationManager) {
        super(state, ViewIntent.NoopIntent.INSTANCE);
        this.repository = navigationManager;
        state.getClass();
    }

    @Override
    public final void openAppActivity() {
        NavigationManager.openAppActivityScreen(this.repository);
    }
}
