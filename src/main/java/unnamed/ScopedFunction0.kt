/*
 * One function object that stands for several small closures. The constructor keeps three captured
 * values and a case number, and invoke casts the captures to that case's types and runs it. Case 0
 * creates the firmware API, 1 unregisters a network callback, 2 opens a web view and 3 selects the
 * next list item. Any other number awaits a write response, passing captured2 before captured1.
 */
package unnamed

import android.net.ConnectivityManager
import androidx.work.impl.constraints.ConstraintLogging
import androidx.work.Logger as WorkLogger
import com.zenbetor.platform.api.everest.EverestFirmwareApi
import com.zenbetor.vicare.screen.analysis.savingsrecommendations.RecommendationSourceFactory
import com.zenbetor.vicare.screen.commissioning.impl.WebViewData
import com.zenbetor.vicommunication.VddContract
import com.zenbetor.vicommunication.ViConnection
import com.zenbetor.viconnect.backend.platform.everest.EverestBackend
import java.util.Objects
import kotlin.jvm.internal.Ref

class ScopedFunction0(
    private val captured0: Any?,
    private val captured1: Any?,
    private val captured2: Any?,
    private val switchCase: Int,
) : () -> Any {

    /**
     * A wrong case number or captures of the wrong types fail with ClassCastException at the
     * casts.
     */
    override fun invoke(): Any {
        return when (switchCase) {
            0 -> (captured0 as ZenbetorApiFactory).createApi(
                (captured1 as EverestBackend).environment,
                (captured2 as EverestBackendModule).clientConfig,
            ) as EverestFirmwareApi

            1 -> {
                val callbackRegistered = captured0 as Ref.BooleanRef
                val connectivityManager = captured1 as ConnectivityManager
                val networkCallback = captured2 as ConnectivityManager.NetworkCallback
                // The flag guards the call, so a callback that was never registered is not passed
                // to unregisterNetworkCallback.
                if (callbackRegistered.element) {
                    WorkLogger.get().debug(
                        ConstraintLogging.TAG,
                        "NetworkRequestConstraintController unregister callback",
                    )
                    connectivityManager.unregisterNetworkCallback(networkCallback)
                }
                Unit
            }

            2 -> {
                val factory = captured0 as RecommendationSourceFactory
                val recommendation = captured1 as Recommendation
                // A null URL passes this cast, but Objects.requireNonNull then throws
                // NullPointerException.
                val url = captured2 as String?
                factory.navigator.showWebView(
                    WebViewData(recommendation.info.title, Objects.requireNonNull(url))
                )
                Unit
            }

            3 -> {
                val list = captured0 as List<Any?>
                val onSelected = captured2 as (Any?) -> Any?
                // selects the element after the current one, staying on the last one
                val index = list.indexOf(captured1)
                // For [a, b, c] with current b, index 1 gives c. With current c, min(3, 2) = 2
                // gives c again. An absent item gives index -1 and so a. An empty list gives -1,
                // null and false.
                val next = list.getOrNull(minOf(index + 1, list.size - 1))
                if (next != null) {
                    onSelected(next)
                    true
                } else {
                    false
                }
            }

            else -> ViConnection.awaitWriteResponse(
                captured0 as ViConnection.TcpSocketConnection,
                captured2 as Protocols,
                captured1 as VddContract,
            )
        }
    }
}
