/*
 * Presenter for the ventilation details screen. When a gateway model arrives, it stores the model
 * and subscribes to a child lookup on its ventilation node. If there is no node, it reports an
 * error and dismisses the screen. After the base class loads features, it shows the tabs only when
 * the params support an information tab. Tab selection switches the information view on or off,
 * and a legend click attaches a legend with three air-flow levels.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.details.ventilation.VentilationDetailsScreen;
import com.zenbetor.vicare.screen.legend.LegendFragment;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

import kotlin.jvm.internal.Intrinsics;

public final class VentilationDetailsPresenter extends GatewayModelPresenter<VentilationDetailsView> implements VentilationDetailsUserActions {
    public final ResourceStringConverter analytics;
    public final NavigationManager navigator;
    public final VentilationDetailsScreen.Params params;

    /**
     * Every argument except installationModelManager is null-checked before the superclass
     * constructor runs.
     * No longer before super: Java requires super(...) first, so the checks now run right after it.
     */
    public VentilationDetailsPresenter(InstallationModelManager installationModelManager, ConnectionManager connectionManager, VentilationDetailsView view, ResourceStringConverter analytics, NavigationManager navigator, VentilationDetailsScreen.Params params) {
        // A null argument fails only after super has already received it, and
        // installationModelManager is never checked in this class.
        super(installationModelManager, connectionManager, view);
        Intrinsics.checkNotNullParameter(connectionManager, "connectionManager");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(params, "params");
        this.analytics = analytics;
        this.navigator = navigator;
        this.params = params;
    }

    @Override
    public final String getTitle() {
        // Gives no title; the result is always null.
        return null;
    }

    @Override
    public final void onLegendClicked() {
        // The legend lists low, medium and high in that order under the air-flow title, and
        // reports its show and cancel tracking events under the two given names.
        view.attachLegendFragment(new LegendFragment.Configuration(
                ListUtils3.listOf(new LegendFragment.LegendItem[]{AirFlowLegendItems.low, AirFlowLegendItems.medium, AirFlowLegendItems.high}),
                Integer.valueOf(R.string.air_flow_rate_legend_title),
                new LegendFragment.Tracking("ventilation_details_info_legend", "ventilation_details_info_legend_cancel"),
                null, true));
    }

    @Override
    public final void onFeaturesLoaded(boolean isFeatureSourceInstalled) {
        // The base handling runs before the tab visibility is set from the params.
        super.onFeaturesLoaded(isFeatureSourceInstalled);
        view.setTabsVisible(this.params.getSupportsInformationTab());
    }

    @Override
    public final void setGatewayModel(GatewayModel gatewayModel) {
        Intrinsics.checkNotNullParameter(gatewayModel, "gatewayModel");
        // The model is stored before the subscription is made; the subscription returned by
        // findChild goes to addSubscription.
        this.gatewayModel = gatewayModel;
        ObservableNode ventilation = gatewayModel.getVentilation();
        if (ventilation != null) {
            addSubscription(ventilation.findChild(new NodeTreePrinter50$printAttributes$1$1(this, ventilation, 1)));
            return;
        }
        // Without a ventilation node the screen has nothing to show, so the error is reported
        // under logTag and the screen is dismissed.
        Checks.reportError("Ventilation was null!", logTag);
        this.navigator.dismissScreenAndReturn();
    }

    @Override
    public final void onTabSelected(VentilationDetailsScreen.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        // The mapping follows the Tab enum's order: ordinal 0 turns information off and ordinal 1
        // turns it on. Reordering the enum changes what each tab does.
        int i = tab.ordinal();
        ComposedContract view = this.view;
        switch (i) {
            case 0:
                ((VentilationDetailsView) view).setInformationSelected(false);
                return;
            case 1:
                ((VentilationDetailsView) view).setInformationSelected(true);
                return;
            default:
                // An ordinal beyond the two handled tabs goes to ErrorReporter.noBranchMatched.
                ErrorReporter.noBranchMatched();
                return;
        }
    }
}
