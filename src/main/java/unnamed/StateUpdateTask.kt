/*
 * When invoked, copies the captured fields onto target. If the state changed by identity, or the
 * name changed, and a registration exists, it unregisters it, clears it and calls notifyChanged.
 */
package unnamed

class StateUpdateTask(
    val target: LazyValueHolder,
    val type: SaveConverter,
    val state: RegistryEntry,
    val name: String,
    val value: Any?,
    val args: Array<Any?>
) : Function0<Unit> {
    override fun invoke() {
        var changeRegistration = false
        // Changes to type, value or args alone never drop the registration.
        if (target.state !== state) {
            target.state = state
            changeRegistration = true
        }
        if (target.name != name) {
            target.name = name
            changeRegistration = true
        }
        target.type = type
        target.value = value
        target.args = args
        val registration = target.registration
        if (registration != null && changeRegistration) {
            registration.unregister()
            target.registration = null
            target.notifyChanged()
        }
    }
}
