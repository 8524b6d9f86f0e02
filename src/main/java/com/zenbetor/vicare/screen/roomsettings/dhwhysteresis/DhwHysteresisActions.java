/*
 * Declares the callbacks a dhw hysteresis screen sends to its handler, beside what it inherits
 * from BaseScreenView2. The composables here bind them as function references: the top bar, the
 * read-more toggle and the warning-dialog dismissal call onBack, the dialog's cancel button calls
 * onCancel and the smart switch calls onSmartSwitchChanged. What each callback does is decided by
 * the implementing class.
 */
package com.zenbetor.vicare.screen.roomsettings.dhwhysteresis;

import com.zenbetor.vicare.screen.monetization.featuredetails.MonetizationFeatureDetailsFragment;
import com.zenbetor.viconnect.logic.autopilot.value.AutopilotFeedbackValue;

import unnamed.BaseScreenView2;

public interface DhwHysteresisActions extends BaseScreenView2 {
    public void onAutopilotFeedback(AutopilotFeedbackValue autopilotFeedbackValue);

    public void onBack();

    public void onCancel();

    public void onDismissPicker();

    public void onHelpRequested();

    public void onHysteresisChanged(float value, PickerState.Editable editable);

    public void onInfoClicked();

    public void onPickerClosed();

    public void onSave();

    public void onSmartHysteresisDetails();

    /**
     * Called with the switch's new checked state; the row composable enables the switch only while
     * the screen is editable and not updating.
     */
    public void onSmartSwitchChanged(boolean checked);

    public void onSmartSwitchHelp();

    public void onTypeSelected(DhwHysteresis.Type type);

    public void showErrorMessage(String message);

    public void showMonetizationDetails(MonetizationFeatureDetailsFragment.Companion.MonetizationFeatureDetailsParams monetizationFeatureDetailsParams);

    public void showPicker(PickerState.Editable editable);

    /**
     * The "adapting started" snackbar of the smart hysteresis was dismissed (showScreenSnackbar).
     */
    public void onAdaptingStartedSnackbarDismissed();

    /**
     * The error snackbar was dismissed (showScreenSnackbar).
     */
    public void onErrorSnackbarDismissed();
}
