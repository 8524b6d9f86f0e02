/*
 * Loads a barcode detector from a dynamically loaded module. It resolves the creator binder by
 * class name and uses an in-process implementation when one is present, otherwise wrapping the
 * binder in a proxy. It then asks that creator for a detector built from the stored options and
 * the given context.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.vision.zzf;

public final class BarcodeDetectorLoader extends ModuleLoader<BarcodeDetectorService> {
    public final zzf options;

    public BarcodeDetectorLoader(Context context, zzf options) {
        super(context);
        this.options = options;
        // Runs only after options is stored, since loadModule reads it.
        initialize();
    }

    @Override
    public final BarcodeDetectorService loadModule(DynamiteModule dynamiteModule, Context context) throws RemoteException, DynamiteModule.LoadingException {
        RemoteVisionService remoteVisionProxy;
        IBinder binder = dynamiteModule.b("com.google.android.gms.vision.barcode.ChimeraNativeBarcodeDetectorCreator");
        // A missing binder leaves the proxy null, and loadModule then returns null instead of
        // throwing.
        if (binder == null) {
            remoteVisionProxy = null;
        } else {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetectorCreator");
            if (localInterface instanceof RemoteVisionService) {
                remoteVisionProxy = (RemoteVisionService) localInterface;
            } else {
                remoteVisionProxy = new RemoteVisionProxy(binder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetectorCreator", 1);
            }
        }
        if (remoteVisionProxy == null) {
            return null;
        }
        ContextHolder contextHolder = new ContextHolder(context);
        zzf options = this.options;
        Preconditions2.checkNotNull(options);
        return remoteVisionProxy.requestService(contextHolder, options);
    }
}
