package unnamed;

/**
 * The presenter of the heating circuit screen (screen.details.heating.HeatingCircuitFragment), as
 * its shared click and value listeners reach it through the fragment's presenter. Implemented by
 * screen.details.heating.HeatingDetailsPresenterImpl.
 */
public interface HeatingDetailsPresenter extends PresenterView4 {

    /** The options button (ClickDispatcher10 case 17) or the help button (ClickHandler13 case 11) was tapped. */
    void onActionClicked();

    /** The VSC optimisation status (ViewClickListener case 10) or a level row (ClickListener case 8) was tapped. */
    void onHeatingDetailsClicked();

    /** The mode pill was tapped (ClickListener4 case 9). */
    void onDetailsClicked();

    /** The temperature picker moved to the given value (LambdaDispatcher13 case 17). */
    void onValueChanged(Float value);

    /** The screen asks for its data again (the empty state's start button, ClickDispatcher2 case 13). */
    void reload();

    /** A level row of the summary was tapped (ClickDispatcher6 names it the remove action). */
    void onRemoveHeatingCircuitClick();

    /** The additional info row was tapped (ViewClickHandler case 5). */
    void onHeatingCircuitActionClicked();
}
