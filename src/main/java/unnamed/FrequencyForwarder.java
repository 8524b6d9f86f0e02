/*
 * Passes a chosen frequency from the listener callback on to the fragment's presenter, cast to
 * DisplayHost.
 */
package unnamed;

import static java.util.Objects.requireNonNull;

import com.zenbetor.vicare.view.frequency.Frequency;

public final class FrequencyForwarder implements FrequencyListener {

    public final FrequencyScheduleBaseFragment delegate;

    public FrequencyForwarder(final FrequencyScheduleBaseFragment delegate) {
        this.delegate = delegate;
    }

    @Override
    public void setFrequency(final Frequency frequency) {
        // A null frequency throws here, before the presenter is reached.
        requireNonNull(frequency);
        ((DisplayHost) delegate.getPresenter()).setFrequency(frequency);
    }
}
