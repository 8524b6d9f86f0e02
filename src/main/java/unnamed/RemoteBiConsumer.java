/*
 * Two-argument callback whose accept may throw Android's RemoteException.
 */
package unnamed;

import android.os.RemoteException;

public interface RemoteBiConsumer<T, U> {

    public void accept(T t, U u) throws RemoteException;
}
