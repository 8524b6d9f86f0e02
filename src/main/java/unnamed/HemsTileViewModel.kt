package unnamed

import com.zenbetor.vicare.screen.dashboard.impl.DashboardPresenter
import com.zenbetor.viconnect.logic.installation.model.GatewayModel

/**
 * What the HEMS tiles switch needs when a tab is selected: the dashboard presenter whose filter and
 * tiles the tab changes, and the gateway model the tiles were built for (only built once a model is
 * loaded, see DashboardRefreshAction).
 */
class HemsTileViewModel(
    @JvmField val presenter: DashboardPresenter,
    @JvmField val gatewayModel: GatewayModel
)
