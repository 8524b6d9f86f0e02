/*
 * Fills a commissioning info screen when it starts. onStart reads the device model once from
 * SrcCommissioningManager. Through three switches over the same SrcCommissioningSwitchMap lookup,
 * it picks an icon drawable, a title string and a description string, and passes them to the view
 * through setProgress, setQuality and setLevel, in that order. A null model throws
 * UnsupportedCaseException, and a lookup value outside 1 to 7 calls ErrorReporter.reportError and
 * returns. getTitle always returns the fixed screen id, and onRefresh only resets the view.
 */
package unnamed;

import com.zenbetor.common.exceptions.UnsupportedCaseException;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.viconnect.logic.roomcontrol.SrcCommissioningManager;

public final class SrcCommissioningInfoPresenter extends AbstractScreenPresenter<DeviceCommandListener> implements ItemRefreshHandler {
    public final SrcCommissioningManager commissioningManager;
    /**
     * Fixed in the constructor and returned unchanged by every getTitle call.
     */
    public final String screenId;

    public SrcCommissioningInfoPresenter(final DeviceCommandListener viewInterface, SrcCommissioningManager commissioningManager) {
        super(viewInterface);
        this.commissioningManager = commissioningManager;
        screenId = "src_commissioning_qr_code_info";
    }

    @Override
    public final String getTitle() {
        return screenId;
    }

    @Override
    public final void onRefresh() {
        // Does not re-read the device model; that happens only in onStart.
        view.reset();
    }

    @Override
    public final void onStart() {
        // The base class's onStart runs before any of the view updates below.
        super.onStart();
        int iconRes;
        int titleRes;
        int descriptionRes;
        // Read once, so all three switches see the same model even if the manager's value changes
        // in the meantime.
        SrcCommissioningManager.DeviceModel deviceModel = commissioningManager.getDeviceModel();
        DeviceCommandListener view = this.view;
        // A null model is turned into -1 before ordinal() would be called on it, since that call
        // would throw NullPointerException. Case -1 then throws UnsupportedCaseException with the
        // null value.
        switch (deviceModel == null ? -1
                : SrcCommissioningSwitchMap.$SwitchMap$com$zenbetor$viconnect$logic$roomcontrol$SrcCommissioningManager$DeviceModel[deviceModel.ordinal()]) {
            case -1:
                throw new UnsupportedCaseException(deviceModel);
            case 1:
                iconRes = R.drawable.ic_src_commissioning_identify_etrv;
                break;
            case 2:
            // Cases 2 and 3 share the climate-sensor icon but get different titles and
            // descriptions below.
            case 3:
                iconRes = R.drawable.ic_src_commissioning_identify_climate_sensor;
                break;
            case 4:
                iconRes = R.drawable.ic_src_commissioning_identify_co2_sensor;
                break;
            case 5:
                iconRes = R.drawable.ic_src_commissioning_identify_ubisys_repeater;
                break;
            case 6:
                iconRes = R.drawable.ic_src_commissioning_identify_vitotrol_300;
                break;
            case 7:
                iconRes = R.drawable.ic_src_commissioning_identify_floor_thermostat;
                break;
            // All three switches use the same lookup for the same model, so a value rejected here
            // returns before any setter runs and leaves the view untouched.
            default:
                ErrorReporter.reportError();
                return;
        }
        // Receives a drawable resource id; the two setters below receive string resource ids.
        view.setProgress(iconRes);
        switch (deviceModel == null ? -1
                : SrcCommissioningSwitchMap.$SwitchMap$com$zenbetor$viconnect$logic$roomcontrol$SrcCommissioningManager$DeviceModel[deviceModel.ordinal()]) {
            case -1:
                throw new UnsupportedCaseException(deviceModel);
            // Example: a model mapped to 1 gets the etrv icon, the generic scan-info title and the
            // generic decolored description.
            case 1:
                titleRes = R.string.screen_srcCommissioning_scanInfo_title;
                break;
            case 2:
                titleRes = R.string.screen_srcCommissioning_scanInfo_title_climateSensor;
                break;
            case 3:
                titleRes = R.string.screen_srcCommissioning_scanInfo_title_zenbetorRepeater;
                break;
            case 4:
                titleRes = R.string.screen_srcCommissioning_scanInfo_title_co2_sensor;
                break;
            case 5:
                titleRes = R.string.screen_srcCommissioning_scanInfo_title_ubisysRepeater;
                break;
            case 6:
                titleRes = R.string.screen_srcCommissioning_scanInfo_title_remoteControl;
                break;
            case 7:
                titleRes = R.string.screen_srcCommissioning_scanInfo_title_floorThermostat;
                break;
            default:
                ErrorReporter.reportError();
                return;
        }
        view.setQuality(titleRes);
        switch (deviceModel == null ? -1
                : SrcCommissioningSwitchMap.$SwitchMap$com$zenbetor$viconnect$logic$roomcontrol$SrcCommissioningManager$DeviceModel[deviceModel.ordinal()]) {
            case -1:
                throw new UnsupportedCaseException(deviceModel);
            case 1:
                descriptionRes = R.string.screen_srcCommissioning_scanInfo_description_decolored;
                break;
            case 2:
                descriptionRes = R.string.screen_srcCommissioning_scanInfo_description_climateSensor_decolored;
                break;
            case 3:
                descriptionRes = R.string.screen_srcCommissioning_scanInfo_description_zenbetorRepeater_decolored;
                break;
            case 4:
                descriptionRes = R.string.screen_srcCommissioning_scanInfo_description_co2_sensor_decolored;
                break;
            case 5:
                descriptionRes = R.string.screen_srcCommissioning_scanInfo_description_ubisysRepeater_decolored;
                break;
            case 6:
                descriptionRes = R.string.screen_srcCommissioning_scanInfo_description_remoteControl_decolored;
                break;
            case 7:
                descriptionRes = R.string.screen_srcCommissioning_scanInfo_description_floorThermostat_decolored;
                break;
            default:
                ErrorReporter.reportError();
                return;
        }
        view.setLevel(descriptionRes);
    }
}
