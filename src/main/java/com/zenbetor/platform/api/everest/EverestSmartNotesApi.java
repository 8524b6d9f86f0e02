/*
 * Reads the smart notes of an installation and the recommendations of one of its gateways, and
 * updates a single note. Every call returns its payload inside an EverestData wrapper: lists for
 * the two fetches, and the changed note for the update.
 */
package com.zenbetor.platform.api.everest;

import com.zenbetor.platform.api.everest.protocol.smartnotes.EverestSmartNote;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import unnamed.ApiHolder;
import unnamed.EverestData;
import unnamed.EverestRecommendations;
import io.reactivex.Single;
import unnamed.SmartNoteUpdateRequest;

public interface EverestSmartNotesApi extends ApiHolder {
    @GET("installations/{installationId}/smartNotes")
    Single<EverestData<List<EverestSmartNote>>> fetchSmartNotes(@Path("installationId") String installationId);

    /**
     * The measurement system is sent as the measurement-system query parameter, which Retrofit
     * leaves off when the value is null; both ids are path segments.
     */
    @GET("installations/{installationId}/gateways/{gatewayId}/recommendations")
    Single<EverestData<List<EverestRecommendations>>> fetchRecommendations(@Path("installationId") String installationId,
                                                                           @Path("gatewayId") String gatewayId,
                                                                           @Query("measurement-system") String measurementSystem);

    /**
     * Sends the SmartNoteUpdateRequest for the note named by smartNoteId and emits the note
     * returned in the response.
     */
    @PUT("installations/{installationId}/smartNotes/{smartNoteId}")
    Single<EverestData<EverestSmartNote>> updateSmartNote(@Path("installationId") String installationId, @Path("smartNoteId") String smartNoteId, @Body SmartNoteUpdateRequest request);
}
