package unnamed;

/**
 * What the third filter change step's screen calls on its view model: back, cancel (asked,
 * confirmed, dismissed), confirming the changed filter and closing the error dialog. The names are
 * the ones the screen's function references carry.
 */
public interface FilterChangeThirdStepPresenter {
    void navigateUp();

    void cancelProcedureClick();

    void confirmFilterChangedClick();

    void errorClosed();

    void cancelProcedureConfirmClick();

    void onCancelProcedureCloseClick();
}
