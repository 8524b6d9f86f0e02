package unnamed;

/**
 * The presenter of the DHW details screen (unnamed.DhwDetailsFragment), as the fragment and its
 * shared click and value listeners reach it through the fragment's presenter. Its implementation is
 * not in this tree.
 */
public interface ScheduleControls extends PresenterView4 {

    /** The efficiency dialog was dismissed. */
    void showWarning();

    /** The efficiency dialog's action was taken. */
    void hideLoading();

    /** Called by ClickListener4 case 6; no caller in this tree builds that case. */
    void onScheduleClicked();

    /** Called by DispatchingFunction0 case 10; no caller in this tree builds that case. */
    void onActionClicked();

    /** The activate-manual prompt's change button was tapped. */
    void showRetry();

    /** Called by CallbackDispatcher2 case 8; no caller in this tree builds that case. */
    void onValueChanged(Float value);
}
