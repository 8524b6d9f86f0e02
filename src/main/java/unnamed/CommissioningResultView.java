/*
 * View contract for the commissioning result screen: connecting, idle, retry, success and failure
 * states, a busy flag, a result status, and step progress given as step, step count and an
 * optional detail.
 */
package unnamed;

import com.zenbetor.vicare.screen.commissioning.result.ScuCommissioningResultStatus;

public interface CommissioningResultView extends ScreenView2 {

    void showConnecting();

    void showIdle();

    void showRetry();

    void setBusy(boolean busy);

    void showResultStatus(ScuCommissioningResultStatus scuCommissioningResultStatus);

    void showSuccess();

    void showFailure();

    void hideProgress();

    void showStepProgress(int step, int stepCount, Integer detail);
}
