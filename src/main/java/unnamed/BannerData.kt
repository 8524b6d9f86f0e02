package unnamed

import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan

/**
 * The dashboard's subscription-bundle banner: the unclaimed bundle's id (the tile reports it when
 * closed), its title and description texts, and the plans the bundle contains.
 */
data class BannerData(
    val id: String,
    val name: String,
    val description: String,
    val plans: List<MonetizationPlan>,
)
