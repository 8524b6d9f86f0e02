/*
 * Holds one network request's url, method, headers, optional body and extras as value data,
 * printed under the name NetworkRequest.
 */
package unnamed

import coil3.Extras
import coil3.network.NetworkHeaders

public data class NetworkClient(
   public val url: String,
   public val method: String,
   public val headers: NetworkHeaders,
   public val body: RequestBody?,
   public val extras: Extras
) {
   override fun toString(): String =
      "NetworkRequest(url=$url, method=$method, headers=$headers, body=$body, extras=$extras)"
}
