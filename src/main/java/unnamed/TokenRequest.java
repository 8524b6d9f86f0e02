/*
 * Holds the values of an OAuth token request and turns them into a form-parameter map through
 * toRequestParameters. Only the grant type, redirect URI, authorization code, refresh token, code
 * verifier and additional parameters reach that map. The service configuration, client id and
 * response type are kept as fields but not written.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class TokenRequest {

    /**
     * Existing parameters from the OAuth specifications.
     */
    static final String KEY_CLIENT_ID = "client_id";
    static final String KEY_REDIRECT_URI = "redirect_uri";
    static final String KEY_CODE = "code";
    static final String KEY_REFRESH_TOKEN = "refresh_token";
    static final String KEY_GRANT_TYPE = "grant_type";
    static final String KEY_CODE_VERIFIER = "code_verifier";
    private static final String KEY_SCOPE = "scope";

    /**
     * Set of standard OAuth parameter keys.
     */
    public static final Set<String> standardParameterKeys =
            Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
                    KEY_CLIENT_ID,
                    KEY_CODE,
                    KEY_CODE_VERIFIER,
                    KEY_GRANT_TYPE,
                    KEY_REDIRECT_URI,
                    KEY_REFRESH_TOKEN,
                    KEY_SCOPE)));

    public final net.openid.appauth.AuthorizationServiceConfiguration serviceConfiguration;
    public final String clientId;
    public final String responseType;
    public final String grantType;
    public final Uri redirectUri;
    public final String authorizationCode;
    public final String refreshToken;
    public final String codeVerifier;
    /**
     * Must not be null, since toRequestParameters iterates over it without a check.
     */
    public final Map<String, String> additionalParameters;

    public TokenRequest(
            net.openid.appauth.AuthorizationServiceConfiguration configuration,
            String clientId,
            String responseType,
            String grantType,
            Uri redirectUri,
            String authorizationCode,
            String refreshToken,
            String codeVerifier,
            Map<String, String> additionalParameters) {
        this.serviceConfiguration = configuration;
        this.clientId = clientId;
        this.responseType = responseType;
        this.grantType = grantType;
        this.redirectUri = redirectUri;
        this.authorizationCode = authorizationCode;
        this.refreshToken = refreshToken;
        this.codeVerifier = codeVerifier;
        this.additionalParameters = additionalParameters;
    }

    public final HashMap<String, String> toRequestParameters() {
        HashMap<String, String> params = new HashMap<>();
        // grant_type is written even when grantType is null, because HashMap accepts the null
        // value.
        params.put(KEY_GRANT_TYPE, grantType);
        // The next four keys appear only for non-null values, so a refresh-token request simply
        // lacks code and code_verifier.
        if (redirectUri != null) {
            params.put(KEY_REDIRECT_URI, redirectUri.toString());
        }

        if (authorizationCode != null) {
            params.put(KEY_CODE, authorizationCode.toString());
        }

        if (refreshToken != null) {
            params.put(KEY_REFRESH_TOKEN, refreshToken.toString());
        }
        if (codeVerifier != null) {
            params.put(KEY_CODE_VERIFIER, codeVerifier.toString());
        }
        // Extra parameters go in last and overwrite any standard key of the same name; for
        // instance, an entry grant_type=x replaces the grantType value.
        for (Map.Entry<String, String> entry : additionalParameters.entrySet()) {
            params.put(entry.getKey(), entry.getValue());
        }
        return params;
    }
}
