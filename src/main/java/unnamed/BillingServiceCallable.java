/*
 * Runs one request on the in-app billing service and returns that service's Bundle. If the call
 * cannot be made, it returns a Bundle built by play_billing.a.c from a result constant and a zzjd
 * code instead. The service reference is read under the wrapper's lock, and a null service returns
 * early with SERVICE_RESET_TO_NULL. A DeadObjectException and any other exception are reported
 * with different result constants, b.h and b.f, and both carry the LAUNCH_BILLING_FLOW_EXCEPTION
 * code.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.DeadObjectException;

import com.google.android.gms.internal.play_billing.zzjd;

import java.util.concurrent.Callable;

public final class BillingServiceCallable implements Callable {
    public final BillingClientWrapper clientWrapper;
    public final String productType;
    public final String purchaseToken;

    public BillingServiceCallable(BillingClientWrapper wrapper, String product, String token) {
        this.clientWrapper = wrapper;
        this.productType = product;
        this.purchaseToken = token;
    }

    @Override
    public final Object call() {
        BillingClientWrapper wrapper = this.clientWrapper;
        String product = this.productType;
        String token = this.purchaseToken;
        BaseBundle fatalResult;
        try {
            InAppBillingService service;
            // Only the reference is copied under wrapper.lock, and the lock is released before
            // requestBundle runs, so the lock is not held during the service call.
            synchronized (wrapper.lock) {
                service = wrapper.service;
            }
            // With no service, the b.h error is returned at once and requestBundle is never
            // called.
            if (service == null) {
                return com.google.android.gms.internal.play_billing.a.c(com.android.billingclient.api.b.h,
                        zzjd.SERVICE_RESET_TO_NULL);
            }
            return service.requestBundle(wrapper.context.getPackageName(), product, token);
        } catch (DeadObjectException deadObject) {
            // This clause must come before the general Exception clause; DeadObjectException is a
            // subclass, so it would otherwise be unreachable.
            com.android.billingclient.api.a result = com.android.billingclient.api.b.h;
            zzjd action = zzjd.LAUNCH_BILLING_FLOW_EXCEPTION;
            String info = BillingLogPayloads.truncateExceptionInfo(deadObject);
            fatalResult = com.google.android.gms.internal.play_billing.a.c(result, action);
            // Details go under ADDITIONAL_LOG_DETAILS only when truncateExceptionInfo returns a
            // value; otherwise the Bundle holds just the result and code.
            if (info != null) {
                fatalResult.putString("ADDITIONAL_LOG_DETAILS", info);
            }
        } catch (Exception error) {
            com.android.billingclient.api.a result = com.android.billingclient.api.b.f;
            zzjd action = zzjd.LAUNCH_BILLING_FLOW_EXCEPTION;
            String info = BillingLogPayloads.truncateExceptionInfo(error);
            fatalResult = com.google.android.gms.internal.play_billing.a.c(result, action);
            if (info != null) {
                fatalResult.putString("ADDITIONAL_LOG_DETAILS", info);
            }
        }
        return fatalResult;
    }
}
