/*
 * Implements both Api.Client and ServiceConnection. Both connection callbacks have empty bodies,
 * so binding to or losing the service changes nothing here.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class PlayServicesConnection implements com.google.android.gms.common.api.Api.Client, ServiceConnection {
    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
    }
}
