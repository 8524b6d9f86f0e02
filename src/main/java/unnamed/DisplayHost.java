package unnamed;

import com.zenbetor.vicare.view.frequency.Frequency;

/**
 * The presenter of a frequency-and-time schedule screen (FrequencySchedulePresenter) as the
 * screen's pickers reach it: the frequency picker's choice (through FrequencyForwarder) and the
 * time picker's time.
 */
public interface DisplayHost {

    /**
     * The time picker's new time of day.
     */
    void setTime(int hour, int minute);

    /**
     * The frequency picker's new frequency.
     */
    void setFrequency(Frequency frequency);
}
