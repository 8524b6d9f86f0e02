package unnamed;

/**
 * Declares back, next-step and message callbacks, extending ComposedContract.
 */
public interface UserGuideActions extends ComposedContract {
    void onBackPressed();
    void onNextStep();
    void showMessage(String message);
}
