/*
 * Finalizer hook: when this holder is garbage collected, it calls BasePendingResult.f with the
 * held result's d field.
 */
package unnamed;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultReleaser {
    public final BasePendingResult pendingResult;

    public PendingResultReleaser(BasePendingResult basePendingResult) {
        this.pendingResult = basePendingResult;
    }

    @Override
    public final void finalize() throws Throwable {
        BasePendingResult.f(this.pendingResult.d);
        // The base finalizer runs after that call, keeping the finalize chain intact.
        super.finalize();
    }
}
