/*
 * Immutable card data; opacity defaults to fully opaque and the click handler is optional.
 */
package unnamed

data class CarouselCard(
    val imageRes: Int,
    val title: String?,
    val content: String,
    val opacity: Float = 1.0f,
    val onClicked: (() -> Unit)? = null
)
