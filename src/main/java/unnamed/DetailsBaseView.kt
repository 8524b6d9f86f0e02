package unnamed

/**
 * The energy details screens (DetailsBaseFragment and its sheets): a title, the hero value on top,
 * the list of detail items below it, or the no-data view instead of both.
 */
interface DetailsBaseView {
    fun setTitle(title: String)

    fun attachListener(hero: HeroValueItem)

    fun showDetails(details: List<Matchable2>)

    fun hideContent()
}
