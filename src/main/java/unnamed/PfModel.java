package unnamed;

import com.zenbetor.vicare.service.apprate.RateEvent;

/**
 * Decides whether the rate-the-app dialog is due. RateAppManager is the app's instance.
 */
public interface PfModel {

    /**
     * Clears the counted events and postpones the next prompt.
     */
    void resetRegistry();

    boolean shouldShowRateDialog();

    /**
     * Gives how often an event was counted so far.
     */
    interface EventCounter {
        int count(RateEvent event);
    }
}
