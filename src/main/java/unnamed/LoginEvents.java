package unnamed;

import com.zenbetor.viconnect.logic.status.CurrentBackendStatus;

/**
 * What the login flow asks of the activity that hosts it (LoginActivity): which start screen to
 * show and which flow to open next.
 */
public interface LoginEvents {
    void showSplash();

    void replaceWithNewStartFragment();

    void showStartWithAutoLogin();

    void onLoginStarted();

    void onLoginEnded();

    void continueLogin();

    void showRegisterFlow();

    void showUserCommissioning();

    void showPassword(String email);

    void showPasswordForgotten(String email);

    void displayDemoEntryPoint();

    void onServiceError(CurrentBackendStatus status);

    void openPlayStore();

    /**
     * Leaves the current login screen, as the back button does.
     */
    void goBack();
}
