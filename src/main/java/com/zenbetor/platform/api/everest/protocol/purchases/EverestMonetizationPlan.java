/*
 * Subscription plans as JSON strings, with Unknown as the Jackson default for unlisted values.
 */
package com.zenbetor.platform.api.everest.protocol.purchases;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
public enum EverestMonetizationPlan {
    @JsonProperty("Basic")
    Basic,
    @JsonProperty("VicarePrime")
    SavingAssistant,
    @JsonProperty("DynamicAssistantPro")
    DynamicAssistantPro,
    @JsonProperty("DynamicAssistantBasic")
    DynamicAssistantBasic,
    @JsonProperty("Plus")
    Plus,
    @JsonProperty("Pro")
    Pro,
    @JsonEnumDefaultValue
    Unknown,
}
