package unnamed

import androidx.annotation.StringRes

/**
 * One labelled row of the feed-in tariff details. Its value is read either from the inverter
 * (dataMapper) or from the installation (installationMapper); summaryMapper gives the row's value
 * in the summary, or null when the summary leaves it out.
 */
class RowConfiguration(
    @StringRes val labelResId: Int,
    val dataMapper: Function1<*, String?>? = null,
    val installationMapper: Function1<*, String?>? = null,
    val summaryMapper: Function1<*, Any?>? = null,
)
