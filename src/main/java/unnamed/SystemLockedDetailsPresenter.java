/*
 * Presenter for the system-locked details dialog, reusing EmailDialogPresenter's setup. It reports
 * a fixed error key as its title and offers no email data. When loading ends, it sets the header
 * title and subtitle by the device group of the gateway's primary thermal device: heat-pump
 * installations get their own texts, and everything else gets the default pair.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.service.error.impl.EmailIntentBuilder;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.device.Device;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;
import io.reactivex.Single;

public final class SystemLockedDetailsPresenter extends EmailDialogPresenter<HeaderDialogView> {
    public final String errorKey;

    public SystemLockedDetailsPresenter(InstallationModelManager installationModelManager, ConnectionManager connectionManager, NavigationManager navigationManager, Resources resources, HeaderDialogView headerDialogView, SupportRequestSource supportRequestSource) {
        super(installationModelManager, connectionManager, navigationManager, resources, headerDialogView, supportRequestSource);
        // getTitle returns this key itself, not a resolved string.
        this.errorKey = "error_system_locked";
    }

    @Override
    public final String getTitle() {
        return this.errorKey;
    }

    @Override
    public final Single<EmailIntentBuilder.EmailIntentData> createEmailData() {
        // Builds no email data and returns the Single from SingleErrors.failed.
        return SingleErrors.failed("Email intent not needed");
    }

    @Override
    public final void hideLoading() {
        // The superclass runs first, so these texts are set after its own hide-loading work.
        super.hideLoading();
        GatewayModel gatewayModel = this.gatewayModel;
        FeatureSink heatingFeature;
        Device device;
        DeviceGroup group;
        // group stays null when the gateway model, its thermalPrimary feature or that feature's
        // device is missing. A gateway model of a class other than InstallationGatewayModel fails
        // the cast.
        if (gatewayModel != null && (heatingFeature = ((InstallationGatewayModel) gatewayModel).thermalPrimary) != null && (device = heatingFeature.device) != null) {
            group = device.getGroup();
        } else {
            group = null;
        }
        // Any group other than HeatPump, including null, falls through to the default texts.
        if (group == DeviceGroup.HeatPump) {
            ((HeaderDialogView) this.view).setHeaderTitle(this.resources.getString(R.string.system_locked_smartnote_details_heatpump_title));
            ((HeaderDialogView) this.view).setSubtitle(this.resources.getString(R.string.system_locked_smartnote_details_heatpump_body));
            return;
        }
        ((HeaderDialogView) this.view).setHeaderTitle(this.resources.getString(R.string.system_locked_smartnote_details_default_title));
        ((HeaderDialogView) this.view).setSubtitle(this.resources.getString(R.string.system_locked_smartnote_details_default_body));
    }
}
