package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.unregister.success.UnregisterSuccessfulState;

public interface UnregisterSuccessView extends ScreenView2 {
    /**
     * Receives the state to show once unregistering has succeeded.
     */
    void render(UnregisterSuccessfulState state);
}
