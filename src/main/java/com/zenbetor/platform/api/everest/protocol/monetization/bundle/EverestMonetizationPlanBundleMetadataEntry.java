/*
 * Holds a subscription id and a base plan, both read from required JSON keys, as an immutable
 * value compared field by field. It is the object the bundle metadata type reads from its
 * "googlePlay" key.
 */
package com.zenbetor.platform.api.everest.protocol.monetization.bundle;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public final class EverestMonetizationPlanBundleMetadataEntry {

	private final String subscriptionId;
	private final String basePlan;

	/**
	 * Both keys must be present in the JSON. Their values are stored as received, so either one is
	 * null if the JSON says null.
	 */
	@JsonCreator
	public EverestMonetizationPlanBundleMetadataEntry(@JsonProperty(required = true, value = "subscriptionId") final String subscriptionId,
	                                                  @JsonProperty(required = true, value = "basePlan") final String basePlan) {
	
		this.subscriptionId = subscriptionId;
		this.basePlan = basePlan;
	}

	@Override
	public boolean equals(Object o) {

		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		EverestMonetizationPlanBundleMetadataEntry entry = (EverestMonetizationPlanBundleMetadataEntry) o;
		return Objects.equals(subscriptionId, entry.subscriptionId) && Objects.equals(basePlan, entry.basePlan);
	}

	public String getBasePlan() {
		return basePlan;
	}

	public String getSubscriptionId() {
		return subscriptionId;
	}

	@Override
	public int hashCode() {
		// Objects.hash weights each field by 31, so two null fields hash to 961. This agrees with
		// equals, which treats matching nulls as equal.
		return Objects.hash(subscriptionId, basePlan);
	}

	@Override
	public String toString() {

		return "EverestMonetizationPlanMetadataEntry" +
				"(" +
				"subscriptionId=" + getSubscriptionId() +
				", basePlan=" + getBasePlan() +
				')';
	}
}
