/*
 * Holds the reply to the client-credentials grant: an access token, its type and an optional
 * lifetime, with no refresh or id token. Jackson builds it, and equality and hashing compare all
 * three fields.
 */
package com.zenbetor.platform.api.iam.protocol;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public final class IamClientAccessToken {

	public final String accessToken;
	public final String tokenType;
	/**
	 * Null when the reply has no "expires_in" key, since that is the only property that is not
	 * required.
	 */
	public final Long expiresIn;

	/**
	 * Jackson fails the parse when access_token or token_type is absent.
	 */
	@JsonCreator
	public IamClientAccessToken(@JsonProperty(required = true, value = "access_token") String accessToken,
	                            @JsonProperty(required = true, value = "token_type") String tokenType,
	                            @JsonProperty("expires_in") Long expiresIn) {

		this.accessToken = accessToken;
		this.tokenType = tokenType;
		this.expiresIn = expiresIn;
	}

	@Override
	public boolean equals(Object o) {

		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		IamClientAccessToken token = (IamClientAccessToken) o;
		return Objects.equals(accessToken, token.accessToken) &&
				Objects.equals(tokenType, token.tokenType) &&
				Objects.equals(expiresIn, token.expiresIn);
	}

	public String getAccessToken() {
		return accessToken;
	}

	public Long getExpiresIn() {
		return expiresIn;
	}

	public String getTokenType() {
		return tokenType;
	}

	@Override
	public int hashCode() {
		// With all three fields null the hash is 29791, which is 31 cubed.
		return Objects.hash(accessToken, tokenType, expiresIn);
	}

	@Override
	public String toString() {

		return "IamClientAccessToken" +
				"(" +
				"accessToken=" + getAccessToken() +
				", tokenType=" + getTokenType() +
				", expiresIn=" + getExpiresIn() +
				')';
	}
}
