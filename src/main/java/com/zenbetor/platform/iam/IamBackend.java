/*
 * Runs OAuth flows against the IAM provider: password, authorization code, client credentials and
 * implicit grants, plus token refresh and building the authorize URL. Each call reads the client
 * id, secret or callback URL for the current environment and sends it through oauthApi. Redirect
 * answers are parsed from their Location header: the authorization code and state from its query,
 * the implicit token from its fragment. When a state was sent, the state in the answer must match
 * it. setEnvironment keeps environment and oauthApi in step by rebuilding the API client when the
 * environment changes.
 */
package com.zenbetor.platform.iam;

import com.zenbetor.common.log.Logger;
import com.zenbetor.common.log.LogWriter;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.api.iam.IamOauthApi;
import com.zenbetor.platform.api.iam.protocol.IamAccessToken;
import com.zenbetor.platform.api.iam.protocol.IamAuthorizationCode;
import com.zenbetor.platform.api.iam.protocol.IamClientAccessToken;
import com.zenbetor.platform.api.iam.protocol.IamImplicitAccessToken;
import com.zenbetor.platform.auth.exception.NotAuthorizedException;
import com.zenbetor.platform.auth.exception.UserNotVerifiedException;

import java.net.URI;
import java.nio.charset.Charset;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.text.Charsets;

import okio.ByteString;

import retrofit2.Response;

import unnamed.EverestApiModule;
import unnamed.TaggedLogger;
import unnamed.ZenbetorApiFactory;
import okhttp3.HttpUrl;
import io.reactivex.Single;

public class IamBackend {

	public static final TaggedLogger logger;

	static {
		// touches the Logger class before the tagged logger is created
		CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
		logger = new TaggedLogger("IamBackend");
	}

	public final IamClientCredentials credentials;

	public final EverestApiModule hostConfig;

	public final ZenbetorApiFactory apiFactory;

	/**
	 * Starts as BUILD_DEFAULT, and the constructor builds oauthApi for this value.
	 */
	public Environment environment = Environment.BUILD_DEFAULT;

	/**
	 * Replaced by setEnvironment whenever the environment changes.
	 */
	public IamOauthApi oauthApi;

	public IamBackend(IamClientCredentials credentials, ZenbetorApiFactory apiFactory, EverestApiModule hostConfig) {
		logger.debug("IamBackend created");
		this.credentials = credentials;
		this.apiFactory = apiFactory;
		this.hostConfig = hostConfig;
		this.oauthApi = apiFactory.createApi(environment, hostConfig.iamOauthProvider);
	}

	/**
	 * Splits on '&' and returns the text after the first '=' of the first pair whose name equals
	 * key, without further decoding. Pairs with no '=' are skipped. Example: "code=ab=c&state=x"
	 * with key "code" gives "ab=c". A null query or a missing key gives null.
	 */
	public static String getQueryParameter(String query, String key) {
		if (query == null) {
			return null;
		}

		for (String pair : query.split("&")) {
			int pos = pair.indexOf('=');
			if (pos >= 0) {
				if (pair.substring(0, pos).equals(key)) {
					return pair.substring(pos + 1);
				}
			}
		}

		return null;
	}

	public IamAuthorizationCode extractAuthorizationCode(Response<Void> response, String initialState) throws UserNotVerifiedException, NotAuthorizedException {
		String location = response.headers().get("location");
		// A 401 status is checked before the header, so it is reported as an unverified user even
		// when a Location header is present.
		if (response.code() == 401) {
			throw new UserNotVerifiedException();
		} else if(location == null) {
			throw new NotAuthorizedException("Credentials are not valid!", null);
		} else {
			return this.extractAuthorizationCode(location, initialState);
		}
	}

	/**
	 * The state check is skipped when initialState is null. The returned state is the one read
	 * from the URI.
	 */
	public IamAuthorizationCode extractAuthorizationCode(String location, String initialState) throws NotAuthorizedException {
		URI uri;
		try {
			uri = URI.create(location);
		} catch (Throwable e) {
			throw new NotAuthorizedException("Failed to parse uri: " + location, e);
		}
		// uri.getQuery() gives the already decoded query, or null, which getQueryParameter turns
		// into a missing code.
		String code = getQueryParameter(uri.getQuery(), "code");
		String state = getQueryParameter(uri.getQuery(), "state");
		if (code != null) {
			if ((initialState == null) || (initialState.equals(state))) {
				return new IamAuthorizationCode(code, state);
			} else {
				throw new NotAuthorizedException("State didn't match the original state!", null);
			}
		} else {
			throw new NotAuthorizedException("Code wasn't present in a response", null);
		}
	}

	/**
	 * Reads the token from the URI fragment. The checks run in this order: Location header,
	 * access_token, token_type, then state. Example:
	 * "#access_token=t&token_type=Bearer&expires_in=3600&state=s" with initialState "s" gives a
	 * token whose expiration is 3600.
	 */
	public IamImplicitAccessToken extractImplicitAccessToken(Response<?> response, String initialState) throws NotAuthorizedException {
		String location = response.headers().get("Location");
		if (location != null) {
			URI uri;
			try {
				uri = URI.create(location);
			} catch (Throwable e) {
				throw new NotAuthorizedException("Failed to parse uri: " + location, e);
			}
			String accessToken = getQueryParameter(uri.getFragment(), "access_token");
			String tokenType = getQueryParameter(uri.getFragment(), "token_type");
			String expiresISo = getQueryParameter(uri.getFragment(), "expires_in");
			String scope = getQueryParameter(uri.getFragment(), "scope");
			String state = getQueryParameter(uri.getFragment(), "state");

			if (accessToken != null) {
				if (tokenType != null) {
					Long expirationTime;
					try {
						// A missing or non-numeric expires_in is logged and stored as null instead
						// of failing the flow.
						expirationTime = Long.parseLong(expiresISo);
					} catch (NumberFormatException | NullPointerException e) {
						logger.error("Couldn't parse expires_in field: " + expiresISo, e);
						expirationTime = null;
					}
					if ((initialState == null) || (initialState.equals(state))) {
						return new IamImplicitAccessToken(accessToken, tokenType, expirationTime, scope, state);
					} else {
						throw new NotAuthorizedException("State didn't match the original state!", null);
					}
				} else {
					throw new NotAuthorizedException("Token type wasn't present", null);
				}
			} else {
				throw new NotAuthorizedException("Access token wasn't present", null);
			}
		} else {
			throw new NotAuthorizedException("Response does not contain Location header!", null);
		}
	}

	public Single<IamAccessToken> getAccessTokenWithPasswordGrant(String username, String password) {
		return this.oauthApi.getAccessTokenWithPasswordGrant(username, password,
			this.credentials.getClientId(environment),
			this.credentials.getClientSecret(environment)
		);
	}

	public Single<IamAccessToken> getAccessTokenWithAuthorizationCodeGrant(String code) {
		return this.oauthApi.getAccessTokenWithAuthorizationCodeGrant(
			code,
			this.credentials.getClientId(environment),
			this.credentials.getClientSecret(environment),
			this.credentials.getCallbackUrl(environment)
		);
	}

	public Single<IamClientAccessToken> getAccessTokenWithClientCredentialsGrant() {
		return this.oauthApi.getAccessTokenWithClientCredentialsGrant(
			this.credentials.getClientId(environment),
			this.credentials.getClientSecret(environment)
		);
	}

	public Single<IamImplicitAccessToken> getAccessTokenWithImplicitGrant(String username, String password) {
		// A fresh random state for each call, checked against the redirect by
		// extractImplicitAccessToken.
		final String state = UUID.randomUUID().toString();
		Charset charset = Charsets.ISO_8859_1;
		// HTTP Basic header: base64 of "username:password" encoded as ISO-8859-1, where characters
		// outside that charset become '?'.
		final String authHeader = "Basic ".concat(
			new ByteString(Objects.requireNonNull((username + ":" + password).getBytes(charset))).base64());
		Single call = this.oauthApi.getAccessTokenWithImplicitGrant(
			authHeader,
			this.credentials.getClientId(environment),
			this.credentials.getCallbackUrl(environment),
			state
		);
		// A NotAuthorizedException thrown while mapping reaches subscribers as the Single's error.
		return new io.reactivex.internal.operators.single.SingleMap<>(call, response -> {
			return this.extractImplicitAccessToken((Response<?>) response, state);
		});
	}

	/**
	 * Sends the login and password directly, asks for an essential email claim in the id_token,
	 * and emits only the code once the state check passes.
	 */
	public Single<String> getAuthorizationCode(String login, String password) {
		final String state = UUID.randomUUID().toString();
		Single call = this.oauthApi.getAuthorizationCode(
			this.credentials.getClientId(environment),
			this.credentials.getCallbackUrl(environment),
			"{\"id_token\":{\"email\":{\"essential\": true}}}",
			state,
			login,
			password,
			""
		);
		return new io.reactivex.internal.operators.single.SingleMap<>(call, response -> {
			return this.extractAuthorizationCode((Response<Void>) response, state).code;
		});
	}

	public String getAuthorizationCodeUrl(String state) {
		String baseUrl = hostConfig.iamOauthProvider.resolveUrl(this.environment);
		// an invalid base URL leaves url null
		HttpUrl url = HttpUrl.parse(baseUrl);
		// An invalid base URL makes url null, so newBuilder throws NullPointerException.
		HttpUrl.Builder urlBuilder = url.newBuilder();
		urlBuilder.addPathSegment("authorize");
		urlBuilder.addQueryParameter("client_id", this.credentials.getClientId(environment));
		urlBuilder.addQueryParameter("redirect_uri", this.credentials.getCallbackUrl(environment));
		urlBuilder.addQueryParameter("response_type", "code");
		// offline_access is the OpenID Connect scope used to request a refresh token.
		urlBuilder.addQueryParameter("scope", "openid offline_access");
		urlBuilder.addQueryParameter("claims", "{\"id_token\":{\"email\":{\"essential\": true}}}");
		// With a null state the parameter is left out of the URL.
		if (state != null) {
			urlBuilder.addQueryParameter("state", state);
		}

		return urlBuilder.build().toString();
	}

	public Single<IamAccessToken> refreshAccessToken(String refreshToken) {
		return this.oauthApi.refreshAccessToken(
			refreshToken,
			this.credentials.getClientId(environment),
			this.credentials.getClientSecret(environment)
		);
	}

	/**
	 * Synchronized, so the environment and its API client are swapped together. Environments are
	 * compared by reference, and an equal one does nothing.
	 */
	public synchronized void setEnvironment(Environment environment) {
		if (this.environment != environment) {
			this.environment = environment;
			this.oauthApi = apiFactory.createApi(environment, hostConfig.iamOauthProvider);

			logger.debug("Configured with environment: %s", this.environment);
		}
	}

}
