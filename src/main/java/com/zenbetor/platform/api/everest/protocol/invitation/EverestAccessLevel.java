/*
 * Invitation access levels, each read and written as a JSON string equal to its constant name;
 * with no default constant, an unlisted string has no fallback.
 */
package com.zenbetor.platform.api.everest.protocol.invitation;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
public enum EverestAccessLevel {
    @JsonProperty("Owner")
    Owner,
    @JsonProperty("FamilyMember")
    FamilyMember,
    @JsonProperty("Maintainer")
    Maintainer,
    @JsonProperty("Support")
    Support,
}
