/*
 * Runs one deferred task whose meaning of the three untyped fields depends on mode. Mode 0 parses
 * an analysis-data response from a stream with the demo client's Jackson mapper and maps its data,
 * with the given list, into an analysis data set. Any other mode sets a louver position: it looks
 * up the louver position feature for the given operating mode and returns a Completable that sends
 * the command and observes the feature.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningDeviceOperatingMode;
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningLouverPosition;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.Callable;
import io.reactivex.Completable;

public final class FeatureCallable3 implements Callable {
    public final Object first;
    public final Object holder;
    /**
     * 0 selects the analysis parsing; every other value selects the louver path, so holder, first
     * and second must carry the matching types or the casts fail.
     */
    public final int mode;
    public final Object second;

    public FeatureCallable3(Object obj, Object obj2, Object obj3, int i) {
        this.mode = i;
        this.holder = obj;
        this.first = obj2;
        this.second = obj3;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        switch (this.mode) {
            case 0:
                DemoBackendClient demoBackendClient = (DemoBackendClient) this.holder;
                InputStream inputStream = (InputStream) this.first;
                List list = (List) this.second;
                Object data = demoBackendClient.mapper.readValue(inputStream, new AnalysisDataResponseAltTypeRef()).getData();
                // A response without data throws NullPointerException here, so the mapper never
                // receives null.
                data.getClass();
                return AnalysisDataMapper.toAnalysisDataSet((AnalysisDataWrapper) data, list);
            default:
                AirConditioningLouverModel airConditioningLouverModel = (AirConditioningLouverModel) this.holder;
                AirConditioningDeviceOperatingMode airConditioningDeviceOperatingMode = (AirConditioningDeviceOperatingMode) this.first;
                AirConditioningLouverPosition airConditioningLouverPosition = (AirConditioningLouverPosition) this.second;
                ObservableFeature findLouverPositionFeature = airConditioningLouverModel.findLouverPositionFeature(airConditioningDeviceOperatingMode);
                if (findLouverPositionFeature != null) {
                    if (findLouverPositionFeature.feature != null) {
                        return FunctionAdapter12.observeFeature(findLouverPositionFeature, findLouverPositionFeature.feature, ((LouverPositionFeature) findLouverPositionFeature.feature).setPosition(airConditioningLouverPosition));
                    }
                    // The address exists but holds no feature yet, so the command fails with the
                    // address name instead of being sent.
                    return Completable.error(new FeatureException("Feature was null, name: " + findLouverPositionFeature.address.name));
                }
                // No louver feature exists for this operating mode, so there is nothing to set and
                // the Completable completes at once.
                EmptyCompletable emptyCompletable = EmptyCompletable.INSTANCE;
                emptyCompletable.getClass();
                return emptyCompletable;
        }
    }
}
