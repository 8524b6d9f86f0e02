/*
 * Feature model for ventilation flow levels. At construction it subscribes itself to the given
 * observable feature and registers a ValueApplier listener for that feature's OnNext events.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.value.climate.ventilation.VentilationFlowLevel;

import java.util.ArrayList;
import java.util.List;
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.VentilationFlowLevelFeature;

public final class VentilationFlowLevelModel extends FeatureBase implements VentilationFlowLevelFeature {
    public final FeatureBase<?> parent;
    public final ObservableFeature<? extends VentilationFlowControl> feature;
    /**
     * Starts as a new empty list for each instance.
     */
    public List<VentilationFlowLevel> flowLevels = new ArrayList<VentilationFlowLevel>();

    public VentilationFlowLevelModel(FeatureBase<?> parent, ObservableFeature<? extends VentilationFlowControl> feature) throws FeatureException {
        super(parent);
        this.parent = parent;
        this.feature = feature;
        feature
                .subscribe(this)
                .addListener(new ValueApplier(this, 16), FeatureChangeAdapter.Event.OnNext);
    }

    @Override
    public final TreeNode3 getParent() {
        // Returns the parent captured in the constructor, the same object that was also handed to
        // the superclass.
        return parent;
    }

    @Override
    public final Object getModel() {
        return this;
    }
}
