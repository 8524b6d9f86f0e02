package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.dhwoperation.DhwOperationType;

/**
 * What the hot water operation screen asks of its view model (DhwOperationPresenter): choosing an
 * operation type, showing the help, and back (which first closes the help).
 */
public interface DhwOperationActions {
    void onOperationTypeSelected(DhwOperationType type);

    /**
     * Shows the help.
     */
    void onHelpClick();

    /**
     * Back: hides the help while it is shown, otherwise leaves the screen.
     */
    void onCustomBack();
}
