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
    val textColorAttr: Int?): Matchable2 {
    /**
     * The label resource doubles as the list id, so disclaimers with the same label share an id.
     */
    override fun getId(): Int = label

    override fun getCode(): Int = R.layout.item_energy_details_disclaimer
}
