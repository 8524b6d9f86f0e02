/*
 * Wraps one of two deferred backend operations as a Callable, with kind choosing the branch and
 * the three Object fields cast to the types that branch expects. Kind 0 opens a measurement stream
 * from a demo backend client for a serial and returns null when opening fails with an IOException.
 * Any other kind looks up the operating feature for an air-conditioning mode and returns a
 * Completable that writes a louver position. The fields are set once in the constructor and read
 * on every call.
 */
package unnamed;

import com.zenbetor.common.log.Logger;
import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningDeviceOperatingMode;
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningLouverPosition;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.concurrent.Callable;
import io.reactivex.Completable;

public final class BackendCallable implements Callable {
    public final int kind;
    public final Object date;
    public final Serializable key;
    public final Object backend;

    /**
     * Parameter order is (kind, key, backend, date), not the field order, so callers must pass the
     * key second and the backend third.
     */
    public BackendCallable(int kind, Serializable key, Object backend, Object date) {
        this.kind = kind;
        this.backend = backend;
        this.key = key;
        this.date = date;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                DemoBackendClient demoBackendClient = (DemoBackendClient) this.backend;
                String serial = (String) this.key;
                DateInterval dateRange = (DateInterval) this.date;
                InputStream inputStream;
                try {
                    MeasurementDataSource measurementDataSource = demoBackendClient.dataSource;
                    dateRange.start.getMonthValue();
                    inputStream = measurementDataSource.openStream(serial);
                } catch (IOException e) {
                    Logger.error(e, "DemoBackend");
                    inputStream = null;
                }
                return inputStream;
            }
            default: {
                AirConditioningLouverModel airConditioningLouverModel = (AirConditioningLouverModel) this.backend;
                AirConditioningDeviceOperatingMode operatingMode = (AirConditioningDeviceOperatingMode) this.key;
                AirConditioningLouverPosition louverPositionValue = (AirConditioningLouverPosition) this.date;
                // A null lookup means the mode has no operating feature and yields a Completable
                // that completes at once. A found entry whose feature is null instead fails with a
                // FeatureException naming its address.
                ObservableFeature observableFeature = airConditioningLouverModel.findOperatingFeature(operatingMode);
                Completable result;
                if (observableFeature != null) {
                    if (observableFeature.feature != null) {
                        DeviceFeature feature;
                        // The feature is cast to ValueFeature to build the value from the louver
                        // position; a feature of another type throws ClassCastException inside
                        // call.
                        result = FunctionAdapter12.observeFeature(observableFeature, feature = observableFeature.feature, ((ValueFeature) feature).createValue(louverPositionValue));
                    } else {
                        result = Completable.error(new FeatureException("Feature was null, name: " + observableFeature.address.name));
                    }
                } else {
                    result = EmptyCompletable.INSTANCE;
                }
                return result;
            }
        }
    }

}
