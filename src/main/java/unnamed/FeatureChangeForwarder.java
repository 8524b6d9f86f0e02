package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;

/**
 * The change listener FeatureManager puts on every feature it creates. kind 1, the only kind in use:
 * hands each change on to the listeners registered in FeatureManager.listeners, in their order.
 */
public final class FeatureChangeForwarder implements FeatureChangeListener {
    public final int kind;
    public final Object target;

    public FeatureChangeForwarder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChange(ScheduledItem oldItem, ScheduledItem newItem) throws FeatureException {
        for (FeatureChangeListener listener : ((FeatureManager) this.target).listeners) {
            listener.onChange(oldItem, newItem);
        }
    }
}
