/*
 * Posts a question payload and returns the answer object directly, not inside EverestData, so it
 * is decoded without that wrapper.
 */
package com.zenbetor.platform.api.everest

import retrofit2.http.Body
import retrofit2.http.POST
import unnamed.ApiHolder
import unnamed.EverestSmartSearchAnswer
import unnamed.EverestSmartSearchQuestionPayload
import io.reactivex.Single

interface EverestSmartSearchApi : ApiHolder {

    @POST("question")
    fun question(@Body payload: EverestSmartSearchQuestionPayload): Single<EverestSmartSearchAnswer>

}
