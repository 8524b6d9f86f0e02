/*
 * Wraps the context's platform TopicsManager in the common topics implementation; its L override
 * always throws NullPointerException.
 */
package unnamed

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.TopicsManager
import android.content.Context

import androidx.privacysandbox.ads.adservices.topics.TopicsManagerImplCommon

class AndroidTopicsManager2(context: Context) : TopicsManagerImplCommon(TopicsManager.get(context)) {

    override fun L(): GetTopicsRequest {
        return throw NullPointerException()
    }
}
