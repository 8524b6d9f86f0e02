/*
 * Models a feed-in installation as one of two data variants that share inverter, dates,
 * remuneration, unit, row set and future flag. Callers branch on the sealed type to reach the
 * extra market fields.
 */
package unnamed

sealed class FeedInInstallation {
    abstract val inverter: InverterViewModel
    abstract val installationDate: String
    abstract val feedInStartDate: String
    abstract val remuneration: String
    abstract val unit: String
    abstract val rows: Set<RowConfiguration>
    /**
     * Nullable in both variants, unlike the other shared text properties.
     */
    abstract val deactivationDate: String?
    abstract val isFuture: Boolean

    data class OldInstallation(
        override val inverter: InverterViewModel,
        override val installationDate: String,
        override val feedInStartDate: String,
        override val remuneration: String,
        override val unit: String,
        override val rows: Set<RowConfiguration>,
        override val deactivationDate: String?,
        override val isFuture: Boolean,
        @JvmField val annualMarketValue: String,
        @JvmField val tradingFee: String,
    ) : FeedInInstallation()

    data class YoungInstallation(
        override val inverter: InverterViewModel,
        override val installationDate: String,
        override val feedInStartDate: String,
        override val remuneration: String,
        override val unit: String,
        override val rows: Set<RowConfiguration>,
        override val deactivationDate: String?,
        override val isFuture: Boolean,
    ) : FeedInInstallation()
}
