/*
 * Turns an ApiException into a thrown zzmk carrying apiException.b(), its message and the
 * exception as cause, so apply never returns a future.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.internal.measurement.zzmk;
import com.google.common.util.concurrent.ListenableFuture;

public final class ApiExceptionMapper implements AsyncFunction {
    public static final ApiExceptionMapper instance = new ApiExceptionMapper();

    @Override
    public final ListenableFuture apply(Object obj) {
        // Any input that is not an ApiException fails here with ClassCastException before anything
        // is thrown.
        ApiException apiException = (ApiException) obj;
        throw new zzmk(apiException.b(), apiException.getMessage(), apiException);
    }
}
