/*
 * Fetches the legal documents listed for an app and country, and downloads a single document by
 * id; this interface does not extend ApiHolder.
 */
package com.zenbetor.platform.api.everest;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

import unnamed.LegalDocuments;
import okhttp3.ResponseBody;
import io.reactivex.Single;

public interface EverestSessionlessLegalApi {

    @GET("apps/{appId}/documents")
    Single<LegalDocuments> getLegalDocuments(@Path("appId") String appId, @Query("country") String country);

    @Streaming
    @GET("documents/{documentId}/download")
    Call<ResponseBody> downloadDocument(@Path("documentId") String documentId);
}
