/*
 * Resettable wrapper around an OperationQueue. reset forwards to the delegate of the queue's
 * remote target, and getCount always reports 5.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Objects;

public final class RemoteServiceHolder2 implements CountingResettable {
    public final OperationQueue service;

    public RemoteServiceHolder2(OperationQueue operationQueue) {
        Objects.requireNonNull(operationQueue);
        this.service = operationQueue;
    }

    @Override
    public final int getCount() {
        return 5;
    }

    @Override
    public final void reset() {
        RemoteCallTarget remoteCallTarget = this.service.target;
        // reset requires the queue's target to be non-null and throws NullPointerException
        // otherwise.
        Objects.requireNonNull(remoteCallTarget);
        try {
            remoteCallTarget.delegate.reset();
        } catch (RemoteException e) {
            // reset declares no checked exception, so a RemoteException is handed to
            // GeneralUtils2.throwAsRuntime instead.
            GeneralUtils2.throwAsRuntime(e);
        }
    }
}
