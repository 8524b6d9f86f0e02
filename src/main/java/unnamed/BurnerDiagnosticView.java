package unnamed;

import androidx.annotation.StringRes;

/**
 * The burner diagnostic screen as its presenter sees it (BurnerDiagnosticFragment implements it):
 * the boiler temperature as the hero value, the burner status, the functional state picture, the
 * help sheet and the toolbar title.
 */
public interface BurnerDiagnosticView extends ComposedContract {

    /**
     * The hero value: the boiler sensor's temperature, or the dash placeholder.
     */
    void setValue(String value);

    /**
     * The status line, shown with the burner icon.
     */
    void showStatus(String status);

    void showFunctionalState(FunctionalState state);

    void showDescriptionDialog();

    void setToolbarTitle(@StringRes int title);
}
