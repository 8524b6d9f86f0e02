/*
 * Lists four API property names; each constant keeps its camel-case key string in a private final
 * field that the constructor sets.
 */
package com.usercentrics.sdk.models.api;

import org.jetbrains.annotations.NotNull;

public enum ApiStringToListProperties {
    DATA_COLLECTED_LIST("dataCollectedList"),
    DATA_PURPOSES_LIST("dataPurposesList"),
    DATA_RECIPIENTS_LIST("dataRecipientsList"),
    TECHNOLOGY_USED("technologyUsed");

    @NotNull
    private final String value;

    ApiStringToListProperties(String str) {
        this.value = str;
    }
}
