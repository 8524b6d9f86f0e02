/*
 * Joins two listener interfaces and adds a confirm action.
 */
package unnamed;

public interface DeviceSelectionCallback extends PresenterView4, WeekDayListener {

    void onConfirm();
}
