/*
 * Holds the result of an implicit grant: access token, type, lifetime, scope and state. It has no
 * Jackson annotations and is built by direct construction. Equality, hashing and text output cover
 * all five fields.
 */
package com.zenbetor.platform.api.iam.protocol;

import java.util.Objects;

public final class IamImplicitAccessToken {

	public final String accessToken;
	public final String tokenType;
	/**
	 * Boxed, so a caller with no lifetime can pass null. Both equals and hashCode accept that.
	 */
	public final Long expiresIn;
	public final String scope;
	public final String state;

	public IamImplicitAccessToken(final String accessToken,
	                              final String tokenType,
	                              final Long expiresIn,
	                              final String scope,
	                              final String state) {

		this.accessToken = accessToken;
		this.tokenType = tokenType;
		this.expiresIn = expiresIn;
		this.scope = scope;
		this.state = state;
	}

	@Override
	public boolean equals(Object o) {

		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		IamImplicitAccessToken token = (IamImplicitAccessToken) o;
		// Compares each field with Objects.equals, so two instances with null scope and state are
		// still equal when the other fields match.
		return Objects.equals(accessToken, token.accessToken) &&
				Objects.equals(tokenType, token.tokenType) && Objects.equals(expiresIn, token.expiresIn) &&
				Objects.equals(scope, token.scope) && Objects.equals(state, token.state);
	}

	public String getAccessToken() {
		return accessToken;
	}

	public Long getExpiresIn() {
		return expiresIn;
	}

	public String getScope() {
		return scope;
	}

	public String getState() {
		return state;
	}

	public String getTokenType() {
		return tokenType;
	}

	@Override
	public int hashCode() {
		// The hash uses the constructor's field order. With every field null it yields 28629151,
		// which is 31 to the fifth power.
		return Objects.hash(accessToken, tokenType, expiresIn, scope, state);
	}

	@Override
	public String toString() {

		return "IamImplicitAccessToken" +
				"(" +
				"accessToken=" + getAccessToken() +
				", tokenType=" + getTokenType() +
				", expiresIn=" + getExpiresIn() +
				", scope=" + getScope() +
				", state=" + getState() +
				')';
	}
}
