/*
 * Runnable that reports an asynchronous billing call as timed out. It logs the
 * EXECUTE_ASYNC_TIMEOUT reason with code 9 and a fixed billing result, then hands that result and
 * zzbw.m() to the callback.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzbw;
import com.google.android.gms.internal.play_billing.zzjd;

public final class AsyncTimeoutTask implements Runnable {
    public final BillingLogger listener;
    public final BillingResultCallback useCase;

    public AsyncTimeoutTask(BillingLogger billingLogger, BillingResultCallback callback) {
        this.listener = billingLogger;
        this.useCase = callback;
    }

    @Override
    public final void run() {
        zzjd reason = zzjd.EXECUTE_ASYNC_TIMEOUT;
        com.android.billingclient.api.a result = com.android.billingclient.api.b.i;
        this.listener.logFailure(reason, 9, result);
        // The callback gets the same result instance that was logged, and only after the logging
        // has run.
        this.useCase.onResult(result, zzbw.m());
    }
}
