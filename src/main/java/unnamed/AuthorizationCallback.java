/*
 * Finishes an OAuth authorization-code flow once AppAuth has fetched the service configuration,
 * and reports the outcome through a SingleSubject. A fetch error, a missing configuration or a
 * missing browser activity each end in onError. Otherwise it builds an AuthorizationRequest and
 * the subject succeeds with the intent from the manager's auth service. The request forces a login
 * prompt and carries random state and nonce values, a PKCE code verifier with its challenge, the
 * manager's scopes and its discovery document as claims.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.util.Base64;

import com.zenbetor.platform.auth.model.WebBrowserNotFoundException;

import io.reactivex.subjects.SingleSubject;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.HashMap;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.CodeVerifierUtil;
import net.openid.appauth.Preconditions;
import net.openid.appauth.internal.Logger;

import org.json.JSONObject;

public final class AuthorizationCallback implements AuthorizationServiceConfiguration.RetrieveConfigurationCallback {
    public final SingleSubject subject;
    public final String clientId;
    public final String redirectUrl;
    public final AppAuthManager authManager;

    public AuthorizationCallback(SingleSubject $this$authorizationFlow_u24lambda_u240, String $clientId, String $redirectUrl, AppAuthManager $serviceConfig) {
        this.subject = $this$authorizationFlow_u24lambda_u240;
        this.clientId = $clientId;
        this.redirectUrl = $redirectUrl;
        this.authManager = $serviceConfig;
    }

    @Override
    public final void onFetchConfigurationCompleted(AuthorizationServiceConfiguration serviceConfiguration, AuthorizationException authorizationException) {
        AppAuthManager authManager = this.authManager;
        SingleSubject subject = this.subject;
        // A fetch error ends the flow before the configuration is read, converted by
        // AuthErrors.toThrowable.
        if (authorizationException != null) {
            subject.onError(AuthErrors.toThrowable(authorizationException));
            return;
        }
        if (serviceConfiguration != null) {
            Uri redirectUri = Uri.parse(this.redirectUrl);
            HashMap additionalParameters = new HashMap();
            String clientIdentifier = this.clientId;
            // These checks throw out of the callback instead of signalling the subject, so an
            // empty client ID leaves the subject waiting.
            Preconditions.checkNotEmpty(clientIdentifier, "client ID cannot be null or empty");
            Preconditions.checkNotEmpty("code", "expected response type cannot be null or empty");
            Preconditions5.checkNotNull(redirectUri, "redirect URI cannot be null or empty");
            SecureRandom secureRandom = new SecureRandom();
            byte[] bytes = new byte[16];
            secureRandom.nextBytes(bytes);
            // Flag 11 is URL_SAFE | NO_WRAP | NO_PADDING. For example, 16 random bytes become a
            // 22-character URL-safe string.
            String state = Base64.encodeToString(bytes, 11);
            if (state != null) {
                Preconditions.checkNotEmpty(state, "state cannot be empty if defined");
            }
            SecureRandom secureRandom2 = new SecureRandom();
            byte[] bytes2 = new byte[16];
            secureRandom2.nextBytes(bytes2);
            String nonce = Base64.encodeToString(bytes2, 11);
            if (nonce != null) {
                Preconditions.checkNotEmpty(nonce, "nonce cannot be empty if defined");
            }
            SecureRandom secureRandom3 = new SecureRandom();
            // Uses 64 bytes rather than 16, which gives an 86-character verifier. That length lies
            // inside the 43 to 128 characters PKCE allows, and checkCodeVerifier enforces that
            // range.
            byte[] bytes3 = new byte[64];
            secureRandom3.nextBytes(bytes3);
            String codeVerifier = Base64.encodeToString(bytes3, 11);
            String codeVerifierChallenge;
            String codeVerifierChallengeMethod;
            if (codeVerifier != null) {
                CodeVerifierUtil.checkCodeVerifier(codeVerifier);
                try {
                    MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                    // The digest runs over the verifier's single-byte encoding. Because the
                    // verifier is base64url, every character is ASCII.
                    messageDigest.update(codeVerifier.getBytes("ISO_8859_1"));
                    codeVerifierChallenge = Base64.encodeToString(messageDigest.digest(), 11);
                } catch (NoSuchAlgorithmException e) {
                    Object[] args = {e};
                    Logger.getInstance().log(5, null, "SHA-256 is not supported on this device! Using plain challenge", args);
                    // Without SHA-256 the challenge is the verifier itself. The method check below
                    // then leaves "plain", so challenge and method stay consistent.
                    codeVerifierChallenge = codeVerifier;
                } catch (UnsupportedEncodingException e) {
                    Object[] args = {e};
                    Logger.getInstance().log(6, null, "ISO-8859-1 encoding not supported on this device!", args);
                    // A missing charset is treated as fatal and thrown, not sent to the subject.
                    throw new IllegalStateException("ISO-8859-1 encoding not supported", e);
                }
                // The method is decided separately. It becomes "S256" only if SHA-256 can be
                // instantiated, which matches the branch that computed the challenge.
                codeVerifierChallengeMethod = "plain";
                try {
                    MessageDigest.getInstance("SHA-256");
                    codeVerifierChallengeMethod = "S256";
                } catch (NoSuchAlgorithmException ignored) {
                }
            } else {
                codeVerifier = null;
                codeVerifierChallenge = null;
                codeVerifierChallengeMethod = null;
            }
            JSONObject jSONObject = AppAuthManager.discoveryDocument;
            // Scopes are joined with single spaces, the form OAuth's scope parameter uses.
            String scope = String.join(" ", AppAuthManager.scopes);
            Preconditions.checkNotEmpty("login", "prompt must be null or non-empty");
            AuthorizationRequest request = new AuthorizationRequest.Builder(serviceConfiguration, clientIdentifier, "code", redirectUri)
                    .setPrompt("login")
                    .setScope(scope)
                    .setState(state)
                    .setNonce(nonce)
                    .setCodeVerifier(codeVerifier, codeVerifierChallenge, codeVerifierChallengeMethod)
                    .setClaims(jSONObject)
                    .setAdditionalParameters(Collections.unmodifiableMap(additionalParameters))
                    .build();
            try {
                // The intent is delivered, not launched. Starting the browser is left to whoever
                // subscribes.
                subject.onSuccess(authManager.authService.getAuthorizationRequestIntent(request));
            } catch (ActivityNotFoundException unused) {
                // No activity able to handle the intent is reported as a missing browser.
                subject.onError(new WebBrowserNotFoundException());
            }
            return;
        }
        // Reached only when both the configuration and the exception are null.
        subject.onError(new IllegalStateException("Service configuration not available"));
    }
}
