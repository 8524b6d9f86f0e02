package com.zenbetor.platform.api.everest.protocol.smartsearch;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;

/**
 * Clustering tag of a smart search result as the backend names it. Unknown takes unlisted names
 * when unknown-enum defaulting is enabled.
 */
public enum EverestSmartSearchResultCategory {
    ProductOverview,
    ProductDetails,
    Homepage,
    NewsDetails,
    NewsOverview,
    ArticleDetails,
    ContentPage,
    ReferenceDetails,
    Downloads,
    ViBooksPdfs,
    Community,
    @JsonEnumDefaultValue
    Unknown
}
