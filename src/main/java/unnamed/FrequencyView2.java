/*
 * Contract for a view that shows frequency day values, the selected day and mode, and the list of
 * modes to offer.
 */
package unnamed;

import com.zenbetor.vicare.view.frequency.FrequencyDay;
import com.zenbetor.vicare.view.frequency.FrequencyMode;

import java.util.List;

public interface FrequencyView2 {
    void setDaysValues(List<? extends SizeProvider2> daysValues);

    void setFrequencyDay(FrequencyDay frequencyDay);

    void setFrequencyMode(FrequencyMode frequencyMode);

    void setSupportedFrequencyModes(List<? extends FrequencyMode> supportedFrequencyModes);
}
