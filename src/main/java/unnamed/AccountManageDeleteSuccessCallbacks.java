package unnamed;

/**
 * The account-deleted screen's one action: its done button leaves for the app's start
 * (ViewStateModel opens the app activity through NavigationManager).
 */
public interface AccountManageDeleteSuccessCallbacks {
    void openAppActivity();
}
