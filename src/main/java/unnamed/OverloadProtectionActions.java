package unnamed;

/**
 * Actions of the overload protection screen: its only action leaves the screen.
 */
public interface OverloadProtectionActions {
    void onBackPressed();
}
