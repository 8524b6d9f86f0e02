/*
 * Stores one scheduled value as a float unit in the shared map under this collector's key, then
 * rebuilds the model's measurements.
 */
package unnamed;

import java.util.Map;

public final class UnitCollector implements FeatureInitializer {
    public final PhotovoltaicFeatureModel model;
    public final Map units;
    public final int key;

    public UnitCollector(PhotovoltaicFeatureModel photovoltaicFeatureModel, Map map, int i) {
        this.model = photovoltaicFeatureModel;
        this.units = map;
        this.key = i;
    }

    @Override // unnamed.FeatureInitializer
    public final void initialize(ScheduledItem item) {
        ValueWithUnit valueWithUnit = (ValueWithUnit) item;
        // A later item for the same key replaces the earlier entry. Storing first lets the rebuild
        // see the new value.
        this.units.put(Integer.valueOf(this.key), valueWithUnit.toFloatUnit());
        this.model.rebuildMeasurements();
    }
}
