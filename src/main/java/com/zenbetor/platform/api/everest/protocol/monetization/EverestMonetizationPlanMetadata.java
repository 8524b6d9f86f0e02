/*
 * Immutable wrapper read from JSON that holds the list found under the googlePlay key, each
 * element an EverestMonetizationPlanMetadataEntry. Equality and hashing delegate to that list.
 */
package com.zenbetor.platform.api.everest.protocol.monetization;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import lombok.Getter;
import unnamed.ErrorReporter;

@Getter
public final class EverestMonetizationPlanMetadata
{

    @JsonCreator
    public EverestMonetizationPlanMetadata(@JsonProperty("googlePlay") final List<EverestMonetizationPlanMetadataEntry> entries)
    {
        // A missing or null googlePlay key becomes an empty list, so getEntries never returns
        // null, and an object built from null equals one built from an empty list; a non-null list
        // is kept as the same reference.
        this.entries = entries == null ? Collections.emptyList() : entries;
    }

    private final List<EverestMonetizationPlanMetadataEntry> entries;

    @Override
    public boolean equals(final Object o)
    {
        if (o != null)
        {
            final Class<?> c = o.getClass();
            if (EverestMonetizationPlanMetadata.class == c)
            {
                final EverestMonetizationPlanMetadata metadata = (EverestMonetizationPlanMetadata) o;
                return Objects.equals(entries, metadata.entries);
            }
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        return Objects.hashCode(entries);
    }

    @Override
    public String toString()
    {
        return "EverestMonetizationPlanMetadata(entries=" + String.valueOf(getEntries()) + ")";
    }
}
