package unnamed

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer

/**
 * Reads the suggested alternatives off an address check; a valid address comes back without
 * alternatives, so the list is empty then.
 */
class AddressCheckTransformer : SingleTransformer<GeovalidationResponse, List<GeovalidationAddress>> {

    override fun apply(upstream: Single<GeovalidationResponse>): SingleSource<List<GeovalidationAddress>> =
        upstream.map { it.alternatives }
}
