/*
 * Callback that receives a Frequency through its single setter.
 */
package unnamed;

import com.zenbetor.vicare.view.frequency.Frequency;

public interface FrequencyListener {
    void setFrequency(Frequency frequency);
}
