package unnamed;

import androidx.annotation.StringRes;

import com.zenbetor.vicare.common.mvp.MvpView;
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.activationconfirmation.Result;

/**
 * The contractor activation confirmation as ContractorActivationConfirmationPresenter drives it:
 * whether contractors are available, and where to go once confirmed.
 */
public interface ContractorActivationConfirmationView extends MvpView {
    void showConfirmed();

    void showNotConfirmed();

    /**
     * Shows the given text under the title (the presenter's note when there are no contractors).
     */
    void showSubtitle(@StringRes int textRes);

    /**
     * Hands the step to return to (Result) to the screen that opened this one.
     */
    void setResult(Result result);

    void closeScreen();
}
