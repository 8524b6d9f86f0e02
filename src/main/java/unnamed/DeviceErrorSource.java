/*
 * Resolves a device error for a given gateway into a ResultSource of DeviceErrorInfo.
 */
package unnamed;

import com.zenbetor.viconnect.logic.erorrdevice.DeviceError;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;

public interface DeviceErrorSource {
   ResultSource<DeviceErrorInfo> resolveError(DeviceError error, GatewayModel gateway);
}
