/*
 * Holds shortcut states and whether shortcuts are available.
 */
package unnamed

data class Shortcuts(val list: List<ShortcutState>, val available: Boolean) {
    companion object {
        val EMPTY = Shortcuts(emptyList(), false)
    }
}
