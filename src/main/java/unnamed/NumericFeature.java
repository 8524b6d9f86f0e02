package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;

/**
 * The hours-and-starts statistics of a device part (a NumericSource feature: burner, compressor,
 * solar or heating rod statistics). FeatureValueUpdater3 8 copies the scale (operating hours) and
 * the count (starts) from each update and dispatches. Both stay null until the first value arrives.
 */
public final class NumericFeature extends InstallationFeatureTask<NumericFeature> {
    public final InstallationFeatureTask<?> parent;
    public final ObservableFeature feature;
    public Double scale;
    public Integer count;

    public NumericFeature(InstallationFeatureTask<?> parent, ObservableFeature feature) throws FeatureException {
        super(parent);
        this.parent = parent;
        this.feature = feature;
        feature.subscribe(this).dispatch(new FeatureValueUpdater3(this, 8), FeatureChangeAdapter.Event.OnNext);
    }

    /**
     * The statistics model is its own value.
     */
    @Override
    public final NumericFeature getValue4() {
        return this;
    }

    @Override
    public final TreeNode3 getParent() {
        return this.parent;
    }
}
