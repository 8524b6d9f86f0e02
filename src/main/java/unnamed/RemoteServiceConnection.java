/*
 * Connects to an UnusedAppRestrictionsService and, once connected, asks it to update restrictions
 * through a callback stub that wraps this connection. onServiceConnected turns the binder into a
 * service object, stores it and makes that call. If the call throws RemoteException, errorHandler
 * is set to 0, so errorHandler must be assigned before the connection is made.
 * onServiceDisconnected clears the stored service.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public final class RemoteServiceConnection implements ServiceConnection {
    public UnusedAppRestrictionsService service = null;
    /**
     * Must be set before onServiceConnected runs; a failing remote call resolves it with 0.
     */
    public androidx.concurrent.futures.ResolvableFuture<Integer> errorHandler;
    public boolean bound = false;
    public final Context context;

    public RemoteServiceConnection(Context context) {
        this.context = context;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder iBinder) {
        UnusedAppRestrictionsService connected;
        if (iBinder == null) {
            connected = null;
        } else {
            // Use the local implementation when in-process, otherwise wrap the binder in a proxy.
            IInterface local = iBinder.queryLocalInterface(UnusedAppRestrictionsService.DESCRIPTOR);
            if (local != null && local instanceof UnusedAppRestrictionsService) {
                connected = (UnusedAppRestrictionsService) local;
            } else {
                UnusedAppRestrictionsService.Stub.Proxy2 proxy = new UnusedAppRestrictionsService.Stub.Proxy2();
                connected = proxy;
                // The proxy sends its calls through the binder stored here.
                proxy.remote = iBinder;
            }
        }
        this.service = connected;
        try {
            connected.updateRestrictions(new RestrictionsCallbackStub(this));
        } catch (RemoteException e) {
            this.errorHandler.set(0);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        this.service = null;
    }
}
