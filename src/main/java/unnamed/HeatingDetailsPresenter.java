package unnamed;

/**
 * The presenter of the heating circuit screen (screen.details.heating.HeatingCircuitFragment), as
 * its shared click and value listeners reach it through the fragment's presenter.
 */
public interface HeatingDetailsPresenter extends PresenterView4 {

    /** The screen's action button or level row was tapped. */
    void onActionClicked();

    /** The heating details row was tapped. */
    void onHeatingDetailsClicked();

    /** The details (mode pill) was tapped. */
    void onDetailsClicked();

    /** The temperature picker moved to the given value. */
    void onValueChanged(Float value);

    /** The screen asks for its data again. */
    void reload();

    /** A level row of the summary was tapped (ClickDispatcher6 names it the remove action). */
    void onRemoveHeatingCircuitClick();

    /** The additional info row was tapped. */
    void onHeatingCircuitActionClicked();
}
