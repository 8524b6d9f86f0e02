/*
 * Exposes an observable float feature as a ConstrainedFloatValue node under a parent task. Its
 * value, constraints, unit and editable flag are held in public fields that the getters return
 * directly.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints;
import com.zenbetor.viconnect.logic.installation.value.Unit;

public final class ObservableFloatFeatureValue extends InstallationFeatureTask<ConstrainedFloatValue> implements ConstrainedFloatValue {
    public final InstallationFeatureTask<?> parentFeature;
    public final ObservableFeature<? extends FloatValueSource> feature;

    public boolean editable;
    public Float value;
    public FloatConstraints constraints;
    public Unit unit;

    public ObservableFloatFeatureValue(InstallationFeatureTask<?> parentFeature, ObservableFeature<? extends FloatValueSource> feature) throws FeatureException {
        super(parentFeature);

        this.parentFeature = parentFeature;
        this.feature = feature;

        // Registration happens in the constructor, so the handler is bound to this object as soon
        // as it exists. value, constraints and unit start as null and editable as false, and
        // nothing else in this class assigns them.
        feature.subscribe(this).dispatch(new FloatValueChangeHandler(this, 12), FeatureChangeAdapter.Event.OnNext);
    }

    @Override
    public Float getDefaultValue() {
        // May return null, since value starts null.
        return this.value;
    }

    @Override
    public ConstrainedFloatValue getValue4() {
        return this;
    }

    @Override
    public TreeNode3 getParent() {
        return parentFeature;
    }

    @Override
    public boolean isReadOnly() {
        return editable;
    }

    @Override
    public FloatConstraints getConstraints() {
        return constraints;
    }

    @Override
    public Unit getUnit() {
        return unit;
    }
}
