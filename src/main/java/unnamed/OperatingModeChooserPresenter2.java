/*
 * Presents a chooser for a gateway's operating mode. setGatewayModel resolves an
 * OperatingModeSource through the shortcut and subscribes to it with ActionHandler3, and
 * consumeGatewayModel drops that source again. setOperatingMode records the choice in viewState,
 * which saveState returns as the Parcelable to keep. It forwards the choice to the source only
 * when the source reports IsExecutable. Row labels come from createModeItem, whose descriptor
 * depends on whether GatewayDeviceQuery supports the gateway's feature set.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Parcelable;

import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.chooser.OperatingModeChooserScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.model.node.ModelShortcut;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode;

import java.util.List;
import com.zenbetor.vicare.screen.settings.subscreen.operatingmode.OperatingModeItem;

public abstract class OperatingModeChooserPresenter2 extends GatewayModelPresenter<SettingsView10> implements OperatingModeView {
    public final NavigationManager feedback;
    public final GatewayDeviceQuery availability;
    public final ModelShortcut<OperatingModeSource> shortcut;
    public final Resources resources;

    public OperatingModeSource operatingModeSource;
    public final InstallationModelManager modelManager;
    public OperatingModeChooserScreen.ViewState viewState;

    public OperatingModeChooserPresenter2(InstallationModelManager modelManager, ConnectionManager connectionManager, SettingsView10 view, OperatingModeChooserScreen.ViewState state, NavigationManager feedback, ModelShortcut<OperatingModeSource> shortcut, GatewayDeviceQuery availability, Resources resources) {
        super(modelManager, connectionManager, view);
        // Each getClass call throws NullPointerException on a null argument. modelManager is not
        // checked here, and createModeDescriptor handles it being null.
        connectionManager.getClass();
        view.getClass();
        state.getClass();
        feedback.getClass();
        shortcut.getClass();
        availability.getClass();
        resources.getClass();
        this.modelManager = modelManager;
        this.viewState = state;
        this.feedback = feedback;
        this.shortcut = shortcut;
        this.availability = availability;
        this.resources = resources;
    }

    /**
     * Returns the given list unchanged, typed as a List of OperatingMode; current is not
     * consulted.
     */
    public List<OperatingMode> filterModes(List<? extends OperatingMode> list, OperatingMode current) {
        return (List<OperatingMode>) list;
    }

    @Override
    public void setOperatingMode(OperatingMode value) {
        value.getClass();
        viewState.getClass();
        // viewState is replaced before the source is checked, so the saved state holds the chosen
        // mode even when the mode was not sent.
        viewState = new OperatingModeChooserScreen.ViewState(value);
        OperatingModeSource source = operatingModeSource;

        if (source != null) {
            // If the source does not report IsExecutable, the mode is neither sent nor reported;
            // feedback is given only when there is no source.
            if (source.hasStatus(CommandStatus.IsExecutable)) {
                source.setMode(value);
            }
            return;
        }
        feedback.notifyModeUnavailable();
        Logger2.log("Couldn't set operating mode to %s. The feature wasn't available at the moment", new Object[]{value});
    }

    @Override
    public final Parcelable saveState() {
        return viewState;
    }

    public OperatingModeDescriptor createModeDescriptor(OperatingMode mode) {
        mode.getClass();
        TaggedLogger log = OperatingModeDescriptor.log;
        InstallationModelManager modelManager = this.modelManager;
        GatewayModel gatewayModel;
        boolean isInstallationGatewayModel;

        // The flag is false when there is no model manager or no gateway model yet. Otherwise the
        // gateway model must be an InstallationGatewayModel for the cast, and the flag is
        // GatewayDeviceQuery's verdict on its gateway info.
        if (modelManager != null && (gatewayModel = modelManager.getGatewayModel()) != null) {
            GatewayFeatureSet gatewayInfo = ((InstallationGatewayModel) gatewayModel).gatewayInfo;
            availability.getClass();
            isInstallationGatewayModel = GatewayDeviceQuery.isSupported(gatewayInfo);
        } else {
            isInstallationGatewayModel = false;
        }

        return OperatingModeDescriptor.OperatingModeMapper.forMode(mode, isInstallationGatewayModel);
    }

    @Override
    public void setGatewayModel(GatewayModel gatewayModel) {
        gatewayModel.getClass();
        this.gatewayModel = gatewayModel;
        // A null from the shortcut means the model offers no operating-mode source. The user is
        // notified and nothing is subscribed.
        OperatingModeSource source = this.shortcut.resolve(gatewayModel);
        operatingModeSource = source;

        if (source != null) {
            // The observer is an ActionHandler3 holding this presenter and case 4; the returned
            // subscription is registered through addSubscription.
            addSubscription(source.observe(new ActionHandler3(this, 4)));
        } else {
            feedback.notifyModelUnavailable();
            Logger2.log("Model not available at the moment", new Object[0]);
        }
    }

    @Override
    public final GatewayModel consumeGatewayModel() {
        // Clearing the source first makes any later setOperatingMode take the unavailable path
        // until setGatewayModel runs again.
        this.operatingModeSource = null;
        return super.consumeGatewayModel();
    }

    @Override
    public void close() {
    }

    public final OperatingModeItem createModeItem(OperatingMode value) {
        value.getClass();
        OperatingModeDescriptor desc = createModeDescriptor(value);
        Resources res = this.resources;
        // The label is resolved from Android Resources through the mode's descriptor.
        String label = desc.getLabel(res);
        return new OperatingModeItem(value, label);
    }

    /**
     * The chooser's row for this mode (ActionHandler3 builds the list and the selection with it):
     * the mode with the label createModeItem resolves for it.
     */
    public final OperatingModeOption toOptionView(OperatingMode value) {
        OperatingModeItem item = createModeItem(value);
        return new OperatingModeOption(item.getOperatingMode(), item.getName());
    }
}
