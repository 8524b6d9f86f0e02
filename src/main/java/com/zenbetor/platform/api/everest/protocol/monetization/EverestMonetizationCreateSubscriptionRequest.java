/*
 * Immutable outgoing request that registers a store subscription purchase. It bundles a scope
 * request with the application package, the purchase token and the subscription id. Jackson writes
 * the fields under their @JsonProperty names. Equality, hashing and toString all use the same four
 * fields, with scope compared through EverestMonetizationScopeRequest.equals.
 */
package com.zenbetor.platform.api.everest.protocol.monetization;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

import lombok.Getter;

@Getter
public final class EverestMonetizationCreateSubscriptionRequest
{

    public EverestMonetizationCreateSubscriptionRequest(
            final EverestMonetizationScopeRequest scope,
            final String packageName,
            final String purchaseToken,
            final String subscriptionId)
    {
        this.scope = scope;
        this.packageName = packageName;
        this.purchaseToken = purchaseToken;
        this.subscriptionId = subscriptionId;
    }

    @JsonProperty("scope")
    private final EverestMonetizationScopeRequest scope;

    /**
     * Held as packageName in Java but written as applicationId in JSON: renaming the field changes
     * getPackageName, while changing the annotation changes the wire key.
     */
    @JsonProperty("applicationId")
    private final String packageName;

    @JsonProperty("purchaseToken")
    private final String purchaseToken;

    @JsonProperty("subscriptionId")
    private final String subscriptionId;

    @Override
    public boolean equals(final Object o)
    {
        if (o != null)
        {
            final Class<?> c = o.getClass();
            if (EverestMonetizationCreateSubscriptionRequest.class == c)
            {
                final EverestMonetizationCreateSubscriptionRequest request = (EverestMonetizationCreateSubscriptionRequest) o;
                // Objects.equals lets a null field match only null, so two requests with a null
                // scope still compare equal when their strings agree.
                if (Objects.equals(scope, request.scope) && Objects.equals(packageName, request.packageName)
                        && Objects.equals(purchaseToken, request.purchaseToken)
                        && Objects.equals(subscriptionId, request.subscriptionId))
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
        return Objects.hash(scope, packageName, purchaseToken, subscriptionId);
    }

    @Override
    public String toString()
    {
        // String.valueOf turns a null scope into the text "null" instead of throwing; a present
        // scope renders through its own toString.
        final String s = String.valueOf(getScope());
        final String packageName = getPackageName();
        final String purchaseToken = getPurchaseToken();
        final String subscriptionId = getSubscriptionId();
        return "EverestMonetizationCreateSubscriptionRequest(scope="
                + s + ", packageName=" + packageName + ", purchaseToken=" + purchaseToken + ", subscriptionId="
                + subscriptionId + ")";
    }
}
