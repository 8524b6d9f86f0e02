package unnamed;

import com.google.android.gms.location.CurrentLocationRequest;

/**
 * Issues one current-location request and returns the pending LocationTask.
 */
public interface CurrentLocationRequester {
    LocationTask request(CurrentLocationRequest currentLocationRequest, FactoryBase factoryBase);
}
