/*
 * Declares, as a Binder interface, the calls of a remote barcode detector: finding the barcodes in
 * a wrapped frame with its metadata, and release.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.vision.zzs;
import com.google.android.gms.vision.barcode.Barcode;

public interface BarcodeDetectorService extends IInterface {
    Barcode[] detect(WrappedObject frame, zzs metadata) throws RemoteException;

    void release() throws RemoteException;
}
