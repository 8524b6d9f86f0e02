/*
 * Declares what a savings calculator screen offers its presenter on top of three inherited
 * interfaces: opening and closing the calculator, loading, error, empty and content states, the
 * amount and an info sheet.
 */
package unnamed;

import com.zenbetor.vicare.screen.analysis.saving.dhw.bottomsheet.SavingsCalculatorInfo;

public interface SavingsCalculatorView extends PresenterView4, UpdateCallback, DecimalValueListener {
    void closeCalculator();

    void hideLoading();

    void onRetry();

    void openCalculator();

    void setLoadingVisible(boolean visible);

    void setSavingsAmount(float amount);

    void showEmptyState();

    void showError();

    void showSavingsCalculatorInfo(SavingsCalculatorInfo info);

    void showContent();

    void dismissInfo();
}
