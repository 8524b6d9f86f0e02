/*
 * Immutable JSON element pairing a subscription id with the names of its base plans; Jackson
 * requires both keys to be present. Equality compares both fields, with the list compared element
 * by element in order, and hashCode uses the same two values.
 */
package com.zenbetor.platform.api.everest.protocol.monetization;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Objects;

import lombok.Getter;

@Getter
public final class EverestMonetizationPlanMetadataEntry
{

    @JsonCreator
    public EverestMonetizationPlanMetadataEntry(
            @JsonProperty(value = "subscriptionId", required = true) final String subscriptionId,
            @JsonProperty(value = "basePlans", required = true) final List<String> basePlans)
    {
        this.subscriptionId = subscriptionId;
        // The list is stored as received, so its order matters for equals: ["a","b"] and ["b","a"]
        // give unequal entries.
        this.basePlans = basePlans;
    }

    private final String subscriptionId;

    private final List<String> basePlans;

    @Override
    public boolean equals(final Object o)
    {
        if (o != null)
        {
            final Class<?> c = o.getClass();
            if (EverestMonetizationPlanMetadataEntry.class == c)
            {
                final EverestMonetizationPlanMetadataEntry entry = (EverestMonetizationPlanMetadataEntry) o;
                if (Objects.equals(subscriptionId, entry.subscriptionId) && Objects.equals(basePlans, entry.basePlans))
                {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(subscriptionId, basePlans);
    }

    @Override
    public String toString()
    {
        // String.valueOf prints a null list as "null" rather than throwing.
        return "EverestMonetizationPlanMetadataEntry(subscriptionId=" + getSubscriptionId()
                + ", basePlans=" + String.valueOf(getBasePlans()) + ")";
    }
}
