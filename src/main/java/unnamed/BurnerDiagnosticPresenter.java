package unnamed;

/**
 * The burner diagnostic screen's presenter as the screen uses it (BurnerDiagnosticViewModel
 * implements it): the diagnostic information row and the help button. A PresenterView4, so that
 * BurnerDiagnosticFragment's presenter slot (BindingFragment4) takes it.
 */
public interface BurnerDiagnosticPresenter extends PresenterView4 {

    /**
     * The diagnostic information row was tapped: the heating device's general information opens.
     */
    void onDiagnosticActionClicked();

    /**
     * The help button was tapped.
     */
    void retry();
}
