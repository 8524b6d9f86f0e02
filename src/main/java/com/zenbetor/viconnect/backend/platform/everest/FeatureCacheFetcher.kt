/*
 * A two-argument function-reference object whose bound receiver must be an EverestAutopilotApi.
 * Invoking it with an installation id and a feature name passes both to fetchAutopilotFeature and
 * returns that Single unchanged.
 */
package com.zenbetor.viconnect.backend.platform.everest

import com.zenbetor.platform.api.everest.EverestAutopilotApi
import com.zenbetor.platform.api.everest.protocol.autopilot.EverestAutopilotFeature
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.EverestData
import io.reactivex.Single

internal class FeatureCacheFetcher internal constructor(
    arity: Int,
    boundReceiver: Any,
    owner: Class<*>,
    name: String, signature: String, flags: Int
    ) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function2<String, String, Any?> {
    override fun invoke(installationId: String, featureName: String): Single<EverestData<List<EverestAutopilotFeature>>> {
        // A receiver of any other type fails here with ClassCastException at invocation time.
        return (this.receiver as EverestAutopilotApi).fetchAutopilotFeature(installationId, featureName)
    }
}
