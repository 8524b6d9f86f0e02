/*
 * Pairs response data with a UsercentricsLocation and a flag for a changed language etag.
 */
package unnamed

import com.usercentrics.sdk.v2.location.data.UsercentricsLocation

data class LocationAwareResponse<T>(val data: T, val location: UsercentricsLocation, val languageEtagChanged: Boolean)
