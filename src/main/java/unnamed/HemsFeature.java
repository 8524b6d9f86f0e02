/*
 * Installation feature exposing energy, peak, unit and calculation status values for a
 * HemsFeatureNode. At construction it subscribes to the model's emsKpi feature and registers a
 * StatusUpdater for OnNext events. The getters only read the fields as they currently stand.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.value.HemsCalculationStatus;
import com.zenbetor.viconnect.logic.installation.value.Unit;

public final class HemsFeature extends InstallationFeatureTask implements HemsFeatureContract {
    public final HemsFeatureNode parentFeature;
    /**
     * Energy, peak and status stay null until something assigns them, while unit starts as
     * Unit.Empty rather than null.
     */
    public Float energyValue;

    public Float peakValue;
    public Unit unit = Unit.Empty;
    public HemsCalculationStatus calculationStatus;

    public HemsFeature(HemsFeatureNode node) throws FeatureException {
        super(node);
        this.parentFeature = node;

        model.getFeatureForDeviceInfo(FeatureRegistry.EmsFeatures.emsKpi).subscribe(this).dispatch(new StatusUpdater(this, 8),
                FeatureChangeAdapter.Event.OnNext);
    }

    @Override
    public final Float getEnergyValue() {
        return energyValue;
    }

    @Override
    public final HemsCalculationStatus getCalculationStatus() {
        return calculationStatus;
    }

    @Override
    public final Unit getUnit() {
        return unit;
    }

    /**
     * Returns the feature itself as its value.
     */
    @Override
    public final Object getValue4() {
        return this;
    }

    @Override
    public final TreeNode3 getParent() {
        return parentFeature;
    }

    @Override
    public final Float getPeakValue() {
        return peakValue;
    }
}
