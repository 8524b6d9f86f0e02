/*
 * Searches translations by key and locale, both sent as query parameters, and emits the entries
 * found as a list.
 */
package com.zenbetor.platform.api.everest;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import io.reactivex.Single;
import unnamed.TranslationEntry;

public interface EverestTranslationApi {
    @GET("search")
    Single<List<TranslationEntry>> searchTranslation(@Query("key") String key,
                                                     @Query("locale") String locale);
}
