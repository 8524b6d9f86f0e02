/*
 * Sets the louver mode for one operating mode when run: call asks the model for the matching
 * louver feature and returns one of three results depending on what the lookup finds. The model,
 * operating mode and louver mode are fixed at construction, so an instance repeats the same
 * request each time it is called.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningDeviceOperatingMode;
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningLouverMode;

import java.util.concurrent.Callable;

public final class AirConditioningModeCallable implements Callable {
    public final AirConditioningLouverModel model;
    public final AirConditioningDeviceOperatingMode operatingMode;
    public final AirConditioningLouverMode louverMode;

    public AirConditioningModeCallable(AirConditioningLouverModel airConditioningLouverModel, AirConditioningDeviceOperatingMode airConditioningDeviceOperatingMode, AirConditioningLouverMode airConditioningLouverMode) {
        this.model = airConditioningLouverModel;
        this.operatingMode = airConditioningDeviceOperatingMode;
        this.louverMode = airConditioningLouverMode;
    }

    @Override
    public final Object call() {
        AirConditioningLouverModel airConditioningLouverModel = this.model;
        AirConditioningDeviceOperatingMode airConditioningDeviceOperatingMode = this.operatingMode;
        AirConditioningLouverMode airConditioningLouverMode = this.louverMode;
        // A null lookup means the model has no louver feature for this operating mode, and the
        // call ends with FeatureValue.INSTANCE instead of an error.
        ObservableFeature feature = airConditioningLouverModel.findLouverModeFeature(airConditioningDeviceOperatingMode);
        if (feature != null) {
            if (feature.feature != null) {
                FeatureHandle featureValue = feature.feature;
                // The inner handle is cast to LouverModeFeature, so a handle of another type
                // throws ClassCastException here. The result of setLouverMode is passed to
                // observeFeature together with the feature and its handle.
                return FeatureCalls.observeFeature(feature, featureValue, ((LouverModeFeature) featureValue).setLouverMode(airConditioningLouverMode));
            }
            return Completables.error(new FeatureException("Feature was null, name: " + feature.address.name));
        }
        FeatureValue empty = FeatureValue.INSTANCE;
        empty.getClass();
        return empty;
    }
}
