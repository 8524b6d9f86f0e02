package unnamed

/**
 * Installation ids, each with whether it is checked; the key "commissioning_installation_id" stands
 * for the installation being commissioned.
 */
interface ConnectionChecklist {

    fun getItems(): Map<String, Boolean>
}
