package unnamed

/**
 * A pager's current page and whether it is scrolling, read together so that a settled page can be
 * told apart from a page passed during a scroll. Equal pairs compare equal.
 */
data class PageScrollInfo(
    val currentPage: Int,
    val isScrollInProgress: Boolean,
)
