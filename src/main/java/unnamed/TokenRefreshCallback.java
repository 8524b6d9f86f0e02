/*
 * Continues a token refresh once the provider's service configuration has been fetched. It either
 * fails the waiting SingleSubject or builds a refresh_token grant request and passes it, with the
 * subject, to the token requester. The subject is the only channel for the outcome, so every path
 * in the callback either sends it an error or hands it on.
 */
package unnamed;

import io.reactivex.subjects.SingleSubject;

import java.util.Collections;
import java.util.LinkedHashMap;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.Preconditions;
import net.openid.appauth.TokenRequest;

public final class TokenRefreshCallback implements AuthorizationServiceConfiguration.RetrieveConfigurationCallback
{
    public final SingleSubject singleSubject;
    public final String clientId;
    public final ManagedSession authState;
    public final AppAuthManager tokenRequester;
    
    public TokenRefreshCallback(final SingleSubject singleSubject, final String clientId, final ManagedSession authState, final AppAuthManager tokenRequester) {
        this.singleSubject = singleSubject;
        this.clientId = clientId;
        this.authState = authState;
        this.tokenRequester = tokenRequester;
    }
    
    @Override
    public final void onFetchConfigurationCompleted(final AuthorizationServiceConfiguration configuration, final AuthorizationException ex) {
        final SingleSubject singleSubject = this.singleSubject;
        final String clientId = this.clientId;
        final ManagedSession authState = this.authState;
        final AppAuthManager tokenRequester = this.tokenRequester;
        // A fetch error is converted, delivered to the subject, and nothing else is attempted.
        if (ex != null) {
            singleSubject.onError(AuthErrors.toThrowable(ex));
            return;
        }
        if (configuration != null) {
            Preconditions.checkNotEmpty(clientId, "clientId cannot be null or empty");
            final LinkedHashMap linkedHashMap = new LinkedHashMap();
            final String refreshToken;
            // Read inside a block synchronized on the session object, so it excludes any other
            // block synchronized on that same session.
            synchronized (authState) {
                refreshToken = authState.getRefreshToken();
            }
            // A present token must be non-empty; an absent one is caught by the null check below,
            // which has its own message.
            if (refreshToken != null) {
                Preconditions.checkNotEmpty(refreshToken, "refresh token cannot be empty if defined");
            }
            Preconditions.checkNotEmpty("refresh_token", "grantType cannot be null or empty");
            Preconditions5.checkNotNull(refreshToken, "refresh token must be specified for grant_type = refresh_token");
            // The additional-parameters map is empty and wrapped as unmodifiable; the subject is
            // handed on so that the exchange completes it.
            tokenRequester.exchangeCode(singleSubject, new TokenRequest.Builder(configuration, clientId)
                    .setGrantType("refresh_token")
                    .setRefreshToken(refreshToken)
                    .setAdditionalParameters(Collections.unmodifiableMap(linkedHashMap))
                    .build());
            return;
        }
        // Reached when both the configuration and the error are null.
        singleSubject.onError(new IllegalStateException("Service configuration not available"));
    }
}
