/*
 * Declares a remote interface with a single cancel call, plus an abstract stub base that passes
 * null to the binder stub constructor and carries a constant of zero.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface CancelableService extends IInterface
{
    void cancel() throws RemoteException;

    public abstract static class CancelableStub extends BinderStub implements CancelableService {
        public static final int DEFAULT_VALUE;

        static {
            DEFAULT_VALUE = 0;
        }

        protected CancelableStub() {
            super(null);
        }
    }
}
