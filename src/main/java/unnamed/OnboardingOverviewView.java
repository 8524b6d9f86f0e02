/*
 * Declares back, dismiss, retry and result callbacks plus loading, enabled, visibility, message
 * and step setters, on top of ComposedContract.
 */
package unnamed;

public interface OnboardingOverviewView extends ComposedContract {
    void onBack();
    void onDismiss();
    void onResult(int i, int i2, boolean z);
    void onRetry();
    void setEnabled(boolean z);
    void setLoading(boolean z);
    void setVisible(boolean z);
    void showMessage(String str);
    void showStep(int i);
}
