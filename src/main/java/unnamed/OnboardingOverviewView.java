package unnamed;

import com.zenbetor.vicare.common.mvp.MvpView;

/**
 * The view of the commissioning overview screen: OnboardingOverviewPresenter and CallbackConsumer2 drive it,
 * CommissioningOverviewFragment implements it (the fragment named it CommissioningOverview). showError, onBack and
 * showOverviewDialog are the fragment's own members, which no presenter calls yet.
 */
public interface OnboardingOverviewView extends MvpView {
    /**
     * The greeting, formatted with the user's first name.
     */
    void showMessage(String message);

    /**
     * The subtitle of the overview (the multi gateway text).
     */
    void showStep(int res);

    /**
     * Shows or hides the options button.
     */
    void setEnabled(boolean enabled);

    /**
     * Shows or hides the toolbar's back chevron.
     */
    void setVisible(boolean visible);

    /**
     * The step list: the current step, the number of steps and whether the installation has several gateways.
     */
    void onResult(int count, int nextStepRes, boolean isLast);

    /**
     * The error dialog whose confirmation retries.
     */
    void showError();

    /**
     * The log-out confirmation dialog.
     */
    void onBack();

    /**
     * The dialog whose confirmation leaves the flow.
     */
    void showOverviewDialog();
}
