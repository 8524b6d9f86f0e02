package unnamed;

import android.content.Context;

import com.zenbetor.platform.api.iam.protocol.IamAccessToken;

import io.reactivex.subjects.SingleSubject;

import java.util.List;

import org.json.JSONObject;

public final class AppAuthManager {
    /**
     * One space-separated string, stored as a single list element.
     */
    public static final List<String> scopes = ListBuilders.singletonList("openid offline_access Internal");
    public static final JSONObject discoveryDocument;
    public final ApiConfig authState;
    public final net.openid.appauth.a authService;

    static {
        try {
            // Marks the email claim in the ID token as essential.
            discoveryDocument = new JSONObject("{\"id_token\":{\"email\":{\"essential\": true}}}");
        } catch (Throwable undeclared$) {
            // Any failure to parse this constant is rethrown unchecked and fails class
            // initialisation.
            throw rethrow$(undeclared$);
        }
    }

    public AppAuthManager(Context context, ApiConfig apiConfig) {
        try {
            apiConfig.getClass();
            this.authState = apiConfig;
            this.authService = new net.openid.appauth.a(context);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public final void exchangeCode(SingleSubject<IamAccessToken> single, TokenRequest tokenRequest) {
        CallbackAdapter2 callback = new CallbackAdapter2(single, 7);
        net.openid.appauth.a service = authService;
        AuthLogger.debug("Initiating code exchange request to %s", tokenRequest.configuration.tokenEndpoint);
        AuthConfiguration configuration = service.b_3;
        Boolean skipIssuerHttpsCheck = configuration.skipIssuerHttpsCheck;
        // The token request runs as a task, and its outcome reaches single only through callback.
        new net.openid.appauth.a.a_2(tokenRequest, callback, skipIssuerHttpsCheck).execute(new Void[0]);
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
