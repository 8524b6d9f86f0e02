package unnamed

import com.zenbetor.vicare.screen.tip.energysaving.EnergySavingSmartTipData

/**
 * What an energy saving tip screen (EnergySavingTipFragment) lives in: the selected installation's
 * component and the tip it shows.
 */
data class TipListScreenScope(
    val installationScope: InstallationGatewayProvider,
    val tipsScope: EnergySavingSmartTipData
)
