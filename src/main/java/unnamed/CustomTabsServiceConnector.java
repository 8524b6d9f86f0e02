/*
 * Binds to a Custom Tabs service in a named package, and pairs a service binding with its
 * component name.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public class CustomTabsServiceConnector {
    public final ServiceBinding connection;
    public final ComponentName serviceName;

    public CustomTabsServiceConnector(ServiceBinding serviceConnectionHandler, ComponentName serviceName) {
        this.connection = serviceConnectionHandler;
        this.serviceName = serviceName;
    }

    public static boolean bindCustomTabsService(Context context, String packageName, TabsServiceConnection serviceConnection) {
        // The application context is stored on the connection before binding, so the connection
        // does not keep the caller's context alive.
        serviceConnection.context = context.getApplicationContext();
        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
        // Android rejects implicit service intents, so an empty package name is reported and
        // returns false without binding. A null package name throws NullPointerException here.
        if (!packageName.isEmpty()) {
            intent.setPackage(packageName);
            // The flag value 33 is Context.BIND_AUTO_CREATE combined with BIND_WAIVE_PRIORITY.
            return context.bindService(intent, serviceConnection, 33);
        }
        ErrorReporter.reportError("Service Intents must be explicit");
        return false;
    }
}
