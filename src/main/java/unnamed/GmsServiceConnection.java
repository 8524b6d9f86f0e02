/*
 * Binds a GmsServiceClient to the service broker binder for one connection generation. On connect
 * it stores a broker interface under the client's zzh() lock, then calls zzb with that generation
 * outside the lock. On disconnect it clears the stored interface under the same lock and posts a
 * message to the client's handler.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class GmsServiceConnection implements ServiceConnection {
    public final int connectionGeneration;
    public final GmsServiceClient client;

    public GmsServiceConnection(GmsServiceClient client, int connectionGeneration) {
        this.client = client;
        this.connectionGeneration = connectionGeneration;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // A null binder skips storing anything and only reports 16 through zzf.
        if (iBinder == null) {
            this.client.zzf(16);
            return;
        }
        synchronized (this.client.zzh()) {
            GmsServiceClient serviceClient = this.client;
            // queryLocalInterface returns a local object only for a same-process binder; otherwise
            // the binder is wrapped in GmsServiceBrokerProxy.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            serviceClient.zzi(queryLocalInterface != null && (queryLocalInterface instanceof GmsServiceCallbacks) ? (GmsServiceCallbacks) queryLocalInterface : new GmsServiceBrokerProxy(iBinder));
        }
        this.client.zzb(0, null, this.connectionGeneration);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (this.client.zzh()) {
            this.client.zzi(null);
        }
        GmsServiceClient serviceClient = this.client;
        int generation = this.connectionGeneration;
        Handler handler = serviceClient.zzb;
        // Message what 6 carries this connection's generation as arg1 and 1 as arg2.
        handler.sendMessage(handler.obtainMessage(6, generation, 1));
    }
}
