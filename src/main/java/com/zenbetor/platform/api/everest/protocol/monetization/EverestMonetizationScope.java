/*
 * Immutable scope read from JSON that names a resource kind and its id, with both keys required by
 * the creator. It mirrors EverestMonetizationScopeRequest field for field. The two are still
 * distinct classes, and because equals checks the exact class, an instance of one never equals an
 * instance of the other.
 */
package com.zenbetor.platform.api.everest.protocol.monetization;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

import lombok.Getter;

@Getter
public final class EverestMonetizationScope
{

    @JsonCreator
    public EverestMonetizationScope(@JsonProperty(value = "resourceName", required = true) final String resourceName,
                                    @JsonProperty(value = "resourceId", required = true) final String id)
    {
        this.resourceName = resourceName;
        this.id = id;
    }

    private final String resourceName;

    private final String id;

    @Override
    public boolean equals(final Object o)
    {
        if (o != null)
        {
            final Class<?> c = o.getClass();
            if (EverestMonetizationScope.class == c)
            {
                final EverestMonetizationScope scope = (EverestMonetizationScope) o;
                if (Objects.equals(resourceName, scope.resourceName) && Objects.equals(id, scope.id))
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
        return Objects.hash(resourceName, id);
    }

    @Override
    public String toString()
    {
        return "EverestMonetizationScope(resourceName=" + getResourceName() + ", id=" + getId() + ")";
    }
}
