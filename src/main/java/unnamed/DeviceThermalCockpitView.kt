package unnamed

/**
 * View of a thermal cockpit card (DeviceThermalCockpitPresenter): the card's title and its list of
 * rows (header item, margins, totals, dividers and one data point per cascade device).
 */
interface DeviceThermalCockpitView : ComposedContract {

    fun setItems(items: List<Any>)

    fun setTitle(title: String)
}
