/*
 * Lets the user turn a pump control option on or off for one circuit, using the shared
 * activate-supply-channel screen. createViewModelForInstallation builds the presenter from the
 * fragment's "circuitId" argument and dependencies taken from the app component and the
 * installation gateway provider. The state it emits comes back through renderState together with
 * the listener, and Content turns that state into the fixed screen configuration. The presenter is
 * created before any rendering, and the rendering uses no other state.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import androidx.compose.runtime.Composable
import com.zenbetor.mvi.StateViewModel
import com.zenbetor.mvi.ViewState
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.circuitpumpcontrol.base.ActivateSupplyChannelFeature
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.circuitpumpcontrol.base.ActivateSupplyChannelScreen
import com.zenbetor.vicare.util.branding.ParameterisedHtmlTextResourceLocator
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import dagger.internal.Preconditions
import androidx.lifecycle.viewmodel.CreationExtras

class ActivateSupplyChannelFeatureScreen : ScopedViewFragment<ActivateSupplyChannelFeature.ViewState, ActivateSupplyChannelFeature.ActivateSupplyChannelListener>() {

    @Composable
    override fun renderState(
        featureViewState: ActivateSupplyChannelFeature.ViewState,
        featureActionListener: ActivateSupplyChannelFeature.ActivateSupplyChannelListener
    ) {
        // Hands the state and listener to Content unchanged, so the layout can be called without
        // going through the fragment's render hook.
        Content(
            viewState = featureViewState as ActivateSupplyChannelFeature.ViewState,
            actionListener = featureActionListener as ActivateSupplyChannelFeature.ActivateSupplyChannelListener
        )
    }

    /**
     * Called with the installation's gateway provider, so the navigation manager and model manager
     * belong to that installation; requireArguments throws if the fragment was created without
     * arguments.
     */
    override fun createViewModelForInstallation(
        extras: CreationExtras,
        appComponent: AppComponent,
        installationGatewayProvider: InstallationGatewayProvider
    ): StateViewModel<ActivateSupplyChannelFeature.ViewState> {
        // Only circuitIndex differs from the default state; a missing "circuitId" key reads as 0
        // through Bundle.getInt.
        val viewState = ActivateSupplyChannelFeature.defaultViewState.copy(
            circuitIndex = requireArguments().getInt("circuitId")
        )
        val installationModelManager: InstallationModelManager = installationGatewayProvider.installationModelManager
        val navigationManager = NavigationManagers.forInstallation(installationModelManager, appComponent)
        val context: Context = appComponent.context
        // Each component-provided dependency goes through Dagger's checkNotNullFromComponent,
        // which throws a NullPointerException at once if the component returned null rather than
        // failing later inside the presenter.
        Preconditions.checkNotNullFromComponent(context)
        val circuitLabelFormatter = CircuitNameSource(context, 0)
        val resources: Resources = appComponent.resources
        Preconditions.checkNotNullFromComponent(resources)
        val temperatureLabelFormatter = TemperatureLabelFormatter(resources, 0)
        val connectionManager: ConnectionManager = appComponent.connectionManager
        Preconditions.checkNotNullFromComponent(connectionManager)

        // The presenter is returned as the StateViewModel whose states reach renderState.
        return SmartPumpControlPresenter(
            viewState,
            installationModelManager,
            navigationManager,
            circuitLabelFormatter,
            temperatureLabelFormatter,
            connectionManager,
        )
    }

    @Composable
    fun Content(
        viewState: ActivateSupplyChannelFeature.ViewState,
        actionListener: ActivateSupplyChannelFeature.ActivateSupplyChannelListener
    ) {
        // The headline and the save action share one title string; the caption inserts
        // viewState.circuitName into an HTML string resource. The enabled item comes before the
        // disabled item, and each has its own explanation text.
        ActivateSupplyChannelScreen(
            viewState,
            actionListener,
            ActivateSupplyChannelFeature.ScreenConfiguration(
                headline = R.string.smart_pump_control_title,
                caption = ParameterisedHtmlTextResourceLocator(
                    res = R.string.smart_pump_control_description_decolored,
                    values = listOf(ParameterisedHtmlTextResourceLocator.TextValue(viewState.circuitName))
                ),
                saveAction = R.string.smart_pump_control_title,
                items = listOf(
                    ItemConfiguration(
                        labelResource = R.string.common_enabled,
                        explanationResource = ItemExplanation.Text(value = localizedString(R.string.smart_pump_control_enabled_description))
                    ),
                    ItemConfiguration(
                        labelResource = R.string.common_disabled,
                        explanationResource = ItemExplanation.Text(value = localizedString(R.string.smart_pump_control_disabled_description))
                    )
                )
            )
        )
    }
}
