/*
 * Requests a current location from a CurrentLocationRequest and a cancellation token, returning an
 * untyped Task.
 */
package unnamed;

import com.google.android.gms.location.CurrentLocationRequest;

public interface CurrentLocationRequester {
    com.google.android.gms.tasks.Task request(CurrentLocationRequest currentLocationRequest, com.google.android.gms.tasks.CancellationToken factoryBase);
}
