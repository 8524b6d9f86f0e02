package unnamed;

import com.zenbetor.vicare.common.mvp.MvpView;
import com.zenbetor.vicare.screen.settings.subscreen.unregister.success.UnregisterSuccessfulState;

public interface UnregisterSuccessView extends MvpView {
    /**
     * Receives the state to show once unregistering has succeeded.
     */
    void showUnregisterSuccess(UnregisterSuccessfulState state);
}
