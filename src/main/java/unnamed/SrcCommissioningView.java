package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen.list.AddComponentSrcType;
import com.zenbetor.viconnect.logic.roomcontrol.SrcCommissioningManager;

import java.util.List;

/**
 * View contract for showing a message and the commissioning device model.
 */
public interface SrcCommissioningView extends BaseView {
    void showMessage(String message);

    void showDeviceModel(SrcCommissioningManager.DeviceModel deviceModel);

    /**
     * The device types that can be commissioned, one list entry each.
     */
    void showComponents(List<AddComponentSrcType> items);

    /**
     * The device model is stored; goes on to the preparation step.
     */
    void hideLoading();

    /**
     * The maximum thermostat count is reached (a remote controller is present).
     */
    void showLoading();

    /**
     * The maximum climate sensor count is reached, or no room can take one.
     */
    void showEmptyState();
}
