/*
 * Names the sections of a user record in the API's JSON, each read and written under its lowercase
 * string.
 */
package com.zenbetor.platform.api.everest.protocol.user;

import com.fasterxml.jackson.annotation.JsonProperty;

import unnamed.LocaleProvider;

public enum EverestUserSections {

    /**
     * Identity.
     */
    @JsonProperty("identity")
    Identity,

    /**
     * iot.
     */
    @JsonProperty("iot")
    Iot,

    /**
     * Sales.
     */
    @JsonProperty("sales")
    Sales,

    /**
     * Roles.
     */
    @JsonProperty("roles")
    Roles;


    @Override
    public String toString() {
        // Lowercasing the constant name gives the same string as its JSON name; for example, Sales
        // becomes sales.
        return super.toString().toLowerCase(LocaleProvider.getLocale());
    }
}
