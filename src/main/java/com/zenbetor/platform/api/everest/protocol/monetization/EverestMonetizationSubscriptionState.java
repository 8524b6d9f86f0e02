/*
 * Immutable subscription status read from JSON: the subscription id, its start and expiry dates, a
 * nested context and a source string, with all five keys required by the creator. Equality and
 * hashCode both draw on the id, expiry date, context and source, so they stay consistent with each
 * other. startDate is read and exposed through getStartDate but takes no part in either. toString
 * prints the same four values.
 */
package com.zenbetor.platform.api.everest.protocol.monetization;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;
import java.util.Objects;

import lombok.Getter;

@Getter
public final class EverestMonetizationSubscriptionState
{

    @JsonCreator
    public EverestMonetizationSubscriptionState(
            @JsonProperty(value = "id", required = true) final String subscriptionId,
            @JsonProperty(value = "expireDate", required = true) final Date expiryDate,
            @JsonProperty(value = "startDate", required = true) final Date startDate,
            @JsonProperty(value = "context", required = true) final EverestMonetizationSubscriptionContext context,
            @JsonProperty(value = "source", required = true) final String source)
    {
        this.subscriptionId = subscriptionId;
        this.expiryDate = expiryDate;
        this.startDate = startDate;
        this.context = context;
        this.source = source;
    }

    private final String subscriptionId;

    private final Date expiryDate;

    private final Date startDate;

    private final EverestMonetizationSubscriptionContext context;

    private final String source;

    @Override
    public boolean equals(final Object o)
    {
        if (o != null)
        {
            final Class<?> c = o.getClass();
            if (EverestMonetizationSubscriptionState.class == c)
            {
                final EverestMonetizationSubscriptionState state = (EverestMonetizationSubscriptionState) o;
                // Dates compare with Date.equals, which matches on the millisecond instant;
                // context compares through its own equals.
                if (Objects.equals(subscriptionId, state.subscriptionId) && Objects.equals(expiryDate, state.expiryDate)
                        && Objects.equals(context, state.context) && Objects.equals(source, state.source))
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
        return Objects.hash(subscriptionId, expiryDate, context, source);
    }

    @Override
    public String toString()
    {
        final String subscriptionId = getSubscriptionId();
        // String.valueOf keeps a null date or context from throwing, and a present Date prints in
        // its default toString form.
        final String s = String.valueOf(getExpiryDate());
        final String s1 = String.valueOf(getContext());
        final String source = getSource();
        return "EverestMonetizationSubscriptionState(subscriptionId="
                + subscriptionId + ", expiryDate=" + s + ", context=" + s1 + ", source=" + source + ")";
    }
}
