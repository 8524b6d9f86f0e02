/*
 * Immutable holder for an access token answer that Jackson builds from the JSON fields
 * access_token, issuer, expires_in, user_id and user_name. Equality and hashing use all five
 * fields together.
 */
package com.zenbetor.platform.api.saml.protocol;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public final class SamlAccessToken {
	
	public final String accessToken;
	public final String issuer;
	/**
	 * Null when expires_in is absent, since it is the one property not marked required.
	 */
	public final Long expiresIn;
	public final String userId;
	public final String userName;
	
	/**
	 * Jackson builds instances only through this creator, and the four required properties are
	 * declared mandatory for it.
	 */
	@JsonCreator
	public SamlAccessToken(@JsonProperty(value = "access_token", required = true) String accessToken,
			@JsonProperty(value = "issuer", required = true) String issuer,
			@JsonProperty(value = "expires_in", required = false) Long expiresIn,
			@JsonProperty(value = "user_id", required = true) String userId,
			@JsonProperty(value = "user_name", required = true) String userName) {
		this.accessToken = accessToken;
		this.issuer = issuer;
		this.expiresIn = expiresIn;
		this.userId = userId;
		this.userName = userName;
	}

	@Override
	public boolean equals(Object o) {
		// Matches the exact class, not a subtype, so equals stays symmetric.
		if (o != null && SamlAccessToken.class == o.getClass()) {
			SamlAccessToken token = (SamlAccessToken) o;
			return Objects.equals(this.accessToken, token.accessToken)
					&& Objects.equals(this.issuer, token.issuer)
					&& Objects.equals(this.expiresIn, token.expiresIn)
					&& Objects.equals(this.userId, token.userId)
					&& Objects.equals(this.userName, token.userName);
		}
		return false;
	}

	public String getAccessToken() {
		return this.accessToken;
	}

	public String getIssuer() {
		return this.issuer;
	}

	public Long getExpiresIn() {
		return this.expiresIn;
	}

	public String getUserId() {
		return this.userId;
	}

	public String getUserName() {
		return this.userName;
	}

	@Override
	public int hashCode() {
		// Hashes the same five fields equals compares, so equal tokens share a hash.
		return Objects.hash(this.accessToken, this.issuer, this.expiresIn, this.userId, this.userName);
	}

	@Override
	public String toString() {
		// The text includes the raw access token value.
		return "SamlAccessToken(accessToken=" + getAccessToken() + ", issuer=" + getIssuer()
				+ ", expiresIn=" + getExpiresIn() + ", userId=" + getUserId()
				+ ", userName=" + getUserName() + ")";
	}
}
