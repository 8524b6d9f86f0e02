/*
 * View contract for frequency selection. The caller supplies the allowed modes and the current
 * frequency, day and mode, can reset the selection, and registers a FrequencyForwarder as the
 * listener.
 */
package unnamed;

import com.zenbetor.vicare.view.frequency.Frequency;
import com.zenbetor.vicare.view.frequency.FrequencyDay;
import com.zenbetor.vicare.view.frequency.FrequencyMode;

import java.util.List;

public interface FrequencyView {
    void resetSelection();

    void setAvailableModes(List<? extends FrequencyMode> list);

    void setFrequency(Frequency frequency);

    void setFrequencyDay(FrequencyDay frequencyDay);

    void setFrequencyMode(FrequencyMode frequencyMode);

    void setListener(FrequencyForwarder frequencyForwarder);
}
