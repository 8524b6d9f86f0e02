package unnamed

import com.zenbetor.vicare.R

/**
 * A disclaimer row in the energy details list.
 */
data class DisclaimerItem(
    val label: Int,
    /**
     * The text color attribute to apply.
     */
    val textColorAttr: Int?): MatchableDisposable {
    /**
     * The label resource doubles as the list id, so disclaimers with the same label share an id.
     */
    override val id: Int = label

    override val layoutRes: Int = R.layout.item_energy_details_disclaimer
}
