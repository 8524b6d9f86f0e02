/*
 * Holds an OAuth-style error reply: the error code, description, URI and state. Unlike the token
 * types its fields are not final and are package-visible. Jackson sets them through the
 * no-argument constructor, and all four keys are optional.
 */
package com.zenbetor.platform.api.iam.protocol;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public class IamError {

	@JsonProperty("error")
	String error;

	@JsonProperty("error_description")
	String description;

	@JsonProperty("error_uri")
	String uri;

	@JsonProperty("state")
	String state;

	/**
	 * Jackson needs this constructor: it creates an empty instance, then sets each annotated field
	 * it finds in the JSON.
	 */
	public IamError() {

	}

	public IamError(final String error, final String description, final String uri, final String state) {

		this.error = error;
		this.description = description;
		this.uri = uri;
		this.state = state;
	}

	@Override
	public boolean equals(Object o) {

		// Because of the getClass test, a subclass instance never equals an IamError, even when
		// all four values match.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		IamError iamError = (IamError) o;
		return Objects.equals(error, iamError.error) && Objects.equals(description, iamError.description) && Objects.equals(uri,
				iamError.uri) && Objects.equals(state, iamError.state);
	}

	public String getDescription() {
		return description;
	}

	public String getError() {
		return error;
	}

	public String getState() {
		return state;
	}

	public String getUri() {
		return uri;
	}

	@Override
	public int hashCode() {
		return Objects.hash(error, description, uri, state);
	}

	@Override
	public String toString() {

		return "IamError" +
				"(" +
				"error=" + getError() +
				", description=" + getDescription() +
				", uri=" + getUri() +
				", state=" + getState() +
				')';
	}
}
