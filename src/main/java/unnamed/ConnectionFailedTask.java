/*
 * Handles the outcome of a client connection. It looks up the client registered in the manager's
 * map under the state's key. When result.j() is true, it marks the state connected and requests
 * the remote service. Otherwise it reports the result to that client's onConnectionFailed.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionFailedTask implements Runnable {

    public final ConnectionResult result;

    public final ApiManagerState apiManager;

    public ConnectionFailedTask(ApiManagerState api, ConnectionResult result) {
        this.result = result;
        this.apiManager = api;
    }

    @Override
    public final void run() {
        ApiConnectionManager manager = this.apiManager.manager;
        com.google.android.gms.common.api.Api.Client client = this.apiManager.client;
        ApiClient apiClient = (ApiClient) manager.clients.get(this.apiManager.clientKey);
        // With no client registered under the key, the task does nothing at all.
        if (apiClient != null) {
            ConnectionResult result = this.result;
            if (result.j()) {
                this.apiManager.connected = true;
                if (client.requiresSignIn()) {
                    if (this.apiManager.connected) {
                        com.google.android.gms.common.internal.b custom = this.apiManager.clientSettings;
                        // A sign-in client with no client settings gets neither a getRemoteService
                        // call nor a failure report.
                        if (custom != null) {
                            client.getRemoteService(custom, this.apiManager.scopes);
                        }
                    }
                } else {
                    try {
                        // The non-sign-in path passes null in place of client settings.
                        client.getRemoteService(null, client.c());
                        return;
                    } catch (SecurityException e) {
                        Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                        client.disconnect("Failed to get service from broker.");

                        // A SecurityException from the broker disconnects the client and is
                        // reported as a new ConnectionResult with code 10, so the registered
                        // client still gets a failure callback.
                        apiClient.onConnectionFailed(new ConnectionResult(10, null, null), null);
                        return;
                    }
                }
            } else {
                // The received result is passed on unchanged, with a null second argument.
                apiClient.onConnectionFailed(result, null);
            }
        }
    }
}
