/*
 * Immutable value read from JSON that describes the plan coming next and when it starts. Jackson
 * must find planName and startDate, while bundleId may be absent and then stays null. Equality is
 * by plan and start instant, and hashCode uses the same two values, so equal objects hash alike.
 */
package com.zenbetor.platform.api.everest.protocol.monetization;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;
import java.util.Objects;

import lombok.Getter;
import com.zenbetor.platform.api.everest.protocol.purchases.EverestMonetizationPlan;

@Getter
public final class EverestMonetizationContextNextPlan
{

    @JsonCreator
    public EverestMonetizationContextNextPlan(
            @JsonProperty(value = "planName", required = true) final EverestMonetizationPlan plan,
            @JsonProperty(value = "startDate", required = true) final Date startDate,
            @JsonProperty("bundleId") final String bundleId)
    {
        this.plan = plan;
        this.startDate = startDate;
        this.bundleId = bundleId;
    }

    private final EverestMonetizationPlan plan;

    private final Date startDate;

    private final String bundleId;

    @Override
    public boolean equals(final Object o)
    {
        if (o != null)
        {
            final Class<?> c = o.getClass();
            if (EverestMonetizationContextNextPlan.class == c)
            {
                final EverestMonetizationContextNextPlan other = (EverestMonetizationContextNextPlan) o;
                if (Objects.equals(plan, other.plan)
                        && Long.valueOf(startDate.getTime()).equals(other.startDate.getTime()))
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
        return Objects.hash(plan, startDate);
    }

    @Override
    public String toString()
    {
        // Prints startDate as epoch milliseconds rather than a formatted date, and omits bundleId.
        return "EverestMonetizationContextNextPlan(plan=" + plan.name() + ", startDate=" + startDate.getTime() + ")";
    }
}
