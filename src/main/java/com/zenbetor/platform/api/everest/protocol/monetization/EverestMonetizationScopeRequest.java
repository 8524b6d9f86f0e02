/*
 * Immutable outgoing scope written to JSON as resourceName and resourceId, the same keys
 * EverestMonetizationScope reads. Equality and hashing use both fields, and the object serves as
 * the scope inside EverestMonetizationCreateSubscriptionRequest.
 */
package com.zenbetor.platform.api.everest.protocol.monetization;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

import lombok.Getter;

@Getter
public final class EverestMonetizationScopeRequest
{

    public EverestMonetizationScopeRequest(final String resourceName,
                                           final String id)
    {
        this.resourceName = resourceName;
        this.id = id;
    }

    @JsonProperty("resourceName")
    private final String resourceName;

    /**
     * Stored as id but written as resourceId; the getter stays getId.
     */
    @JsonProperty("resourceId")
    private final String id;

    @Override
    public boolean equals(final Object o)
    {
        if (o != null)
        {
            final Class<?> c = o.getClass();
            if (EverestMonetizationScopeRequest.class == c)
            {
                final EverestMonetizationScopeRequest request = (EverestMonetizationScopeRequest) o;
                // A null field matches only null, so two requests with null ids are equal when
                // their resource names agree.
                if (Objects.equals(resourceName, request.resourceName) && Objects.equals(id, request.id))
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
        return "EverestMonetizationScopeRequest(resourceName=" + getResourceName() + ", id=" + getId() + ")";
    }
}
