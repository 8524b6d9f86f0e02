/*
 * Exchanges an authorization code for tokens through an AppAuth AuthorizationService and delivers
 * the outcome on an RxJava SingleSubject. The constructor stores the config and creates the
 * service, and exchangeCode then builds a callback that turns the token response into an
 * IamAccessToken or an error before sending the request. The static block builds a fixed claims
 * JSON object asking for the email claim in the ID token as essential. The scopes list carries the
 * requested scopes.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.platform.api.iam.protocol.IamAccessToken;

import io.reactivex.subjects.SingleSubject;

import java.util.List;

import net.openid.appauth.AuthorizationService;
import net.openid.appauth.TokenRequest;
import net.openid.appauth.internal.Logger;

import org.json.JSONObject;

public final class AppAuthManager {
    /**
     * The list holds one string with all three scopes separated by spaces, not three separate
     * entries.
     */
    public static final List<String> scopes = ListBuilders.singletonList("openid offline_access Internal");
    public static final JSONObject discoveryDocument;
    public final ApiConfig authState;
    public final AuthorizationService authService;

    static {
        try {
            // The JSONObject constructor declares the checked JSONException; rethrow$ lets it
            // leave the static initializer without being wrapped.
            discoveryDocument = new JSONObject("{\"id_token\":{\"email\":{\"essential\": true}}}");
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public AppAuthManager(Context context, ApiConfig apiConfig) {
        try {
            // getClass() serves as a null check, so a null config throws NullPointerException
            // before any field is set.
            apiConfig.getClass();
            this.authState = apiConfig;
            this.authService = new AuthorizationService(context);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public final void exchangeCode(SingleSubject<IamAccessToken> single, TokenRequest tokenRequest) {
        // When exception is null and response is also null, neither branch signals, so the subject
        // gets no value or error from this call.
        AuthorizationService.TokenResponseCallback callback = (response, exception) -> {
            if (exception != null) {
                single.onError(AuthErrors.toThrowable(exception));
                return;
            }
            if (response != null) {
                String accessToken = response.accessToken;
                String tokenType = response.tokenType;
                String refreshToken = response.refreshToken;
                String idToken = response.idToken;
                // All four fields must be non-null to build a token; the expiration time may be
                // null. Otherwise the subject gets an error.
                if (accessToken != null && tokenType != null && refreshToken != null && idToken != null) {
                    // AppAuth keeps the absolute expiry in milliseconds; the token carries
                    // expires_in seconds.
                    Long expiresAt = response.accessTokenExpirationTime;
                    // Worked example: an expiry of 1,000,060,000 ms with the clock at
                    // 1,000,000,000 ms gives 60 seconds. Integer division truncates, and an expiry
                    // already past gives zero or a negative count.
                    Long expiresIn = expiresAt == null ? null : (expiresAt - System.currentTimeMillis()) / 1000L;
                    single.onSuccess(new IamAccessToken(accessToken, tokenType, expiresIn, refreshToken, idToken));
                } else {
                    single.onError(new IllegalStateException("IAM access token is missing required fields"));
                }
            }
        };
        AuthorizationService service = authService;
        // Logs the token endpoint taken from the request's service configuration before the
        // request is dispatched.
        Logger.debug("Initiating code exchange request to %s", tokenRequest.configuration.tokenEndpoint);
        service.performTokenRequest(tokenRequest, callback);
    }

    /**
     * Casting to the unchecked type parameter lets any Throwable, checked or not, be thrown
     * without being declared. It never returns normally; the return type only lets callers write
     * throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
