/*
 * Holds one card entry: an id and title, with optional description, toggle settings and content.
 */
package unnamed

data class PredefinedTVSecondLayerCardEntry(
    val id: String,
    val title: String,
    val description: String?,
    val toggle: PredefinedUiToggleSettings?,
    val content: SecondLayerContent?,
)
