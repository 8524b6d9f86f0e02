package unnamed;

/**
 * Leaves the current screen, as the back button does. The screens' presenters and view models
 * take it from the component graph (AppComponent.getBackCallback: the ActivityServiceBridge, which
 * forwards to the current activity).
 */
public interface BackCallback {
    void navigateBack();
}
