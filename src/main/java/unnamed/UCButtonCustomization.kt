/*
 * Converts a button style model into resource ids for text and background, plus a corner radius,
 * with both colors nullable.
 */
package unnamed

data class UCButtonCustomization(
    val text: Int?,
    val background: Int?,
    val cornerRadius: Int
) {
    companion object {
        fun fromModel(viewModel: ButtonStyle): UCButtonCustomization =
            UCButtonCustomization(
                text = viewModel.text.toResourceId(),
                background = viewModel.background.toResourceId(),
                cornerRadius = viewModel.cornerRadius
            )
    }
}
