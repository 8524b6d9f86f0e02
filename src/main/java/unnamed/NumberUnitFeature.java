/*
 * Feature binding that exposes a float NumberUnit through NumberUnitSource. The field starts as
 * null, and getNumberUnit returns whatever was last assigned to it.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.value.NumberUnit;

public final class NumberUnitFeature extends FeatureBinding2<NumberUnitSource> implements NumberUnitSource {

    public NumberUnit<Float> numberUnit;

    @Override
    public final NumberUnit<Float> getNumberUnit() {
        return this.numberUnit;
    }

    public NumberUnitFeature(InstallationFeatureTask feature, String featureName) throws FeatureException {
        super(feature, featureName);
    }
}
