package com.zenbetor.platform.api.everest.protocol.monetization;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;

/**
 * Context of a subscription state: whether it is a trial, whether it was cancelled, and its status.
 */
@Getter
public final class EverestMonetizationSubscriptionContext
{

    @JsonCreator
    public EverestMonetizationSubscriptionContext(
            @JsonProperty(value = "isTrial") final Boolean isTrial,
            @JsonProperty(value = "isCancelled") final Boolean isCancelled,
            @JsonProperty(value = "status") final Status status)
    {
        this.isTrial = isTrial;
        this.isCancelled = isCancelled;
        this.status = status;
    }

    private final Boolean isTrial;

    private final Boolean isCancelled;

    private final Status status;

    /**
     * Status of the subscription as the backend names it. Unknown takes unlisted names when
     * unknown-enum defaulting is enabled.
     */
    public enum Status {
        GracePeriod,
        Canceled,
        Trial,
        OnHold,
        Ok,
        Voucher,
        @JsonEnumDefaultValue
        Unknown
    }
}
