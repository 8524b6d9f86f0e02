/*
 * Keeps the Google Play entry of a plan bundle's metadata as an immutable value that Jackson
 * builds from a JSON object whose "googlePlay" key holds the entry. Equality, hashing and text
 * output all go through that single entry.
 */
package com.zenbetor.platform.api.everest.protocol.monetization.bundle;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public final class EverestMonetizationPlanBundleMetadata {

	private final EverestMonetizationPlanBundleMetadataEntry entry;

	/**
	 * Jackson rejects input that lacks "googlePlay", but an explicit JSON null there still
	 * produces an instance with a null entry.
	 */
	@JsonCreator
	public EverestMonetizationPlanBundleMetadata(@JsonProperty(required = true, value = "googlePlay") final EverestMonetizationPlanBundleMetadataEntry entry) {

		this.entry = entry;
	}

	@Override
	public boolean equals(Object o) {

		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		EverestMonetizationPlanBundleMetadata that = (EverestMonetizationPlanBundleMetadata) o;
		return Objects.equals(entry, that.entry);
	}

	public EverestMonetizationPlanBundleMetadataEntry getEntry() {
		return entry;
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(entry);
	}

	@Override
	public String toString() {

		return "EverestMonetizationPlanBundleMetadata"
				+ "(" +
				"googlePlay=" + getEntry() +
				')';
	}
}
