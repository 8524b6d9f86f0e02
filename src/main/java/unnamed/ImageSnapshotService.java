/*
 * Binder interface that turns a Bitmap into an ObjectWrapper; the call may throw RemoteException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.IInterface;
import android.os.RemoteException;

public interface ImageSnapshotService extends IInterface {

    ObjectWrapper encodeImage(Bitmap bitmap) throws RemoteException;
}
