/*
 * Slot for one indexed item under a heat pump outdoor unit feature. The constructor subscribes to
 * two per-index features, ordering and threshold, and hands each a listener for OnNext events. The
 * getters expose the index, the parent and the cached rank, threshold and enabled values.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureObserver;

public final class FeatureItemSlot extends FeatureSlotBase implements IndexedItem2 {

    public final int index;
    public final HeatPumpOutdoorUnitFeature parent;

    /**
     * These three values start null and are not assigned in this class, so the getters return null
     * until other code sets them.
     */
    public Integer rank;
    public Double threshold;
    public Boolean enabled;

    public FeatureItemSlot(HeatPumpOutdoorUnitFeature parent, int index) throws FeatureException {
        super(parent, parent.installation);
        this.parent = parent;
        this.index = index;
        // The ordering feature for this index is looked up by installation id, subscribed to, and
        // then given a FeatureValueApplier with argument 4.
        FeatureObserver observer = model.getFeatureByIndex(installation.getId(), index,
                ((FeatureRegistry.OutdoorUnit.Entry) null).ordering).subscribe(this);
        FeatureValueApplier listener = new FeatureValueApplier(this, 4);
        // Both single-element arrays hold OnNext; events1 goes to the ordering dispatch and events
        // to the threshold dispatch.
        FeatureChangeAdapter.Event[] events = new FeatureChangeAdapter.Event[1];
        FeatureChangeAdapter.Event[] events1 = new FeatureChangeAdapter.Event[1];
        events[0] = events1[0] = FeatureChangeAdapter.Event.OnNext;
        observer.dispatch(listener, events1);
        model.getFeatureByIndex(installation.getId(), index, ((FeatureRegistry.OutdoorUnit.Entry) null).threshold)
                .subscribe(this)
                .dispatch(new FeatureValueUpdater2(this, 3), events);
    }

    @Override
    public final Integer getSortOrder() {
        return rank;
    }

    @Override
    public final Double getWeight() {
        return threshold;
    }

    @Override
    public final HeatPumpOutdoorUnitFeature getDetails() {
        return parent;
    }

    @Override
    public final Object getValue() {
        return this;
    }

    @Override
    public final int getIndex() {
        return index;
    }

    @Override
    public final TreeNode3 getParent() {
        return parent;
    }

    @Override
    public final Boolean isEnabled() {
        return enabled;
    }
}
