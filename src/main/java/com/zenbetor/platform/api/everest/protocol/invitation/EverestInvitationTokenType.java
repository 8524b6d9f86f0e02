/*
 * Two invitation token kinds, which Jackson serializes as "Invited" and "Requested".
 */
package com.zenbetor.platform.api.everest.protocol.invitation;

import com.fasterxml.jackson.annotation.JsonProperty;

public enum EverestInvitationTokenType {
    @JsonProperty("Invited")
    Invited,
    @JsonProperty("Requested")
    Requested;
}
