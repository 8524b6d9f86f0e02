/*
 * Adapts the platform TopicsManager obtained from the context to the shared topics implementation;
 * each GetTopicsResponse is converted by TopicsResponseMapper.parseTopicsWithEncrypted.
 */
package unnamed

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import android.content.Context
import androidx.privacysandbox.ads.adservices.topics.TopicsManagerImplCommon

class AndroidTopicsManager(context: Context) : TopicsManagerImplCommon(TopicsManager.get(context))
{
    override fun L(): GetTopicsRequest
    {
        throw NullPointerException()
    }

    override fun M(response: GetTopicsResponse): TopicsResponse
    {
        return TopicsResponseMapper.parseTopicsWithEncrypted(response)
    }
}
