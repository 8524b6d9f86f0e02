/*
 * Presents the LAN settings step of network commissioning. When the view attaches, it shows the
 * LAN data held by a shared NetworkCommissioningPresenter. It enables the static fields according
 * to the IP assignment type and validates each static field, passing a formatted error or null to
 * the view. On save it builds static or DHCP LanData, stores it in the network presenter and asks
 * that presenter to continue, so the network presenter holds the state across commissioning
 * screens.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter;
import com.zenbetor.vicare.screen.commissioning.network.lan.settings.IpAssignmentType;
import com.zenbetor.viconnect.logic.lan.LanData;

public final class LanSettingsPresenter extends AbstractScreenPresenter<LanSettingsView> implements LanSettingsActions {
    public final NetworkCommissioningPresenter networkPresenter;
    public final ResourceHolder resourceHolder;
    /**
     * Fixed value returned by getScreenName.
     */
    public final String screenName;

    public LanSettingsPresenter(ComposedContract view, NetworkCommissioningPresenter networkPresenter,
            ResourceHolder resourceHolder) {
        super((LanSettingsView) view);

        this.networkPresenter = networkPresenter;
        this.resourceHolder = resourceHolder;
        this.screenName = "network_configuration_lan_settings";
    }

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    @Override
    public final void onViewAttached(boolean attached) {
        super.onViewAttached(attached);
        // Runs on every attach, so the view is refilled each time from the network presenter's
        // current data, including after returning from another step.
        this.view.showLanData(this.networkPresenter.getLanData());
    }

    @Override
    public final void onIpAssignmentChanged(IpAssignmentType type) {
        // Acts only as a null check: getClass throws NullPointerException for a null type before
        // the view is touched.
        type.getClass();
        // Only Static enables the LAN fields; every other type disables them.
        boolean enabled = type == IpAssignmentType.Static;
        this.view.setLanEnabled(enabled);
    }

    /**
     * The expression groups as isDhcp || (isStatic && all fields valid), so DHCP always passes.
     * For static, the first four fields must pass StringValidation and the second DNS server may
     * be empty. dnsServer2 is read only when all earlier checks pass, but at that point it must
     * not be null, because length() is called on it.
     */
    @Override
    public final void updateSaveButton(boolean isDhcp, boolean isStatic, String staticIp, String subnetMask,
            String defaultGateway, String dnsServer1, String dnsServer2) {
        // The second DNS server is optional
        this.view.setDhcpEnabled(isDhcp || isStatic
                && StringValidation.isValid(staticIp)
                && StringValidation.isValid(subnetMask)
                && StringValidation.isValid(defaultGateway)
                && StringValidation.isValid(dnsServer1)
                && (dnsServer2.length() == 0 || StringValidation.isValid(dnsServer2)));
    }

    @Override
    public final void onSaveClicked(boolean isStatic, String staticIp, String subnetMask, String defaultGateway, String dnsServer1, String dnsServer2) {
        LanData lanData;
        // A non-static save ignores every text field and uses the shared DHCP instance.
        if (isStatic) {
            lanData = new LanData.StaticData(staticIp, subnetMask, defaultGateway, dnsServer1, dnsServer2);
        } else {
            lanData = LanData.DhcpData.INSTANCE;
        }

        // Stored before Continue so that the next step sees the new data.
        this.networkPresenter.setLanData(lanData);
        this.networkPresenter.performAction(NetworkCommissioningPresenter.Action.Continue);
    }

    /**
     * Every validator below follows the same pattern: the field's localized label is formatted
     * into common_validationError and passed to the view, and a valid value passes null instead.
     */
    @Override
    public final void validateStaticIp(String value) {
        if (!StringValidation.isValid(value)) {
            Resources resources = this.resourceHolder.resources;
            Object[] formatArg = new Object[] { resources.getString(R.string.screen_lanSettings_static_label_staticIp) };
            this.view.showSubnetMask(ResourceStrings.getStringSafe(resources, R.string.common_validationError, formatArg));
            return;
        }

        this.view.showSubnetMask(null);
    }

    @Override
    public final void validateSubnetMask(String value) {
        if (!StringValidation.isValid(value)) {
            Resources resources = this.resourceHolder.resources;
            Object[] formatArg = new Object[] { resources.getString(R.string.screen_lanSettings_static_label_subnetMask) };
            this.view.showGateway(ResourceStrings.getStringSafe(resources, R.string.common_validationError, formatArg));
            return;
        }

        this.view.showGateway(null);
    }

    @Override
    public final void validateDefaultGateway(String value) {
        if (!StringValidation.isValid(value)) {
            Resources resources = this.resourceHolder.resources;
            Object[] formatArg = new Object[] { resources.getString(R.string.screen_lanSettings_static_label_defaultGateway) };
            this.view.showDnsServer(ResourceStrings.getStringSafe(resources, R.string.common_validationError, formatArg));
            return;
        }

        this.view.showDnsServer(null);
    }

    @Override
    public final void validateDns1(String value) {
        if (!StringValidation.isValid(value)) {
            Resources resources = this.resourceHolder.resources;
            Object[] formatArg = new Object[] { resources.getString(R.string.screen_lanSettings_static_label_dns1) };
            this.view.showHostName(ResourceStrings.getStringSafe(resources, R.string.common_validationError, formatArg));
            return;
        }

        this.view.showHostName(null);
    }

    @Override
    public final void validateDns2(String value) {
        if (!StringValidation.isValid(value)) {
            Resources resources = this.resourceHolder.resources;
            Object[] formatArg = new Object[] { resources.getString(R.string.screen_lanSettings_static_label_dns2) };
            this.view.showIpAddress(ResourceStrings.getStringSafe(resources, R.string.common_validationError, formatArg));
            return;
        }

        this.view.showIpAddress(null);
    }
}
