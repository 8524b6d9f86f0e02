/*
 * Binder proxy that sends a bitmap to a remote service and wraps the binder it replies with as an
 * ObjectWrapper.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class BitmapServiceProxy extends AidlProxy implements ImageSnapshotService {
    @Override
    public final ObjectWrapper encodeImage(Bitmap bitmap) throws RemoteException {
        Parcel request = createRequest();
        ParcelUtils.writeParcelable(request, bitmap);
        // The reply's binder is read before recycle, because a recycled parcel must not be read
        // again.
        Parcel result = transactForReply(6, request);
        ObjectWrapper wrapper = ObjectWrapper.ObjectWrapperStub.asInterface(result.readStrongBinder());
        result.recycle();
        return wrapper;
    }

    public BitmapServiceProxy(IBinder binder, String descriptor, int version) {
        super(binder, descriptor, version);
    }
}
