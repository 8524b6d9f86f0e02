/*
 * Callbacks that control the display of the DHW savings calculator. They switch the calculate,
 * save and input controls on or off and set progress and hint visibility. They also show the
 * title, energy price, notes, price, results, result dialog, errors and info sheet, and they clear
 * or reset the form, dismiss it or navigate back.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.zenbetor.vicare.screen.analysis.saving.dhw.DhwSavingsCalculatorCalculationResult;
import com.zenbetor.vicare.screen.analysis.saving.dhw.bottomsheet.SavingsCalculatorInfo;

import java.math.BigDecimal;

public interface DhwSavingsCalculatorView extends ComposedContract {
    public void setCalculateEnabled(boolean isEnabled);

    public void setInputsEnabled(boolean isEnabled);

    public void setProgressVisible(boolean isVisible);

    public void setHintVisible(boolean isVisible);

    public void showLoading();

    public void showTitle(@NonNull String title);

    /**
     * The energy price arrives as a TemperatureItem, while showPrice takes a plain BigDecimal.
     */
    void showEnergyPrice(@NonNull TemperatureItem energyNet);

    void showNote(@NonNull String title, @NonNull String note);

    public void showResult(@NonNull DhwSavingsCalculatorCalculationResult result);

    public void showResultDialog(@NonNull String title, @NonNull String result);

    public void showError(@NonNull String error);

    public void showInfoSheet(@NonNull SavingsCalculatorInfo info);

    public void dismiss();

    public void clearInputs();

    public void resetForm();

    public void navigateBack();

    public void setSaveEnabled(boolean isEnabled);

    public void showPrice(@NonNull BigDecimal price);
}
