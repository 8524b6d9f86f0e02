package unnamed;

/**
 * View contract that adds confirm and cancel callbacks to the presenter view and weekday listener.
 */
public interface ScreenActionCallbacks extends PresenterView4, WeekDayListener {
    void onCancel();

    void onConfirm();
}
