package unnamed

import com.zenbetor.vicare.R

/**
 * The thermal cockpit's total row: the summed and formatted value of all devices, shown under the
 * shared "total" label (SavingsRecommendationItem binds it).
 */
data class TotalSavingsItem(@JvmField val value: String) : ChartEntry2 {

    /** The row's label resource doubles as its id, as a DataPoint's name resource does. */
    @JvmField
    val id: Long = R.string.common_total.toLong()

    override val stableId: Long
        get() = id
}
