/*
 * Connects an Android CancellationSignal to a ContinuationHandle: when the signal is cancelled,
 * onCancel resumes the continuation with null.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancellationListener implements CancellationSignal.OnCancelListener {
    public final ContinuationHandle continuation;

    public CancellationListener(ContinuationHandle continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onCancel() {
        this.continuation.resume(null);
    }
}
