/*
 * An immutable pair of an authorization code and its state value. It has no Jackson annotations,
 * so instances are made by direct construction, and equality and hashing use both fields.
 */
package com.zenbetor.platform.api.iam.protocol;

import java.util.Objects;

public final class IamAuthorizationCode {

	public final String code;
	public final String state;

	public IamAuthorizationCode(final String code,
	                            final String state) {

		this.code = code;
		this.state = state;
	}

	@Override
	public boolean equals(Object o) {

		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		IamAuthorizationCode that = (IamAuthorizationCode) o;
		// A null code or state equals only another null, because Objects.equals handles nulls on
		// both sides.
		return Objects.equals(code, that.code) && Objects.equals(state, that.state);
	}

	public String getCode() {
		return code;
	}

	public String getState() {
		return state;
	}

	@Override
	public int hashCode() {
		return Objects.hash(code, state);
	}

	@Override
	public String toString() {

		return "IamAuthorizationCode" +
				"(" +
				"code=" + getCode() +
				", state=" + getState() +
				')';
	}
}
