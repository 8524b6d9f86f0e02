/*
 * Connection callback target for a sign-in client. onConnected hands this object to
 * resultDispatcher, and onConnectionFailed passes the result to failureDispatcher.
 * onConnectionSuspended looks up the ApiClient registered under failureDispatcher's apiKey in its
 * manager's clients map. Both dispatchers are assigned outside the constructor and must be set
 * before any callback runs.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Set;

public final class SignInClientCallbacks extends ErrorException implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    /**
     * Shared by every instance; the constructor always uses this factory.
     */
    public static final ClientFactory DEFAULT_FACTORY = SignInApi.CLIENT_FACTORY;
    public ResultDispatcher resultDispatcher;
    public final Context context;
    public final ClientFactory factory;
    public final Handler handler;
    public final Set scopes;
    public final ClientSettings clientSettings;
    public ApiManagerState failureDispatcher;

    public SignInClientCallbacks(Context context, MainThreadHandler3 mainThreadHandler3, ClientSettings clientSettings) {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
        ClientFactory defaultFactory = DEFAULT_FACTORY;
        this.context = context;
        this.handler = mainThreadHandler3;
        this.clientSettings = clientSettings;
        // Keeps the requiredScopes reference that the settings hold at construction time.
        this.scopes = clientSettings.requiredScopes;
        this.factory = defaultFactory;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        this.resultDispatcher.dispatch(this);
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        this.failureDispatcher.handleFailure(connectionResult);
    }

    /**
     * With no registered client, the suspension is dropped. A client that is still signing in is
     * failed instead of suspended; otherwise the cause passes through unchanged.
     */
    @Override
    public final void onConnectionSuspended(int i) {
        ApiManagerState futureSetup = this.failureDispatcher;
        ApiClient client = (ApiClient) futureSetup.manager.clients.get(futureSetup.apiKey);
        if (client != null) {
            if (client.signingIn) {
                // 17: sign-in failed
                client.failConnection(new ConnectionResult(17, null, null));
            } else {
                client.onConnectionSuspended(i);
            }
        }
    }

}
