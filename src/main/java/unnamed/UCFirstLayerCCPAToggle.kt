/*
 * Holds one toggle's label text and its starting on or off state.
 */
package unnamed

data class UCFirstLayerCCPAToggle(
    val label: String,
    val initialValue: Boolean
)
