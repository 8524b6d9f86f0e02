/*
 * Pairs a user's email with the account id that the JSON calls "id", as an immutable value with
 * field-wise equality and hashing.
 */
package com.zenbetor.platform.api.everest.protocol.user;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public final class EverestUserEmail {

	/**
	 * The field is written under "id", so the Java name viAccount never appears in the JSON.
	 */
	@JsonProperty("id")
	private final String viAccount;

	@JsonProperty("email")
	private final String email;

	/**
	 * Jackson can build the object only when both "id" and "email" are present. The values are
	 * kept exactly as received.
	 */
	@JsonCreator
	public EverestUserEmail(@JsonProperty(required = true, value = "id") final String viAccount,
	                        @JsonProperty(required = true, value = "email") final String email) {

		this.viAccount = viAccount;
		this.email = email;
	}

	@Override
	public boolean equals(Object o) {

		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		EverestUserEmail userEmail = (EverestUserEmail) o;
		return Objects.equals(viAccount, userEmail.viAccount) && Objects.equals(email, userEmail.email);
	}

	public String getEmail() {
		return email;
	}

	public String getViAccount() {
		return viAccount;
	}

	@Override
	public int hashCode() {
		return Objects.hash(viAccount, email);
	}

	@Override
	public String toString() {

		return "EverestUserEmail" +
				"(" +
				"viAccount=" + getViAccount() +
				", email=" + getEmail() +
				')';
	}
}
