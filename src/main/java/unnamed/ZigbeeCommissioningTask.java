/*
 * Deferred lookup that, when called, finds a device in a zigbee DeviceRepository and returns the
 * Completable from its endpoint for the stored channel id. A missing repository or device is not
 * thrown. Instead it comes back as Completable.error carrying a SrcCommissioningException, so the
 * failure surfaces only when the Completable is subscribed.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.device.Device;
import com.zenbetor.viconnect.logic.roomcontrol.exception.SrcCommissioningException;
import com.zenbetor.viconnect.logic.roomcontrol.impl.SrcCommissioningManagerImpl;

import java.util.concurrent.Callable;

import io.reactivex.Completable;

public final class ZigbeeCommissioningTask implements Callable<Completable> {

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
	public final Completable call(){
		final int intValue = this.channelId;
		final DeviceRepository zigbee = this.zigbee;
		final Completable errorRxOriginList;
		if (zigbee == null){
			errorRxOriginList = Completable.error(new SrcCommissioningException("Zigbee is null"));
		}
		else {
			// The device is looked up by the id of the Device given at construction.
			final InstallationDevice2 device = zigbee.findDevice(this.device.getId());
			if(device == null) errorRxOriginList = Completable.error(new SrcCommissioningException("Zigbee device is null"));
			else {
				errorRxOriginList = device.getEndpoint(intValue);
				errorRxOriginList.getClass();
			}
		}
		return errorRxOriginList;
	}
}
