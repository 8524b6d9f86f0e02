/*
 * Callback contract for receiving a duration picker's result data.
 */
package unnamed;

import com.zenbetor.vicare.screen.picker.DurationPicker;

public interface DurationPickerListener {
    void onDurationPicked(DurationPicker.DurationPickerResultData pickerResultData);
}
