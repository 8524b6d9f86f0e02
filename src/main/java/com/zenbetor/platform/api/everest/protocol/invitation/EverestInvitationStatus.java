/*
 * Invitation statuses exchanged as JSON strings equal to the constant names; there is no
 * @JsonEnumDefaultValue, so a status outside these six has no fallback constant.
 */
package com.zenbetor.platform.api.everest.protocol.invitation;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
public enum EverestInvitationStatus {
    @JsonProperty("Pending")
    Pending,
    @JsonProperty("Accepted")
    Accepted,
    @JsonProperty("Rejected")
    Rejected,
    @JsonProperty("Canceled")
    Canceled,
    @JsonProperty("Expired")
    Expired,
    @JsonProperty("Terminated")
    Terminated,
}
