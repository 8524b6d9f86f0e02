package unnamed;

/**
 * The actions of the commissioning overview screen. CommissioningOverviewFragment, ClickDelegate and ScreenClickListener
 * call them on the screen's presenter; OnboardingOverviewPresenter implements them (it named the interface
 * OnboardingOverviewActions).
 */
public interface CommissioningOverviewPresenter {
    /**
     * The start/continue button: tracked as "onb_overview_start" once the overview is finished, then the content is
     * shown.
     */
    void onContinueClicked();

    /**
     * Opens the account edit screen for the current user; does nothing before the user is loaded.
     */
    void onBack();

    /**
     * Cancels the flow when the overview allows going back, else shows progress; ignored without a gateway id.
     */
    void onCancel();

    /**
     * Opens the technical support feedback.
     */
    void onContactSupport();

    /**
     * Opens support.
     */
    void onDismiss();

    /**
     * Retry after the error dialog.
     */
    void onRetry();

    /**
     * A step row was tapped; index is the step's position.
     */
    void onSelect(int index);

    /**
     * The title string resource of the step at index.
     */
    int resolveRes(int index);
}
