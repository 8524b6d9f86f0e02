/*
 * Declares the display commands a screen offers for one tariff. These cover showing and hiding
 * content, loading and the save button, plus an empty state, retry, alerts, messages and warnings.
 * Further setters take text fields, an error code, a switch state and a toolbar configuration. It
 * also inherits ComposedContract and BackCallback.
 */
package unnamed;

import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.CommonTariffToolbarConfiguration;
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffStatus;
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType;

public interface TariffsView2 extends ComposedContract, BackCallback {
    void clearFields();

    void hideContent();

    void hideLoading();

    void hideSaveButton();

    void navigateBack();

    void setSwitchEnabled(boolean z);

    void setToolbarConfiguration(CommonTariffToolbarConfiguration commonTariffToolbarConfiguration);

    void showAlertDialog(AlertDialogFragmentParams alertDialogFragmentParams);

    void showContent();

    void showDescription(String str);

    void showEmptyState();

    void showErrorCode(int i);

    void showLoading6();

    void showMessage(String str);

    void showOption(String str, boolean z);

    void showProvider(String str);

    void showRetry();

    void showSaveButton();

    void showTariffName(String str);

    /**
     * Takes the display string together with the TariffType and TariffStatus it belongs to.
     */
    void showTariffStatus(String str, TariffType tariffType, TariffStatus tariffStatus);

    /**
     * Takes the title text directly, while showTitleRes below takes an int.
     */
    void showTitle(String str);

    void showTitleRes(int i);

    void showWarning(String str);
}
