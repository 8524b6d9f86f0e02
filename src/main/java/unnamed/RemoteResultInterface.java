package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface that reports an error code and a wrapped result; either call may throw
 * RemoteException.
 */
public interface RemoteResultInterface extends IInterface {
    int getErrorCode() throws RemoteException;

    ObjectWrapper getResult() throws RemoteException;
}
