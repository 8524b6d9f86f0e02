package unnamed;

/**
 * The burner diagnostic screen's presenter as the screen uses it (BurnerDiagnosticViewModel
 * implements it): the diagnostic information row and the help button.
 */
public interface BurnerDiagnosticPresenter {

    /**
     * The diagnostic information row was tapped: the heating device's general information opens.
     */
    void onDiagnosticActionClicked();

    /**
     * The help button was tapped.
     */
    void retry();
}
