package unnamed;

import com.zenbetor.viconnect.logic.roomcontrol.SrcCommissioningManager;

/**
 * View contract for showing a message and the commissioning device model.
 */
public interface SrcCommissioningView extends BaseView {
    void showMessage(String message);

    void showDeviceModel(SrcCommissioningManager.DeviceModel deviceModel);
}
