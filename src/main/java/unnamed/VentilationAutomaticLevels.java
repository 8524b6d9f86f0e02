package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.value.climate.ventilation.VentilationFlowLevel;

import java.util.List;

/**
 * The sensor-driven limits of a ventilation unit (VentilationFeature.ventilationState, built by
 * FeatureEventObserver 0): the current minimum and maximum flow levels of automatic mode and the
 * levels each bound may take. ViewStateUpdater copies them from the feature's VentilationFlowSource
 * on every update; VentilationLevelsViewModel reads them and writes a new range through the
 * feature (ListenerCleanupAction 1).
 */
public final class VentilationAutomaticLevels extends InstallationFeatureTask<Identifiable> implements Identifiable {
    public final ObservableFeature feature;
    public final VentilationFeature holder;
    public VentilationFlowLevel minLevel;
    public VentilationFlowLevel maxLevel;
    public List<VentilationFlowLevel> minLevelOptions;
    public List<VentilationFlowLevel> maxLevelOptions;

    public VentilationAutomaticLevels(VentilationFeature holder, ObservableFeature feature) throws FeatureException {
        super(holder);
        this.holder = holder;
        this.feature = feature;
        // Levels stay null until the first value arrives.
        feature.subscribe(this).dispatch(new ViewStateUpdater(this, 16), FeatureChangeAdapter.Event.OnNext);
    }

    /**
     * The levels model is its own value.
     */
    @Override
    public final Identifiable getValue4() {
        return this;
    }

    @Override
    public final TreeNode3 getParent() {
        return this.holder;
    }
}
