package unnamed;

import com.zenbetor.viconnect.logic.installation.value.device.Device;
import com.zenbetor.viconnect.logic.roomcontrol.exception.SrcCommissioningException;
import com.zenbetor.viconnect.logic.roomcontrol.impl.SrcCommissioningManagerImpl;

import java.util.concurrent.Callable;

/**
 * Resolves the endpoint for the stored channel on the device. Lookup failures come back as an
 * error result rather than being thrown.
 */
public final class ZigbeeCommissioningTask implements Callable {

	public final Integer channelId;

	public final Device device;

	public final DeviceRepository zigbee;

	public ZigbeeCommissioningTask(
		final SrcCommissioningManagerImpl srcCommissioningManagerImpl,
		final Device device,
		final DeviceRepository zigbee,
		final Integer channelId){
		this.device = device;
		this.zigbee = zigbee;
		this.channelId = channelId;
	}

	@Override
	public final Object call(){
		// Unboxing throws NullPointerException for a null channelId before any lookup happens.
		final int intValue = this.channelId;
		final DeviceRepository zigbee = this.zigbee;
		final AsyncResult errorRxOriginList;
		if (zigbee == null){
			errorRxOriginList = AsyncResult.error(new SrcCommissioningException("Zigbee is null"));
		}
		else {
			final InstallationDevice2 device = zigbee.findDevice(this.device.getId());
			if(device == null) errorRxOriginList = AsyncResult.error(new SrcCommissioningException("Zigbee device is null"));
			else {
				errorRxOriginList = device.getEndpoint(intValue);
				errorRxOriginList.getClass();
			}
		}
		return errorRxOriginList;
	}
}
