package unnamed

/**
 * One entry of a modal list sheet (ModalListComposables.ModalListSheet and ModalListWithTitle take
 * a list of them): an optional icon, a title string and the text shown under it. ListItemContent
 * case 0 draws each entry as an item card from its title, subtitle and icon.
 */
data class ContentItem(
    @JvmField val icon: Int? = null,
    @JvmField val title: Int,
    @JvmField val subtitle: TextContent,
)
