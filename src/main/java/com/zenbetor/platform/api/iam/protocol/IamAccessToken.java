/*
 * An immutable token set decoded from a token endpoint's JSON reply, holding access, refresh and
 * id tokens plus their type and lifetime. It is the result type of the code, refresh and password
 * grants, and equality and hashing cover all five fields.
 */
package com.zenbetor.platform.api.iam.protocol;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public final class IamAccessToken {

	public final String accessToken;
	public final String tokenType;
	/**
	 * Boxed so it can be null. "expires_in" is the only optional key, and a reply without it
	 * leaves this null rather than 0.
	 */
	public final Long expiresIn;
	public final String refreshToken;
	public final String idToken;

	/**
	 * Jackson fails the parse if any of the four required keys is missing, so a reply without
	 * refresh_token or id_token cannot be read as this type.
	 */
	@JsonCreator
	public IamAccessToken(@JsonProperty(required = true, value = "access_token") String accessToken,
	                      @JsonProperty(required = true, value = "token_type") String tokenType,
	                      @JsonProperty("expires_in") Long expiresIn,
	                      @JsonProperty(required = true, value = "refresh_token") String refreshToken,
						  @JsonProperty(required = true, value = "id_token") String idToken) {

		this.accessToken = accessToken;
		this.tokenType = tokenType;
		this.expiresIn = expiresIn;
		this.refreshToken = refreshToken;
		this.idToken = idToken;
	}

	@Override
	public boolean equals(Object o) {

		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		IamAccessToken token = (IamAccessToken) o;
		return Objects.equals(tokenType, token.tokenType) &&
				Objects.equals(accessToken, token.accessToken) &&
				Objects.equals(expiresIn, token.expiresIn) &&
				Objects.equals(refreshToken, token.refreshToken) &&
				Objects.equals(idToken, token.idToken);
	}

	public String getAccessToken() {
		return accessToken;
	}

	public Long getExpiresIn() {
		return expiresIn;
	}

	public String getIdToken() {
		return idToken;
	}

	public String getRefreshToken() {
		return refreshToken;
	}

	public String getTokenType() {
		return tokenType;
	}

	@Override
	public int hashCode() {
		// Uses the same five fields as equals, so equal tokens hash alike even when expiresIn is
		// null.
		return Objects.hash(tokenType, accessToken, expiresIn, refreshToken, idToken);
	}

	@Override
	public String toString() {

		return "IamAccessToken" +
				"(" +
				"tokenType=" + getTokenType() +
				", accessToken=" + getAccessToken() +
				", expiresIn=" + getExpiresIn() +
				", refreshToken=" + getRefreshToken() +
				", idToken=" + getIdToken() +
				')';
	}
}
