package unnamed;

import java.time.LocalDate;
import java.time.LocalTime;

/**
 * Presenter of the device date and time screen (DeviceDateTimeFragment), implemented by
 * DeviceDateTimeSettingsPresenter: loads the installation, and sets the device's date and time
 * from the current time or from the date and time pickers.
 */
public interface TimePickerPresenter extends PresenterView4 {

    /**
     * Loads the active installation's first gateway model; an empty result is shown as an error.
     */
    void loadActiveInstallation();

    /**
     * Sends the current local date and time to the device.
     */
    void useCurrentTime();

    /**
     * Replaces the time of the selected date-time and sends it; nothing happens before one is selected.
     */
    void setTime(LocalTime time);

    /**
     * Replaces the date of the selected date-time and sends it; nothing happens before one is selected.
     */
    void setDate(LocalDate date);

    /**
     * Opens the time picker at the selected time.
     */
    void openTimePicker();

    /**
     * Opens the date picker at the selected date; nothing opens before a date-time is selected.
     */
    void showDatePicker();

    /**
     * The date picker posted its result (DatePickerFragmentRequestKey). The screen passes no value
     * on; nothing in this tree shows more.
     */
    void datePickerCallback();

    /**
     * The time picker posted its result (DeviceDateTimeFragmentEndDateKey, the request key
     * openTimePicker gives the picker). The screen passes no value on; nothing in this tree shows more.
     */
    void disableProgressCallback();
}
