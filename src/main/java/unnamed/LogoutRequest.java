/*
 * Immutable holder of logout request data: an AppAuth configuration, id token hint, post-logout
 * redirect URI, state, UI locales and extra parameters. toJson writes each of these into a new
 * JSONObject through AppAuth helper calls, getTitle returns that object as text, and getState
 * exposes the state value.
 */
package unnamed;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Set;

import org.json.JSONObject;

public final class LogoutRequest implements StateProvider2 {
    public final net.openid.appauth.b configuration;
    public final String idTokenHint;
    public final Uri postLogoutRedirectUri;
    public final String state;
    public final String uiLocales;
    public final LinkedHashMap additionalParameters;
    /**
     * The parameter names that have dedicated fields here, as opposed to entries in
     * additionalParameters.
     */
    public static final Set<String> BUILT_IN_PARAMS = CollectionHelpers.setOf("id_token_hint", "post_logout_redirect_uri", "state", "ui_locales");

    public LogoutRequest(net.openid.appauth.b configuration, String idTokenHint, Uri postLogoutRedirectUri, String state, String uiLocales, LinkedHashMap additionalParameters) {
        this.configuration = configuration;
        this.idTokenHint = idTokenHint;
        this.postLogoutRedirectUri = postLogoutRedirectUri;
        this.state = state;
        this.uiLocales = uiLocales;
        this.additionalParameters = additionalParameters;
    }

    @Override
    public final String getTitle() {
        // Returns the serialized JSON of this request, built fresh on each call, rather than a
        // display title.
        return toJson().toString();
    }

    public final JSONObject toJson() {
        JSONObject jSONObject = new JSONObject();
        // The configuration is written through its c() conversion under the key "configuration".
        net.openid.appauth.c.i(jSONObject, "configuration", this.configuration.c());
        net.openid.appauth.c.k(jSONObject, "id_token_hint", this.idTokenHint);
        net.openid.appauth.c.j(jSONObject, "post_logout_redirect_uri", this.postLogoutRedirectUri);
        net.openid.appauth.c.k(jSONObject, "state", this.state);
        net.openid.appauth.c.k(jSONObject, "ui_locales", this.uiLocales);
        // The extra parameters are converted by c.g before being stored under
        // "additionalParameters".
        net.openid.appauth.c.i(jSONObject, "additionalParameters", net.openid.appauth.c.g(this.additionalParameters));
        return jSONObject;
    }

    @Override
    public final String getState() {
        return this.state;
    }
}
