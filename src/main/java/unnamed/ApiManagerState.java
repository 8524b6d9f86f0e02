/*
 * Takes connection-failure reports for one API client and defers them to the host's handler. The
 * report is wrapped in a task and posted, so it is not processed on the reporting thread.
 * handleConnectionFailure passes a result to whichever client the host has registered under this
 * state's key.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

import java.util.Objects;
import java.util.Set;

public final class ApiManagerState implements ServiceClient.ConnectionReportCallbacks {
    
    public final ApiConnectionManager clientHost;
    public com.google.android.gms.common.internal.b clientSettings;
    public final com.google.android.gms.common.api.Api.Client apiClient;
    public final ClientKey apiKey;
    
    public Set pendingScopes;
    public boolean connectionPending;
    
    public ApiManagerState(ApiConnectionManager clientHost, com.google.android.gms.common.api.Api.Client apiClient, ClientKey apiKey) {
        // A null host throws NullPointerException here, at construction, rather than later when a
        // failure is posted.
        this.clientHost = Objects.requireNonNull(clientHost);
        clientSettings = null;
        pendingScopes = null;
        connectionPending = false;
        this.apiClient = apiClient;
        this.apiKey = apiKey;
    }
    
    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        // The task gets both this state and the result, so the handler has everything it needs
        // when it runs.
        ConnectionFailedTask task = new ConnectionFailedTask(this, result);
        clientHost.handler.post(task);
    }
    
    public final void handleConnectionFailure(ConnectionResult result) {
        // If the host's map holds no client for apiKey, the failure is dropped without notice.
        ApiClient client = (ApiClient) clientHost.clientsByKey.get(apiKey);
        if(client == null)
            return;
        client.handleConnectionFailed(result);
    }
}
