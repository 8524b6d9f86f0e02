package unnamed;

/**
 * What the second filter change step's screen calls on its view model: back, next, cancel (asked,
 * confirmed, dismissed), the filter instructions sheet (open, close) and the error dialog's close.
 * The names are the ones the screen's function references carry.
 */
public interface FilterChangeSecondStepPresenter {
    void onCustomBack();

    void cancelProcedureClick();

    void nextClick();

    void onFilterInstructionsClick();

    void onFilterInstructionsCloseClick();

    void onErrorCloseClick();

    void cancelProcedureConfirmClick();

    void onCancelProcedureCloseClick();
}
