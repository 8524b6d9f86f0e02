package unnamed

import io.reactivex.Single

/**
 * Kind 15 (the geofencing settings worker's first step): maps the installation's geofencing
 * repository to whether geofencing is active for the installation and for this phone's device.
 * An installation without geofencing settings, or a phone without a registered device, counts as
 * not active.
 */
class StateMapFunction(private val kind: Int) : (Any?) -> Single<Boolean> {

    override fun invoke(input: Any?): Single<Boolean> {
        when (kind) {
            15 -> {
                val repository = input as GeofencingRepository
                return repository.contractor()
                    .filter { settings -> settings.isActive }
                    .flatMap { repository.getGeofencingDevice() }
                    .map { device -> device.isActive }
                    .toSingle(false)
            }
            else -> throw IllegalArgumentException("StateMapFunction: unknown kind $kind")
        }
    }
}
