package com.zenbetor.platform.api.everest.protocol.user;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Salutation.
 */
public enum EverestSalutation {

    /**
     * Mrs.
     */
    @JsonProperty("Mrs")
    Mrs,

    /**
     * Mr.
     */
    @JsonProperty("Mr")
    Mr;
}
