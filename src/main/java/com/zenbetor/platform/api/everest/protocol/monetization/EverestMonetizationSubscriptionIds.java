/*
 * Wraps a list of subscription id strings that Jackson builds through the annotated constructor,
 * while Lombok adds a getter, a builder, toString and equality based on that list.
 */
package com.zenbetor.platform.api.everest.protocol.monetization;

import androidx.annotation.Keep;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Keep
@Getter
@ToString
@Builder
@EqualsAndHashCode
public final class EverestMonetizationSubscriptionIds {
    @NonNull
    private final List<String> ids;

    @JsonCreator
    public EverestMonetizationSubscriptionIds(@JsonProperty(value = "ids", required = true) @NonNull List<String> ids) {
        this.ids = ids;
    }
}
